/*
 * Submits the forget-password request when the button is tapped. It shows the progress bar, wraps
 * the typed email in a ForgetpassRequest, and sends it through the view model's user API. The
 * mapped reply string goes to onForgetPasswordSuccess and any failure to onForgetPasswordError.
 */
package i.g.a.z.forgetpassword;

import android.view.View;

import com.aldelia.injustcpss.data.requests.ForgetpassRequest;
import com.aldelia.injustcpss.ui.forgetpassword.ForgetPasswordActivity;
import com.aldelia.injustcpss.ui.forgetpassword.ForgetPasswordViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ForgetPasswordClickListener implements View.OnClickListener{
    @Override
    public void onClick(View view){
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        ForgetPasswordViewModel viewModel = activity.viewModel;
        String email = activity.binding.emailInput.getText().toString();
        // The call subscribes on the io scheduler and the map and both callbacks run after
        // observeOn, so the view model is called on the main thread.
        viewModel.repository.userApi.resetPassword(new ForgetpassRequest(email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ForgetPasswordEmailMapper(viewModel))
                .subscribe(result -> viewModel.onForgetPasswordSuccess((String) result),
                   error -> viewModel.onForgetPasswordError((Throwable) error));
    }
    public final ForgetPasswordActivity activity;
    public ForgetPasswordClickListener(ForgetPasswordActivity activity){
        this.activity = activity;
    }
}
