/*
 * Text watcher shared by the sign-up fields that revalidates the whole form after every edit. It
 * checks first name, last name, email, password and confirmation in that order, and posts one
 * ValidationResult to the view model naming only the first failing field, or a success result when
 * all pass. It then makes each field's error view visible when that field has text and invisible
 * when it is empty.
 */
package app.ui.verification;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import app.injection.StringResources;

import com.aldelia.injustcpss.ui.verification.VerificationActivity;
import com.aldelia.injustcpss.ui.verification.VerificationViewModel;

public class VerificationTextWatcher implements TextWatcher {
    public final VerificationActivity activity;
    public VerificationTextWatcher(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        VerificationViewModel model = activity.viewModel;
        String fname = activity.binding.firstName.getText().toString();
        String lname = activity.binding.lastName.getText().toString();
        String email = activity.binding.email.getText().toString();
        String password = activity.binding.password.getText().toString();
        String confirm = activity.binding.confirmPassword.getText().toString();
        // Blank means empty or whitespace only, so "  " fails as a missing first name.
        if (fname == null || fname.trim().isEmpty()) {
            model.validationResult.setValue(new ValidationResult(StringResources.invalid_fname, null, null, null, null));
        }else if (lname == null || lname.trim().isEmpty()) {
            model.validationResult.setValue(new ValidationResult(null, StringResources.invalid_lname, null, null, null));
        }else if (email == null || (email.contains("@") && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) || (!email.contains("@") && email.trim().isEmpty())) {
            model.validationResult.setValue(new ValidationResult(null, null, StringResources.invalid_email, null, null));
        }else if (!(password != null && password.trim().length() > 5)) {
            model.validationResult.setValue(new ValidationResult(null, null, null, StringResources.invalid_password, null));
        }else if (!(confirm != null && password.equals(confirm))) {
            model.validationResult.setValue(new ValidationResult(null, null, null, null, StringResources.unequal_password));
        }else {
            model.validationResult.setValue(new ValidationResult(true));
        }

        // Texts are read again for the visibility step; each error view depends only on whether
        // its own field is empty, not on the validation outcome above.
        String fname_1 = activity.binding.firstName.getText().toString();
        String lname_1 = activity.binding.lastName.getText().toString();
        String email_1 = activity.binding.email.getText().toString();
        String password_1 = activity.binding.password.getText().toString();
        String confirm_1 = activity.binding.confirmPassword.getText().toString();

        if (fname_1.equals("")){
            activity.binding.firstNameError.setVisibility(View.INVISIBLE);
        }
        else{
            activity.binding.firstNameError.setVisibility(View.VISIBLE);

        }

        if (lname_1.equals("")){
            activity.binding.lastNameError.setVisibility(View.INVISIBLE);
        }
        else{
            activity.binding.lastNameError.setVisibility(View.VISIBLE);

        }

        if (email_1.equals("")){
            activity.binding.emailError.setVisibility(View.INVISIBLE);
        }
        else {
            activity.binding.emailError.setVisibility(View.VISIBLE);


        }

        if (password_1.equals("")){
            activity.binding.passwordError.setVisibility(View.INVISIBLE);
        }
        else{

            activity.binding.passwordError.setVisibility(View.VISIBLE);
        }

        if (confirm_1.equals("")){
            activity.binding.confirmError.setVisibility(View.INVISIBLE);
        }
        else{
            activity.binding.confirmError.setVisibility(View.VISIBLE);
        }
    }
}
