/*
 * Starts a login attempt when the keyboard's Done action fires in a login field; every other
 * action id is ignored.
 */
package app.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.aldelia.injustcpss.ui.login.LoginActivity;

public class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginActivity activity;

    public LoginEditorActionListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            LoginActivity.attemptLogin(activity);
        }
        // Returning false leaves the action unconsumed, so the framework's default handling of it
        // still runs.
        return false;
    }
}
