/*
 * Login button handler: shows the loading indicator and starts a login attempt.
 * LoginResultObserver hides the indicator once a result arrives.
 */
package app.login;

import android.view.View;

import com.aldelia.injustcpss.ui.login.LoginActivity;

public class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.loading.setVisibility(View.VISIBLE);
        LoginActivity.attemptLogin(activity);
    }
}
