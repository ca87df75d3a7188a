/*
 * Reads the stored "email" and "password". When both are present it builds a LoginRequest in the
 * session's language and, once the FCM token task completes, passes the request to
 * FcmTokenLoginListener. LoginViewModel's result goes to SplashResultListener. When either value
 * is missing it opens LoginActivity and finishes at once. The static helpers let those listeners
 * show the progress bar or open home or login.
 */
package com.aldelia.injustcpss.ui.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.requests.LoginRequest;
import com.aldelia.injustcpss.ui.home.HomeActivity;
import com.aldelia.injustcpss.ui.login.LoginActivity;
import com.aldelia.injustcpss.ui.login.LoginViewModel;
import com.google.firebase.messaging.FirebaseMessaging;

import app.swipe.SessionState;
import i.g.a.z.splash.FcmTokenLoginListener;
import i.g.a.z.splash.SplashBaseActivity;
import i.g.a.z.splash.SplashResultListener;

/**
 * Launcher screen: logs in again with the stored e-mail and password (prefs "InjustCPSS"), then
 * opens home, or the login screen when nothing is stored or the login fails.
 */
public class SplashActivity extends SplashBaseActivity {

    public LoginViewModel loginViewModel;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.splash_progress);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loginViewModel.loginResult.observe(this, new SplashResultListener(this));

        SharedPreferences prefs = getSharedPreferences("InjustCPSS", MODE_PRIVATE);
        // The null default tells a missing key apart from a stored value; a stored empty string
        // counts as present.
        String email = prefs.getString("email", null);
        String password = prefs.getString("password", null);
        if (email != null && password != null) {
            // The language code is read from SessionState at this moment, not from the "language"
            // preference written by the language screen.
            LoginRequest request = new LoginRequest(email, password, SessionState.getInstance().languageCode);
            // getToken is asynchronous. addOnCompleteListener fires on success and on failure
            // alike, so the listener also receives failed token tasks.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenLoginListener(this, request));
        } else {
            // Opens login, then finishes, so the splash drops out of the back stack. On the
            // stored-credentials path the activity is not finished here.
            onLoginFailed(this);
            finish();
        }
    }

    public static void showLoading(SplashActivity activity) {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    public static void onLoginFailed(SplashActivity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * Starts home with no intent flags and does not finish this activity itself.
     */
    public static void onLoginSucceeded(SplashActivity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }
}
