/*
 * Click handler that treats a click as the back action by calling onBackPressed on the
 * reset-password activity.
 */
package i.g.a.z.resetpassword;

import android.view.View;

import com.aldelia.injustcpss.ui.resetpassword.ResetPasswordActivity;

public class BackClickListener implements View.OnClickListener {

    public final ResetPasswordActivity activity;

    public BackClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
