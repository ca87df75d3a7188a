/*
 * Password recovery screen. The e-mail field feeds ForgetPasswordEmailWatcher, and form validity
 * comes back through formState, which ForgetPasswordStateObserver watches. The submit button, once
 * enabled, hands off to ForgetPasswordClickListener. ForgetPasswordSentObserver watches the
 * server's answer in sent. onRequestSucceeded then opens a bottom sheet whose login link continues
 * through ForgetPasswordLoginClickListener.
 */
package com.aldelia.injustcpss.ui.forgetpassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import i.g.a.z.forgetpassword.ForgetPasswordActivityBase;
import i.g.a.z.forgetpassword.ForgetPasswordClickListener;
import i.g.a.z.forgetpassword.ForgetPasswordEmailWatcher;
import i.g.a.z.forgetpassword.ForgetPasswordLoginClickListener;
import i.g.a.z.forgetpassword.ForgetPasswordSentObserver;
import i.g.a.z.forgetpassword.ForgetPasswordStateObserver;

/** Password recovery: sends the e-mail, then a sheet says to check the mail and leads to login. */
public class ForgetPasswordActivity extends ForgetPasswordActivityBase {

    public Binding binding;
    public ForgetPasswordViewModel viewModel;

    /**
     * Holds the three views the screen uses, looked up once after inflation.
     */
    public static class Binding {
        public final View root;
        public final ProgressBar progressBar;
        public final EditText emailInput;
        public final Button submitButton;

        public Binding(View root) {
            this.root = root;
            progressBar = root.findViewById(R.id.progressBar);
            emailInput = root.findViewById(R.id.emailInput);
            submitButton = root.findViewById(R.id.submitButton);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without attaching to a parent; setContentView then makes it the screen.
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_forget_password, null, false));
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this).get(ForgetPasswordViewModel.class);
        // Observers are attached before the watcher and click listener, so the first form state
        // and the first answer always have a receiver.
        viewModel.formState.observe(this, new ForgetPasswordStateObserver(this));
        viewModel.sent.observe(this, new ForgetPasswordSentObserver(this));
        binding.emailInput.addTextChangedListener(new ForgetPasswordEmailWatcher(this));
        // The button starts disabled, so an untouched form cannot be submitted.
        binding.submitButton.setEnabled(false);
        binding.submitButton.setOnClickListener(new ForgetPasswordClickListener(this));
    }

    public void onRequestSucceeded() {
        // Theme id 0 leaves the sheet on its default bottom-sheet theme.
        BottomSheetDialog dialog = new BottomSheetDialog(this, 0);
        View content = getLayoutInflater().inflate(R.layout.dialog_check_email, null, false);
        TextView login = content.findViewById(R.id.txt_login);
        // The listener gets both this activity and the sheet, so the login tap can act on either.
        login.setOnClickListener(new ForgetPasswordLoginClickListener(this, dialog));
        // The content is set before show, so the sheet opens already filled.
        dialog.setContentView(content);
        dialog.show();
    }

    public void afterNavigation() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
