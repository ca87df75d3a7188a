/*
 * Re-validates the whole login form after any edit to either field. It publishes one
 * LoginFormState to the view model, which LoginFormStateObserver turns into button state and field
 * errors.
 */
package app.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;

import app.injection.StringResources;

import com.aldelia.injustcpss.ui.login.LoginActivity;
import com.aldelia.injustcpss.ui.login.LoginViewModel;

/**
 * Validates user editing
 */
public class LoginFormWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginFormWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        LoginViewModel loginViewModel = activity.viewModel;
        String username = activity.binding.username.getText().toString();
        String password = activity.binding.password.getText().toString();
        // A username containing @ must match the e-mail pattern. Any other username only has to be
        // non-blank, so "jo" passes and "   " fails.
        if (username == null || (username.contains("@") ? !Patterns.EMAIL_ADDRESS.matcher(username).matches() : username.trim().isEmpty())) {
            loginViewModel.loginFormState.setValue(new LoginFormState(Integer.valueOf(StringResources.invalid_username), null));
        } else if (password == null || password.trim().length() <= 5) {
            loginViewModel.loginFormState.setValue(new LoginFormState(null, Integer.valueOf(StringResources.invalid_password)));
        } else {
            loginViewModel.loginFormState.setValue(new LoginFormState(true));
        }
    }
}
