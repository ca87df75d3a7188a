/*
 * Enter in the password field moves focus to the confirm-password field when the password has
 * text, one step before Enter there submits the form; Enter is consumed either way and other keys
 * pass through.
 */
package app.ui.verification;

import android.view.KeyEvent;
import android.view.View;

import com.aldelia.injustcpss.ui.verification.VerificationActivity;

public class PasswordEnterListener implements View.OnKeyListener {
    public final VerificationActivity activity;
    public PasswordEnterListener(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_ENTER) {
            if (!activity.binding.password.getText().toString().equals("")){
                activity.binding.confirmPassword.requestFocus();
            }
            return true;
        }
        return false;
    }
}
