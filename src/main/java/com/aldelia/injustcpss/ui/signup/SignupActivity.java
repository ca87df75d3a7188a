/*
 * Builds the code-entry screen and copies the first step's values from the intent extras into
 * fields. It wires the SignupViewModel's formState and signupResult to their observers. A text
 * watcher and a click listener, each built on this activity, handle the code input and the submit
 * button. The button is disabled at creation.
 */
package com.aldelia.injustcpss.ui.signup;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.R;

import i.g.a.z.signup.SignupActivityBase;
import i.g.a.z.signup.SignupClickListener;
import i.g.a.z.signup.SignupCodeWatcher;
import i.g.a.z.signup.SignupResultObserver;
import i.g.a.z.signup.SignupStateObserver;

/**
 * Second sign-up step: the code e-mailed by the verification step, sent with the data of the first
 * step (extras "email", "password", "name" = first name, "phone" = last name).
 */
public class SignupActivity extends SignupActivityBase {

    public Binding binding;
    public SignupViewModel viewModel;
    public String email;
    public String password;
    public String name;
    public String phone;

    /**
     * Holds views looked up once from the inflated root. The root must come from activity_signup,
     * or findViewById returns null for these ids.
     */
    public static class Binding {
        public final View root;
        public final ProgressBar progressBar;
        public final EditText codeInput;
        public final Button submitButton;

        public Binding(View root) {
            this.root = root;
            progressBar = root.findViewById(R.id.progressBar);
            codeInput = root.findViewById(R.id.codeInput);
            submitButton = root.findViewById(R.id.submitButton);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, then passed to setContentView. The
        // binding must exist before setContentView because its root is the content.
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_signup, null, false));
        setContentView(binding.root);
        // The view model is scoped to this activity and survives configuration changes, so
        // formState and signupResult keep their last values across a rotation.
        viewModel = new ViewModelProvider(this).get(SignupViewModel.class);
        // getStringExtra returns null for any extra the caller did not put.
        email = getIntent().getStringExtra("email");
        password = getIntent().getStringExtra("password");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");

        // Both observers are tied to this activity's lifecycle: they get values only while it is
        // started and are removed when it is destroyed.
        viewModel.formState.observe(this, new SignupStateObserver(this));
        viewModel.signupResult.observe(this, new SignupResultObserver(this));
        binding.codeInput.addTextChangedListener(new SignupCodeWatcher(this));
        binding.submitButton.setEnabled(false);
        binding.submitButton.setOnClickListener(new SignupClickListener(this));
    }

    /**
     * Only sets the fade-in and fade-out transition for the screen change that follows.
     */
    public void onRequestSucceeded() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
