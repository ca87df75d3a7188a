/*
 * Builds the password-change screen: it inflates the layout into a Binding, gets the
 * ResetPasswordViewModel, and hands this activity to each listener, watcher and observer. The view
 * model's result goes to ResetPasswordObserver, typing in either new-password field goes to a
 * watcher, and clicks go to the back and submit listeners. The submit button starts disabled and
 * grey.
 */
package com.aldelia.injustcpss.ui.resetpassword;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.R;

import i.g.a.z.resetpassword.BackClickListener;
import i.g.a.z.resetpassword.ConfirmPasswordWatcher;
import i.g.a.z.resetpassword.NewPasswordWatcher;
import i.g.a.z.resetpassword.ResetPasswordActivityBase;
import i.g.a.z.resetpassword.ResetPasswordClickListener;
import i.g.a.z.resetpassword.ResetPasswordObserver;
import i.g.a.z.waiting.WaitingDialog;

/** Password change from the profile: old password, new one twice (at least 4 characters, equal). */
public class ResetPasswordActivity extends ResetPasswordActivityBase {

    public Binding binding;
    public ResetPasswordViewModel viewModel;
    public WaitingDialog waitingDialog;

    /**
     * Each view is looked up once by id from the inflated root; a field is null if the layout has
     * no view with that id.
     */
    public static class Binding {
        public final View root;
        public final View back;
        public final EditText userNameInput;
        public final EditText newPasswordInput;
        public final EditText confirmPasswordInput;
        public final Button submitButton;

        public Binding(View root) {
            this.root = root;
            back = root.findViewById(R.id.back);
            userNameInput = root.findViewById(R.id.userNameInput);
            newPasswordInput = root.findViewById(R.id.newPasswordInput);
            confirmPasswordInput = root.findViewById(R.id.confirmPasswordInput);
            submitButton = root.findViewById(R.id.submitButton);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with a null parent and attachToRoot false, so the root has no
        // parent until setContentView adds it.
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_reset_password, null, false));
        setContentView(binding.root);
        // No explicit factory is given, and ResetPasswordViewModel has no no-argument constructor,
        // so the activity's default factory must be one that can supply its SearchHolder and
        // LoginPreferences.
        viewModel = new ViewModelProvider(this).get(ResetPasswordViewModel.class);
        waitingDialog = new WaitingDialog(this);
        // The observer is tied to this activity's lifecycle: it gets results only while the
        // activity is at least started, and it is removed when the activity is destroyed.
        viewModel.result.observe(this, new ResetPasswordObserver(this));
        binding.back.setOnClickListener(new BackClickListener(this));
        // Each watcher compares the field it is on with the other new-password field.
        binding.newPasswordInput.addTextChangedListener(new ConfirmPasswordWatcher(this));
        binding.confirmPasswordInput.addTextChangedListener(new NewPasswordWatcher(this));
        // Starting disabled means a click does nothing until something enables the button again.
        binding.submitButton.setEnabled(false);
        binding.submitButton.setBackgroundColor(Color.GRAY);
        binding.submitButton.setOnClickListener(new ResetPasswordClickListener(this));
    }
}
