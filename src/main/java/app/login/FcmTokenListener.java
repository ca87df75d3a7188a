/*
 * Completion callback for the FCM registration-token task, and it is what actually starts the
 * login. It builds a Device describing this handset, including the token, and passes it to the
 * activity's view model. The view model also gets the typed username and password and the
 * session's language code. The login is attempted whether or not the token fetch succeeded.
 */
package app.login;

import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import app.swipe.SessionState;

import com.aldelia.injustcpss.data.entities.Device;
import com.aldelia.injustcpss.ui.login.LoginActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class FcmTokenListener implements OnCompleteListener<String> {
    public final LoginActivity activity;

    public FcmTokenListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onComplete(Task<String> task) {
        // Stays null when the task fails, and the login below still runs with no token.
        String token = null;
        if (!task.isSuccessful()) {
            Log.w("FirebaseMessaging", "Fetching FCM registration token failed", task.getException());
        } else {
            token = task.getResult();
        }
        String androidId = Settings.Secure.getString(activity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        Device device = new Device(androidId, Build.BRAND + " " + Build.MODEL, "Android", Build.VERSION.RELEASE, token);
        activity.viewModel.login(activity.binding.username.getText().toString(), activity.binding.password.getText().toString(), SessionState.getInstance().languageCode, device);
    }
}
