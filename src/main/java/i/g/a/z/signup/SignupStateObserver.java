/*
 * Applies each SignupFormState to the screen. The submit button's enabled state follows valid, and
 * an error id is resolved to text and set on the code field.
 */
package i.g.a.z.signup;

import androidx.lifecycle.Observer;

import com.aldelia.injustcpss.ui.signup.SignupActivity;

public class SignupStateObserver implements Observer {
    @Override
    public void onChanged(Object object) {
        SignupFormState params = (SignupFormState)object;
        if (params != null) {
            activity.binding.submitButton.setEnabled(params.valid);
            // A null errorResId leaves any earlier field error in place.
            if (params.errorResId != null) {
                activity.binding.codeInput.setError(activity.getString(params.errorResId.intValue()));
            }
        }
    }

    public final SignupActivity activity;
    
    public SignupStateObserver(SignupActivity activity) {
        this.activity = activity;
    }
}
