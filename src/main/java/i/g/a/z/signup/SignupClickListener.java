/*
 * Sends the sign-up request when the submit button is tapped. It shows the progress bar, then
 * collects the email, password, name and phone stored on the activity, the settings language and
 * the typed verification code. It passes them in a SignupRequest to the view model's user API.
 */
package i.g.a.z.signup;

import android.util.Log;
import android.view.View;

import com.aldelia.injustcpss.data.entities.User;
import com.aldelia.injustcpss.data.requests.SignupRequest;
import com.aldelia.injustcpss.ui.signup.SignupActivity;
import com.aldelia.injustcpss.ui.signup.SignupViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SignupClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view){
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        SignupViewModel viewModel = activity.viewModel;
        String email = activity.email;
        String password = activity.password;
        String lang = activity.settings.lang;
        String code = activity.binding.codeInput.getText().toString();
        String name = activity.name;
        String phone = activity.phone;
        Log.i("SignupViewModel", name);
        // The mapping runs before observeOn, so it runs off the main thread and only the callbacks
        // run on the main thread. The success callback gets the email, password and lang captured
        // here along with the mapped User.
        viewModel.repository.userApi.signup(new SignupRequest(email, password, lang, code, name, phone))
                .subscribeOn(Schedulers.io())
                .map(new SignupUserMapper(viewModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> viewModel.onSignupSuccess(email, password, lang, (User) result),
                   error -> viewModel.onSignupError((Throwable) error));
    }
    public final SignupActivity activity;
    public SignupClickListener(SignupActivity activity){
        this.activity = activity;
    }
}
