/*
 * Opens ForgetPasswordActivity from the login screen with the activity's open transition. The
 * loading indicator is shown and hidden within the same click, because startActivity returns
 * before the new screen appears.
 */
package app.login;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.forgetpassword.ForgetPasswordActivity;
import com.aldelia.injustcpss.ui.login.LoginActivity;

public class ForgetPasswordClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public ForgetPasswordClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        activity.binding.loading.setVisibility(View.VISIBLE);
        Intent answerIntent = new Intent(activity.getApplicationContext(), ForgetPasswordActivity.class);
        activity.startActivity(answerIntent);
        activity.applyOpenTransition();
        activity.binding.loading.setVisibility(View.GONE);
    }
}
