package com.aldelia.injustcpss.ui.user;

import com.aldelia.injustcpss.data.entities.User;

import app.data.response.GenericResponse;
import app.session.UserSession;
import app.ui.userprofile.ProfileResource;
import h.q.r_2;
import h.q.z;
import repository.SearchHolder;

/** Own profile: the answer to saving it, then the profile as the server now holds it. */
public class UserProfileViewModel extends z {

    public SearchHolder repository;
    public r_2<ProfileResource> updateResult = new r_2<>();
    public r_2<User> savedUser = new r_2<>();
    public r_2<Throwable> loadError = new r_2<>();

    public UserProfileViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    public void onUpdateSuccess(GenericResponse response) {
        updateResult.h(response != null && "OK".equals(response.status) ? ProfileResource.success : ProfileResource.failure);
    }

    public void onUpdateError(Throwable error) {
        updateResult.h(ProfileResource.failure);
    }

    public void onUserLoaded(User user) {
        if (user == null) {
            loadError.h(new IllegalStateException("no profile"));
            return;
        }
        UserSession.getInstance().user = user;
        savedUser.h(user);
    }

    public void onUserError(Throwable error) {
        loadError.h(error);
    }
}
