/*
 * Click handler for the verify button. It calls the activity's submit, shows the progress bar,
 * logs the email, and sends a VerificationRequest with the typed email through the user API. The
 * call runs on an IO thread and its result goes through ResponseMapper to the view model's
 * onVerifyResponse or onVerifyError.
 */
package app.ui.verification;

import android.util.Log;
import android.view.View;

import com.aldelia.injustcpss.data.requests.VerificationRequest;
import com.aldelia.injustcpss.ui.verification.VerificationActivity;
import com.aldelia.injustcpss.ui.verification.VerificationViewModel;

import app.data.response.BaseResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class VerifyClickListener implements View.OnClickListener {

    public final VerificationActivity activity;
    public VerifyClickListener(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submit();
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        VerificationViewModel model = activity.viewModel;
        String email = activity.binding.email.getText().toString();
        Log.i("VerificationViewModel", " , " + email);
        // Because map follows observeOn, ResponseMapper runs on the main thread here.
        model.repository.userApi.verify(new VerificationRequest(email)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new ResponseMapper(model))
                .subscribe(result -> model.onVerifyResponse((BaseResponse) result), error -> model.onVerifyError((Throwable) error));
    }
}
