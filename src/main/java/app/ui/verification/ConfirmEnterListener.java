/*
 * Key listener on the confirm-password field. Enter calls submit only when that field has text,
 * and the Enter key is consumed either way, so the field never receives it; other keys pass
 * through.
 */
package app.ui.verification;

import android.view.KeyEvent;
import android.view.View;

import com.aldelia.injustcpss.ui.verification.VerificationActivity;

public class ConfirmEnterListener implements View.OnKeyListener {
    public final VerificationActivity activity;
    public ConfirmEnterListener(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_ENTER) {
            if (!activity.binding.confirmPassword.getText().toString().equals("")){
                activity.submit();
            }
            return true;
        }
        return false;
    }
}
