/*
 * Publishes the result of saving the profile on updateResult: ProfileResource.success only for a
 * non-null "OK" response, failure otherwise or on error. A reloaded profile is stored in
 * UserSession and then published on savedUser. A null profile or a load error goes to loadError
 * instead.
 */
package com.aldelia.injustcpss.ui.user;

import com.aldelia.injustcpss.data.entities.User;

import app.data.response.GenericResponse;
import app.session.UserSession;
import app.ui.userprofile.ProfileResource;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.SearchHolder;

/** Own profile: the answer to saving it, then the profile as the server now holds it. */
public class UserProfileViewModel extends ViewModel {

    public SearchHolder repository;
    public MutableLiveData<ProfileResource> updateResult = new MutableLiveData<>();
    public MutableLiveData<User> savedUser = new MutableLiveData<>();
    public MutableLiveData<Throwable> loadError = new MutableLiveData<>();

    public UserProfileViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    public void onUpdateSuccess(GenericResponse response) {
        updateResult.setValue(response != null && "OK".equals(response.status) ? ProfileResource.success : ProfileResource.failure);
    }

    public void onUpdateError(Throwable error) {
        updateResult.setValue(ProfileResource.failure);
    }

    /**
     * A null user is reported as an error and leaves the session user untouched; the session is
     * updated before savedUser fires, so observers already find the new user there.
     */
    public void onUserLoaded(User user) {
        if (user == null) {
            loadError.setValue(new IllegalStateException("no profile"));
            return;
        }
        UserSession.getInstance().user = user;
        savedUser.setValue(user);
    }

    public void onUserError(Throwable error) {
        loadError.setValue(error);
    }
}
