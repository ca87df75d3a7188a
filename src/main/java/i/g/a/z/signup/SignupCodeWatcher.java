/*
 * Checks the verification code field after each edit and posts a SignupFormState on the view
 * model's formState. Any non-empty text is valid, and empty text gets the invalid_vercode error.
 */
package i.g.a.z.signup;

import android.text.Editable;
import android.text.TextWatcher;

import com.aldelia.injustcpss.ui.signup.SignupActivity;
import com.aldelia.injustcpss.ui.signup.SignupViewModel;

import app.injection.StringResources;

public class SignupCodeWatcher implements TextWatcher{
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void afterTextChanged(Editable editable) {
        SignupViewModel baseviewModel= activity.viewModel;
        String passwordText = activity.binding.codeInput.getText().toString();

        // Only emptiness is tested, so whitespace such as " " counts as a code and enables submit.
        if (passwordText == null || passwordText.isEmpty()) {
            baseviewModel.formState.setValue(new SignupFormState(StringResources.invalid_vercode));
        }
        else{
            baseviewModel.formState.setValue(new SignupFormState(true));
        }
    }

    public final SignupActivity activity;
    public SignupCodeWatcher(SignupActivity activity) {
        this.activity = activity;
    }
}
