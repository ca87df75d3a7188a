/*
 * Applies each LoginFormState to the login screen. The login button is enabled only when the data
 * is valid, and each non-null resource id is resolved to text and set as that field's error.
 */
package app.login;

import com.aldelia.injustcpss.ui.login.LoginActivity;

import androidx.lifecycle.Observer;

public class LoginFormStateObserver implements Observer {
    public final LoginActivity activity;

    public LoginFormStateObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onChanged(Object o) {
        LoginFormState loginFormState = (LoginFormState) o;
        // A null value is ignored and leaves the screen as it was.
        if (loginFormState == null) {
            return;
        }
        activity.binding.login.setEnabled(loginFormState.isDataValid);
        if (loginFormState.usernameError != null) {
            activity.binding.username.setError(activity.getString(loginFormState.usernameError));
        }
        if (loginFormState.passwordError != null) {
            activity.binding.password.setError(activity.getString(loginFormState.passwordError));
        }
    }
}
