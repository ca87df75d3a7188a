package app.login;

import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import app.swipe.SessionState;

import com.aldelia.injustcpss.data.entities.Device;
import com.aldelia.injustcpss.ui.login.LoginActivity;

import i.e.a.b.n.d;
import i.e.a.b.n.i_2;

/**
 * Runs when the token fetch completes and always goes on to log in, with or without a token.
 */
public class FcmTokenListener implements d<String> {
    public final LoginActivity activity;

    public FcmTokenListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void a(i_2<String> task) {
        String token = null;
        // On failure the token stays null and login proceeds without it.
        if (!task.m()) {
            Log.w("FirebaseMessaging", "Fetching FCM registration token failed", task.j());
        } else {
            token = task.k();
        }
        String androidId = Settings.Secure.getString(activity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Device label joins brand and model with a space, e.g. "Google Pixel 7".
        Device device = new Device(androidId, Build.BRAND + " " + Build.MODEL, "Android", Build.VERSION.RELEASE, token);
        activity.viewModel.login(activity.binding.username.getText().toString(), activity.binding.password.getText().toString(), SessionState.getInstance().languageCode, device);
    }
}
