package app.ui.userprofile;

import com.aldelia.injustcpss.ui.user.UserProfileViewModel;

import app.data.response.UserResponse;

import l.a.a.e.c_2;

public class ProfileDataMapper implements c_2 {
    public ProfileDataMapper(UserProfileViewModel model) {
    }

    @Override public Object apply(Object o) {
        UserResponse userResponse = (UserResponse) o;
        // Only an "OK" status yields the result. A null response or any other status gives null.
        return userResponse != null && userResponse.status.equals("OK") ? userResponse.result : null;
    }
}
