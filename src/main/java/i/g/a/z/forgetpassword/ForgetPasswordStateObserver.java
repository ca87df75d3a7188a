/*
 * Applies each ForgetPasswordFormState to the screen. The submit button's enabled state follows
 * valid, and an error id is resolved to text and set on the email field.
 */
package i.g.a.z.forgetpassword;

import androidx.lifecycle.Observer;

import com.aldelia.injustcpss.ui.forgetpassword.ForgetPasswordActivity;

public class ForgetPasswordStateObserver implements Observer {
    @Override
    public void onChanged(Object object) {
        ForgetPasswordFormState params = (ForgetPasswordFormState)object;
        if (params != null) {
            activity.binding.submitButton.setEnabled(params.valid);
            // A null errorResId leaves any earlier field error in place rather than clearing it.
            if (params.errorResId != null) {
                activity.binding.emailInput.setError(activity.getString(params.errorResId.intValue()));
            }
        }
    }

    public final ForgetPasswordActivity activity;
    
    public ForgetPasswordStateObserver(ForgetPasswordActivity activity) {
        this.activity = activity;
    }
}
