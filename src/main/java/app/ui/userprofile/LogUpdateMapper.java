package app.ui.userprofile;

import android.util.Log;

import com.aldelia.injustcpss.ui.user.UserProfileViewModel;

import app.data.response.GenericResponse;

import l.a.a.e.c_2;

public class LogUpdateMapper implements c_2 {

    public LogUpdateMapper(UserProfileViewModel model) {
    }

    /**
     * Logs the description under the "Update" tag and passes the response on unchanged.
     */
    @Override public Object apply(Object o) {
        GenericResponse genericResponse = (GenericResponse) o;
        Log.i("Update", genericResponse.description);
        return genericResponse;
    }
}
