/*
 * RxJava map step that logs a profile update response's description under the "Update" tag and
 * passes the same response on; the view model argument is not kept.
 */
package app.ui.userprofile;

import android.util.Log;

import com.aldelia.injustcpss.ui.user.UserProfileViewModel;

import app.data.response.GenericResponse;

import io.reactivex.rxjava3.functions.Function;

public class LogUpdateMapper implements Function {

    public LogUpdateMapper(UserProfileViewModel model) {
    }

    @Override public Object apply(Object o) {
        GenericResponse genericResponse = (GenericResponse) o;
        Log.i("Update", genericResponse.description);
        return genericResponse;
    }
}
