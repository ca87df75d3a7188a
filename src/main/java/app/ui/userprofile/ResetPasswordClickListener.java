/*
 * Opens the reset password screen on click with an explicit intent built from the application
 * context, then lets the profile activity run its afterNavigation step.
 */
package app.ui.userprofile;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.resetpassword.ResetPasswordActivity;
import com.aldelia.injustcpss.ui.user.UserProfileActivity;

public class ResetPasswordClickListener implements View.OnClickListener {
    public final UserProfileActivity activity;

    public ResetPasswordClickListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        Intent intent = new Intent(activity.getApplicationContext(), ResetPasswordActivity.class);
        activity.startActivity(intent);
        activity.afterNavigation();
    }
}
