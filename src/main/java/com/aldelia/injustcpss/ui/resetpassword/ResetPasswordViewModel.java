/*
 * The two callbacks are the success and error ends of a password-change call. Each ends in one
 * setValue on result, so both must run on the main thread.
 */
package com.aldelia.injustcpss.ui.resetpassword;

import android.content.SharedPreferences;

import app.data.response.GenericResponse;
import app.result.Outcome;
import app.session.LoginPreferences;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.SearchHolder;

/**
 * Password change: the server's answer as an Outcome; a changed password is also stored, so the
 * splash screen's automatic login goes on working.
 */
public class ResetPasswordViewModel extends ViewModel {

    public SearchHolder userRepository;
    public LoginPreferences prefs;
    public MutableLiveData<Outcome> result = new MutableLiveData<>();

    public ResetPasswordViewModel(SearchHolder userRepository, LoginPreferences prefs) {
        this.userRepository = userRepository;
        this.prefs = prefs;
    }

    public void onResetPasswordSuccess(String newPassword, GenericResponse response) {
        if (response != null && "OK".equals(response.status)) {
            // The new password is written only when an email is already saved. commit writes
            // synchronously on the calling thread, so the preference is stored before SUCCESS is
            // posted.
            if (prefs.preferences.getString("email", null) != null) {
                SharedPreferences.Editor editor = prefs.preferences.edit();
                editor.putString("password", newPassword);
                editor.commit();
            }
            result.setValue(Outcome.SUCCESS);
        } else {
            result.setValue(Outcome.FAILURE);
        }
    }

    /**
     * The throwable is dropped, so observers see only FAILURE, the same value a non-OK answer
     * gives.
     */
    public void onResetPasswordError(Throwable error) {
        result.setValue(Outcome.FAILURE);
    }
}
