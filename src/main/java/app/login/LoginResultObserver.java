/*
 * Reacts to each LoginResult on the login screen. It hides the loading indicator and toasts any
 * message. On success it records the login, creates the shared ChatManager if needed, and opens
 * HomeActivity with the data and extras the login screen was started with. It then finishes the
 * login screen.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.chat.ChatManager;

import com.aldelia.injustcpss.ui.home.HomeActivity;
import com.aldelia.injustcpss.ui.login.LoginActivity;

import androidx.lifecycle.Observer;

public class LoginResultObserver implements Observer {
    public final LoginActivity activity;

    public LoginResultObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onChanged(Object o) {
        LoginResult loginResult = (LoginResult) o;
        if (loginResult == null) {
            return;
        }
        activity.binding.loading.setVisibility(View.GONE);
        if (loginResult.messageId != null) {
            Toast.makeText(activity.getApplicationContext(), loginResult.messageId, Toast.LENGTH_SHORT).show();
        }
        // A result holding both a message and a success shows the toast and still navigates.
        if (loginResult.success != null) {
            activity.onLoggedIn();
            Intent intent = new Intent(activity.getApplicationContext(), HomeActivity.class);
            activity.setResult(Activity.RESULT_OK);
            // Create the shared chat manager once
            try {
                Context applicationContext = activity.getApplicationContext();
                if (ChatManager.instance == null) {
                    ChatManager.instance = new ChatManager(applicationContext);
                }
            } catch (Exception e) {
                // A failure here is only logged, and navigation to the home screen goes on.
                e.printStackTrace();
            }
            if (activity.intentData != null) {
                intent.setData(activity.intentData);
            }
            // Extras take precedence: the chat value is added only when there are no extras to
            // forward.
            if (activity.extras != null) {
                intent.putExtras(activity.extras);
            } else if (activity.chat != null) {
                intent.putExtra("chat", activity.chat);
            }
            //Complete and destroy login activity once successful
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
