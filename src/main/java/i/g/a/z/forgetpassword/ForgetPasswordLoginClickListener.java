/*
 * Returns from the forget-password screen to login when the dialog's button is tapped. It starts
 * LoginActivity, calls the activity's afterNavigation hook, cancels the bottom sheet, and then
 * finishes this activity so it does not stay behind the login screen.
 */
package i.g.a.z.forgetpassword;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.forgetpassword.ForgetPasswordActivity;
import com.aldelia.injustcpss.ui.login.LoginActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ForgetPasswordLoginClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
        activity.startActivity(intent);
        activity.afterNavigation();
        dialog.cancel();
        activity.finish();
    }

    public final ForgetPasswordActivity activity;
    public final BottomSheetDialog dialog;
    public ForgetPasswordLoginClickListener(ForgetPasswordActivity activity, BottomSheetDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
}
