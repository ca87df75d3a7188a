/*
 * Revalidates the email field after every edit and publishes the result on the view model's
 * formState as a ForgetPasswordFormState, which drives the submit button and the field error.
 */
package i.g.a.z.forgetpassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;

import com.aldelia.injustcpss.ui.forgetpassword.ForgetPasswordActivity;
import com.aldelia.injustcpss.ui.forgetpassword.ForgetPasswordViewModel;

import app.injection.StringResources;

public class ForgetPasswordEmailWatcher implements TextWatcher{
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void afterTextChanged(Editable editable) {
        ForgetPasswordViewModel viewModel = activity.viewModel;
        String email = activity.binding.emailInput.getText().toString();

        // Text with "@" must be a valid e-mail address, other text must not be blank
        boolean invalid;
        if (email == null) {
            invalid = true;
        }
        else if (email.contains("@")) {
            invalid = !Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }
        else {
            // Without "@", any non-blank text such as "abc" is accepted, but "   " is rejected.
            invalid = email.trim().isEmpty();
        }

        if (invalid) {
            // The error-id constructor forces valid to false, so submit is disabled.
            viewModel.formState.setValue(new ForgetPasswordFormState(StringResources.invalid_email));
        }
        else{
            viewModel.formState.setValue(new ForgetPasswordFormState(true));
        }
    }

    public final ForgetPasswordActivity activity;
    public ForgetPasswordEmailWatcher(ForgetPasswordActivity activity) {
        this.activity = activity;
    }
}
