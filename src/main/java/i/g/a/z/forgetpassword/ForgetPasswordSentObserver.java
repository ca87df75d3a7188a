/*
 * Reacts to an observed string: any non-null value, even an empty one, hides the progress bar and
 * calls onRequestSucceeded. A null value is ignored and leaves the progress bar showing.
 */
package i.g.a.z.forgetpassword;

import android.view.View;

import androidx.lifecycle.Observer;

import com.aldelia.injustcpss.ui.forgetpassword.ForgetPasswordActivity;

public class ForgetPasswordSentObserver implements Observer {
    @Override
    public void onChanged(Object str) {
        if ((String)str != null) {
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.onRequestSucceeded();
        }
    }

    public final ForgetPasswordActivity activity;
    public ForgetPasswordSentObserver(ForgetPasswordActivity activity) {
        this.activity = activity;
    }
}
