/*
 * Unwraps the user from a profile response: its result when the status is "OK", otherwise null,
 * including when the response itself is null.
 */
package app.ui.userprofile;

import com.aldelia.injustcpss.ui.user.UserProfileViewModel;

import app.data.response.UserResponse;

import io.reactivex.rxjava3.functions.Function;

public class ProfileDataMapper implements Function {
    public ProfileDataMapper(UserProfileViewModel model) {
    }

    @Override public Object apply(Object o) {
        UserResponse userResponse = (UserResponse) o;
        return userResponse != null && userResponse.status.equals("OK") ? userResponse.result : null;
    }
}
