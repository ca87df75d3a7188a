/*
 * Login screen. One LoginFormWatcher feeds both fields into the view model's form state, and
 * LoginFormStateObserver watches the result. The button or the keyboard action starts a login.
 * attemptLogin first fetches the push token asynchronously, and FcmTokenListener takes it from
 * there. The login outcome comes back through loginResult to LoginResultObserver. The deep-link
 * URI, the extras and any chat summary are read from the intent in onCreate and kept in fields, so
 * they are available when home is opened.
 */
package com.aldelia.injustcpss.ui.login;

import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.R;
import com.google.firebase.messaging.FirebaseMessaging;

import app.chat.model.ChatSummary;
import app.login.FcmTokenListener;
import app.login.ForgetPasswordClickListener;
import app.login.LoginActivityBase;
import app.login.LoginClickListener;
import app.login.LoginEditorActionListener;
import app.login.LoginFormStateObserver;
import app.login.LoginFormWatcher;
import app.login.LoginResultObserver;
import app.login.VerificationLinkSpan;

/**
 * Login form: e-mail/user name and password checked as typed; the button (or Done) logs in with
 * the push token and opens home, handing on any deep link or "chat" it was started with.
 */
public class LoginActivity extends LoginActivityBase {

    public Binding binding;
    public LoginViewModel viewModel;
    /**
     * Data URI of the starting intent; it is null when the screen was opened without a link.
     */
    public Uri intentData;
    public Bundle extras;
    /**
     * Set only when the extras carry a ChatSummary under "chat"; otherwise it stays null.
     */
    public ChatSummary chat;

    public static class Binding {
        public final View root;
        public final EditText username;
        public final EditText password;
        public final Button login;
        public final ProgressBar loading;
        public final TextView forgetPassword;
        public final TextView signup;

        public Binding(View root) {
            this.root = root;
            username = root.findViewById(R.id.username);
            password = root.findViewById(R.id.password);
            login = root.findViewById(R.id.login);
            loading = root.findViewById(R.id.loading);
            forgetPassword = root.findViewById(R.id.forget_password);
            signup = root.findViewById(R.id.signup);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_login, null, false));
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        intentData = getIntent().getData();
        extras = getIntent().getExtras();
        // instanceof is false for null and for any other type, so the cast below cannot throw.
        if (extras != null && extras.getSerializable("chat") instanceof ChatSummary) {
            chat = (ChatSummary) extras.getSerializable("chat");
        }

        viewModel.loginFormState.observe(this, new LoginFormStateObserver(this));
        viewModel.loginResult.observe(this, new LoginResultObserver(this));

        // One watcher is shared by both fields, so an edit to either one triggers the same form
        // check.
        LoginFormWatcher watcher = new LoginFormWatcher(this);
        binding.username.addTextChangedListener(watcher);
        binding.password.addTextChangedListener(watcher);
        binding.password.setOnEditorActionListener(new LoginEditorActionListener(this));
        // Login starts disabled; the form check decides when it may be pressed.
        binding.login.setEnabled(false);
        binding.login.setOnClickListener(new LoginClickListener(this));
        binding.forgetPassword.setOnClickListener(new ForgetPasswordClickListener(this));

        SpannableString signupText = new SpannableString(getString(R.string.accounts_create_account));
        // The span covers the whole text, from 0 to its length, so a tap anywhere on it hits the
        // span.
        signupText.setSpan(new VerificationLinkSpan(this), 0, signupText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.signup.setText(signupText);
        // LinkMovementMethod makes the TextView pass taps to clickable spans in its text.
        binding.signup.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void attemptLogin(LoginActivity activity) {
        // getToken completes asynchronously, and the login continues in FcmTokenListener once the
        // token task finishes.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener(activity));
    }

    public void applyOpenTransition() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void onLoggedIn() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
