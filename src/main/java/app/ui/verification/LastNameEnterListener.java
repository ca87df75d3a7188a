/*
 * Enter in the last-name field moves focus on to the email field only when the last name has text;
 * Enter is consumed in both cases, while other keys reach the view.
 */
package app.ui.verification;

import android.view.KeyEvent;
import android.view.View;

import com.aldelia.injustcpss.ui.verification.VerificationActivity;

public class LastNameEnterListener implements View.OnKeyListener {
    public final VerificationActivity activity;
    public LastNameEnterListener(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_ENTER) {
            if (!activity.binding.lastName.getText().toString().equals("")){
                activity.binding.email.requestFocus();
            }
            return true;
        }
        return false;
    }
}
