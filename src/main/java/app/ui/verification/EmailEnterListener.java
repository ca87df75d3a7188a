/*
 * Enter in the email field moves focus to the password field when the email has text; an empty
 * field keeps focus. Enter is consumed in both cases, while other keys go to the view.
 */
package app.ui.verification;

import android.view.KeyEvent;
import android.view.View;

import com.aldelia.injustcpss.ui.verification.VerificationActivity;

public class EmailEnterListener implements View.OnKeyListener {
    public final VerificationActivity activity;
    public EmailEnterListener(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_ENTER) {
            if (!activity.binding.email.getText().toString().equals("")){
                activity.binding.password.requestFocus();
            }
            return true;
        }
        return false;
    }
}
