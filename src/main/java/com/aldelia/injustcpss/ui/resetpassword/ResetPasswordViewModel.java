package com.aldelia.injustcpss.ui.resetpassword;

import android.content.SharedPreferences;

import app.data.response.GenericResponse;
import app.result.Outcome;
import app.session.LoginPreferences;
import h.q.r_2;
import h.q.z;
import repository.SearchHolder;

/**
 * Password change: the server's answer as an Outcome; a changed password is also stored, so the
 * splash screen's automatic login goes on working.
 */
public class ResetPasswordViewModel extends z {

    public SearchHolder userRepository;
    public LoginPreferences prefs;
    public r_2<Outcome> result = new r_2<>();

    public ResetPasswordViewModel(SearchHolder userRepository, LoginPreferences prefs) {
        this.userRepository = userRepository;
        this.prefs = prefs;
    }

    public void onResetPasswordSuccess(String newPassword, GenericResponse response) {
        if (response != null && "OK".equals(response.status)) {
            if (prefs.preferences.getString("email", null) != null) {
                SharedPreferences.Editor editor = prefs.preferences.edit();
                editor.putString("password", newPassword);
                editor.commit();
            }
            result.h(Outcome.SUCCESS);
        } else {
            result.h(Outcome.FAILURE);
        }
    }

    public void onResetPasswordError(Throwable error) {
        result.h(Outcome.FAILURE);
    }
}
