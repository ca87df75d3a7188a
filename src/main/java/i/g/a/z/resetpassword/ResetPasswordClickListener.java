/*
 * Submits a password reset. It reads the user name, new password and confirmation, and if they
 * pass the same rule the watchers use, it sends a ResetPassRequest through the user API on the io
 * scheduler. The result or error goes to the view model on the main thread. Invalid input only
 * shows a toast with appTexts.j2.
 */
package i.g.a.z.resetpassword;

import android.view.View;
import android.widget.Toast;

import com.aldelia.injustcpss.data.requests.ResetPassRequest;
import com.aldelia.injustcpss.ui.resetpassword.ResetPasswordActivity;
import com.aldelia.injustcpss.ui.resetpassword.ResetPasswordViewModel;

import repository.SearchHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ResetPasswordClickListener implements View.OnClickListener {

    public final ResetPasswordActivity activity;

    public ResetPasswordClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String userName = activity.binding.userNameInput.getText().toString();
        String newPassword = activity.binding.newPasswordInput.getText().toString();
        String confirmPassword = activity.binding.confirmPasswordInput.getText().toString();

        // Rechecked at click time, so the request depends on the fields' current contents, not on
        // the button's enabled state. For example, "abc"/"abc" fails on length, and "abcd"/"abce"
        // fails on equality.
        if(confirmPassword.equals(newPassword) && confirmPassword.length() >= 4) {
            ResetPasswordViewModel viewModel = activity.viewModel;
            SearchHolder userRepository = viewModel.userRepository;
            ResetPassRequest request = new ResetPassRequest(userName, newPassword);
            userRepository.userApi.changePassword(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> viewModel.onResetPasswordSuccess(newPassword, result), error -> viewModel.onResetPasswordError(error));

            // The dialog is shown after subscribing; ResetPasswordObserver hides the same dialog.
            if(activity.waitingDialog != null)
                activity.waitingDialog.show();

        } else {
            Toast.makeText(activity.getApplicationContext(), activity.language.appTexts.j2, Toast.LENGTH_SHORT).show();
        }
    }

}
