/*
 * Completion handler for the FCM token request on the splash screen. It builds a Device from the
 * token, the ANDROID_ID setting, brand and model, and the OS release. It shows the loading state
 * and starts login with the stored credentials and the session's language code.
 */
package i.g.a.z.splash;

import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import app.swipe.SessionState;

import com.aldelia.injustcpss.data.entities.Device;
import com.aldelia.injustcpss.data.requests.LoginRequest;
import com.aldelia.injustcpss.ui.splash.SplashActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class FcmTokenLoginListener implements OnCompleteListener<String> {

    public final SplashActivity activity;
    public final LoginRequest loginRequest;

    public FcmTokenLoginListener(SplashActivity mActivity, LoginRequest mLoginRequest)
    {
        this.activity = mActivity;
        this.loginRequest = mLoginRequest;
    }

    @Override
    public void onComplete(Task<String> task) {
        // Stays null when the token task fails, and login still goes ahead with a null token in
        // the Device.
        String token = null;
        if (task.isSuccessful())
        {
            // Get new FCM registration token
            token = task.getResult();
            Log.i("FirebaseMessaging", "FCM registration token received");
        }
        else {
            Log.w("FirebaseMessaging",  "Fetching FCM registration token failed", task.getException());
        }

        // The id is read from the secure settings provider through the application's content
        // resolver.
        String android_id = Settings.Secure.getString(activity.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Brand and model are joined with one space, so brand "Acme" and model "X1" give "Acme
        // X1".
        String model = Build.BRAND + " " + Build.MODEL;
        Device device = new Device(android_id, model, "Android", Build.VERSION.RELEASE, token);

        // Loading is shown just before login, and SplashResultListener later receives its result.
        SplashActivity.showLoading(activity);
        // Email and password come from the request passed at construction, and the language code
        // from the SessionState singleton at call time.
        activity.loginViewModel.login(loginRequest.email, loginRequest.password, SessionState.getInstance().languageCode, device);
    }
}
