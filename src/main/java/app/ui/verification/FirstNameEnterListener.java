/*
 * Enter in the first-name field moves focus to the last-name field when the first name has text,
 * starting the Enter chain of the form; Enter is consumed either way and other keys pass through.
 */
package app.ui.verification;

import android.view.KeyEvent;
import android.view.View;

import com.aldelia.injustcpss.ui.verification.VerificationActivity;

public class FirstNameEnterListener implements View.OnKeyListener {
    public final VerificationActivity activity;
    public FirstNameEnterListener(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_ENTER) {
            if (!activity.binding.firstName.getText().toString().equals("")){
                activity.binding.lastName.requestFocus();
            }
            return true;
        }
        return false;
    }
}
