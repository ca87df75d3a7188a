/*
 * Handles the sign-up outcome posted as a LoginResult. The progress bar is hidden on every change
 * and a messageId is shown as a short toast. A non-null success sets RESULT_OK, calls
 * onRequestSucceeded and finishes the activity.
 */
package i.g.a.z.signup;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.aldelia.injustcpss.ui.signup.SignupActivity;

import app.login.LoginResult;

public class SignupResultObserver implements Observer {
    @Override
    public void onChanged(Object object){
        LoginResult loginResult = (LoginResult) object;
        // Hidden before the null check, so even a null value stops the spinner.
        activity.binding.progressBar.setVisibility(View.GONE);
        if (loginResult == null) {
            return;
        }
        if (loginResult.messageId != null) {
            Toast.makeText(activity.getApplicationContext(), loginResult.messageId, Toast.LENGTH_SHORT).show();
        }
        if (loginResult.success != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.onRequestSucceeded();
            activity.finish();
        }
    }

    public final SignupActivity activity;
    public SignupResultObserver(SignupActivity activity) {
        this.activity = activity;
    }
}
