/*
 * On click, shows the fragment's progress helper and calls logout on the view model's user API.
 * The call runs on the io scheduler, and the response or error is passed to the view model's
 * handleResponse or handleError on the main thread.
 */
package app.profile;

import android.view.View;

import com.aldelia.injustcpss.ui.profile.ProfileFragment;
import com.aldelia.injustcpss.ui.profile.ProfileViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ProfileRefreshClickListener implements View.OnClickListener {
    public final ProfileFragment profileFragment;

    @Override
    public void onClick(View view) {
        // ProfileLogoutObserver hides and dismisses this helper once an outcome arrives.
        if (profileFragment.profileHelper != null)
            profileFragment.profileHelper.show();

        ProfileViewModel viewModel = profileFragment.viewModel;
        // Run on the io scheduler, deliver the result on the main thread
        viewModel.repository.userApi.logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> viewModel.handleResponse(response), error -> viewModel.handleError(error));
    }

    public ProfileRefreshClickListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
