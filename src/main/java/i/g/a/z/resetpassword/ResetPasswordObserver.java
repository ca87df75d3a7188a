/*
 * Handles the outcome of a reset. It first hides the waiting dialog, then shows the appTexts.i2
 * toast when the status code equals the success code, and the appTexts.j2 toast otherwise,
 * including for null.
 */
package i.g.a.z.resetpassword;

import android.widget.Toast;

import com.aldelia.injustcpss.ui.resetpassword.ResetPasswordActivity;

import androidx.lifecycle.Observer;

import app.result.Outcome;
import app.result.Resource;

public class ResetPasswordObserver implements Observer {
    public final ResetPasswordActivity activity;

    public ResetPasswordObserver(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Outcome response = (Outcome) o;

        if(activity.waitingDialog != null)
            activity.waitingDialog.hide();

        if(response != null && response.status == Outcome.Status.SUCCESS.code) {
            Toast.makeText(activity.getApplicationContext(), activity.language.appTexts.i2, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.language.appTexts.j2, Toast.LENGTH_SHORT).show();
        }
    }
}
