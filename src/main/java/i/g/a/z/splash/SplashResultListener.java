/*
 * Observer of login results on the splash screen. A non-null result picks the failure or success
 * handler, then finishes the activity.
 */
package i.g.a.z.splash;

import com.aldelia.injustcpss.ui.splash.SplashActivity;

import app.login.LoginResult;

import androidx.lifecycle.Observer;

public class SplashResultListener implements Observer {

    public final SplashActivity activity;
    public SplashResultListener(SplashActivity mActivity){this.activity = mActivity;}

    @Override
    public void onChanged(Object p0) {
        LoginResult result = (LoginResult)p0;
        if (result != null) {

            // A non-null messageId wins over success, so a result carrying both counts as a
            // failure.
            if (result.messageId != null)
            {
                SplashActivity.onLoginFailed(activity);
            }
            else if (result.success != null) {

                SplashActivity.onLoginSucceeded(activity);
            }

            // Finishes for any non-null result, even one with neither field set; a null result
            // leaves the splash screen open.
            activity.finish();
        }
    }
}
