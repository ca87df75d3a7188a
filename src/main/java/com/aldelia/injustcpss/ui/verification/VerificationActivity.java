/*
 * Runs the first sign-up form. A shared text watcher and per-field key listeners hand typing to
 * helper classes, and the view model's validationResult drives the per-field error texts and
 * whether Verify is enabled. Verify's answer arrives on verifyResult: on "OK", the typed values go
 * as extras to SignupActivity started for a result; otherwise a toast shows the server's
 * description or a fallback text. A RESULT_OK back from that step opens onboarding and finishes
 * this activity with RESULT_OK. The terms line is one string carrying two clickable spans.
 */
package com.aldelia.injustcpss.ui.verification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.ui.onBoarding.OnboardingActivity;
import com.aldelia.injustcpss.ui.signup.SignupActivity;

import app.data.response.BaseResponse;
import app.ui.verification.ConfirmEnterListener;
import app.ui.verification.EmailEnterListener;
import app.ui.verification.FirstNameEnterListener;
import app.ui.verification.LastNameEnterListener;
import app.ui.verification.PasswordEnterListener;
import app.ui.verification.PrivacyLinkSpan;
import app.ui.verification.TermsLinkSpan;
import app.ui.verification.ValidationResult;
import app.ui.verification.VerificationBaseActivity;
import app.ui.verification.VerificationTextWatcher;
import app.ui.verification.VerifyClickListener;

/**
 * First sign-up step: name, e-mail and password checked as typed; Verify asks the server to mail a
 * code and opens the code step (SignupActivity); a created account goes on to onboarding.
 */
public class VerificationActivity extends VerificationBaseActivity {

    /**
     * Ties the SignupActivity result back to onActivityResult.
     */
    public static final int REQUEST_SIGNUP = 3;

    public Binding binding;
    public VerificationViewModel viewModel;

    /**
     * Looks up each field, error label and control once from the inflated root.
     */
    public static class Binding {
        public final View root;
        public final EditText firstName;
        public final EditText lastName;
        public final EditText email;
        public final EditText password;
        public final EditText confirmPassword;
        public final TextView firstNameError;
        public final TextView lastNameError;
        public final TextView emailError;
        public final TextView passwordError;
        public final TextView confirmError;
        public final ProgressBar progressBar;
        public final Button verifyButton;
        public final TextView termsText;

        public Binding(View root) {
            this.root = root;
            firstName = root.findViewById(R.id.firstName);
            lastName = root.findViewById(R.id.lastName);
            email = root.findViewById(R.id.email);
            password = root.findViewById(R.id.password);
            confirmPassword = root.findViewById(R.id.confirmPassword);
            firstNameError = root.findViewById(R.id.firstNameError);
            lastNameError = root.findViewById(R.id.lastNameError);
            emailError = root.findViewById(R.id.emailError);
            passwordError = root.findViewById(R.id.passwordError);
            confirmError = root.findViewById(R.id.confirmError);
            progressBar = root.findViewById(R.id.progressBar);
            verifyButton = root.findViewById(R.id.verifyButton);
            termsText = root.findViewById(R.id.termsText);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_verification, null, false));
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this).get(VerificationViewModel.class);
        viewModel.validationResult.observe(this, this::showValidation);
        viewModel.verifyResult.observe(this, this::onVerified);

        VerificationTextWatcher watcher = new VerificationTextWatcher(this);
        binding.firstName.addTextChangedListener(watcher);
        binding.lastName.addTextChangedListener(watcher);
        binding.email.addTextChangedListener(watcher);
        binding.password.addTextChangedListener(watcher);
        binding.confirmPassword.addTextChangedListener(watcher);
        binding.firstName.setOnKeyListener(new FirstNameEnterListener(this));
        binding.lastName.setOnKeyListener(new LastNameEnterListener(this));
        binding.email.setOnKeyListener(new EmailEnterListener(this));
        binding.password.setOnKeyListener(new PasswordEnterListener(this));
        binding.confirmPassword.setOnKeyListener(new ConfirmEnterListener(this));
        // Verify starts disabled and is enabled only when a validation result marks the data
        // valid.
        binding.verifyButton.setEnabled(false);
        binding.verifyButton.setOnClickListener(new VerifyClickListener(this));

        // The terms span covers characters 0 to terms.length(), and the privacy span covers from
        // terms.length() + and.length() to the end. For example, "Terms" (5), " and " (5) and
        // "Privacy" (7) link characters 0 to 5 and 10 to 17, leaving " and " unlinked.
        String terms = getString(R.string.accounts_terms);
        String and = getString(R.string.accounts_and);
        String privacy = getString(R.string.accounts_privacy);
        SpannableString text = new SpannableString(terms + and + privacy);
        text.setSpan(new TermsLinkSpan(this, getString(R.string.accounts_terms_url)), 0, terms.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new PrivacyLinkSpan(this, getString(R.string.accounts_privacy_url)),
                terms.length() + and.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.termsText.setText(text);
        // Without LinkMovementMethod, taps would not reach the clickable spans.
        binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A null result is ignored; otherwise every error label is rewritten, so a fixed field's old
     * message is cleared.
     */
    public void showValidation(ValidationResult result) {
        if (result == null) {
            return;
        }
        binding.verifyButton.setEnabled(result.isDataValid);
        binding.firstNameError.setText(errorText(result.firstNameError));
        binding.lastNameError.setText(errorText(result.lastNameError));
        binding.emailError.setText(errorText(result.emailError));
        binding.passwordError.setText(errorText(result.passwordError));
        binding.confirmError.setText(errorText(result.confirmError));
    }

    /**
     * A null resource id gives an empty string, which clears the label.
     */
    private String errorText(Integer id) {
        return id == null ? "" : getString(id);
    }

    public void onVerified(BaseResponse response) {
        // The progress bar is hidden whatever the answer.
        binding.progressBar.setVisibility(View.GONE);
        if (response != null && "OK".equals(response.status)) {
            // The extras are read from the fields when the answer arrives, not when Verify was
            // pressed. The first-name field goes under "name" and the last-name field under
            // "phone".
            Intent intent = new Intent(this, SignupActivity.class);
            intent.putExtra("email", binding.email.getText().toString());
            intent.putExtra("password", binding.password.getText().toString());
            intent.putExtra("name", binding.firstName.getText().toString());
            intent.putExtra("phone", binding.lastName.getText().toString());
            startActivityForResult(intent, REQUEST_SIGNUP);
        } else {
            // A null response, which the view model publishes on a request error, or a missing
            // description falls back to accounts_request_failed.
            String message = response != null && response.description != null
                    ? response.description : getString(R.string.accounts_request_failed);
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Ends typing before the code is asked for: the keyboard closes and no field keeps focus. */
    public void submit() {
        // Without a focused view there is no keyboard window token to use, and nothing changes.
        View focused = getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            focused.clearFocus();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a sign-up step that did not return RESULT_OK, leaves this
        // screen open.
        if (requestCode == REQUEST_SIGNUP && resultCode == Activity.RESULT_OK) {
            startActivity(new Intent(this, OnboardingActivity.class));
            // setResult comes before finish, so this activity's caller receives RESULT_OK.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
