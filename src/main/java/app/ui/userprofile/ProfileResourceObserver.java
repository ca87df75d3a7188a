/*
 * Watches the outcome of a profile step: on success it reloads the profile from the API, and on
 * any other status it only hides the loading indicator.
 */
package app.ui.userprofile;

import com.aldelia.injustcpss.data.entities.User;
import com.aldelia.injustcpss.ui.user.UserProfileActivity;
import com.aldelia.injustcpss.ui.user.UserProfileViewModel;

import androidx.lifecycle.Observer;

import app.result.Resource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ProfileResourceObserver implements Observer {
    public final UserProfileActivity activity;

    public ProfileResourceObserver(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override public void onChanged(Object value) {
        if (((ProfileResource) value).status == Resource.Status.SUCCESS.code) {
            UserProfileViewModel model = activity.viewModel;
            // The fetch runs on the IO scheduler and its User or error reaches the view model's
            // handlers on the main thread; the subscription is not kept, so it cannot be cancelled
            // from here.
            model.repository.userApi.getProfile().subscribeOn(Schedulers.io()).map(new ProfileDataMapper(model)).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(user -> model.onUserLoaded((User) user), error -> model.onUserError((Throwable) error));
        } else {
            UserProfileActivity.hideLoading(activity);
        }
    }
}
