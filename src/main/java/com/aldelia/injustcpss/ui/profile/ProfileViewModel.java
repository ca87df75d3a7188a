/*
 * Publishes the outcome of a profile request through profileState, which ProfileFragment observes.
 * A response whose status is "OK" first clears both stored preference files and drops the
 * in-memory UserSession, then publishes SUCCESS with the response attached. Any other response, a
 * null one or an error publishes FAILURE.
 */
package com.aldelia.injustcpss.ui.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import repository.SearchHolder;
import app.data.response.GenericResponse;
import app.session.LoginPreferences;
import app.session.UserSession;
import app.result.Outcome;

import androidx.lifecycle.MutableLiveData;

public class ProfileViewModel extends ViewModel {

    public SearchHolder repository;
    public LoginPreferences sessionStore;

    /**
     * Emits the shared Outcome constants, not new objects.
     */
    public MutableLiveData<Outcome> profileState = new MutableLiveData<>();

    public ProfileViewModel(SearchHolder repository, LoginPreferences sessionStore) {
        this.repository = repository;
        this.sessionStore = sessionStore;
    }

    public void handleResponse(GenericResponse response) {

        // The comparison is case-sensitive, and a non-null response with a null status throws
        // NullPointerException.
        if (response != null && response.status.equals("OK")) {
            // SUCCESS is a shared constant, so this response replaces whatever value an earlier
            // success left on it.
            Outcome.SUCCESS.value = response;

            // Clear the stored preferences and drop the current user session
            LoginPreferences store = sessionStore;
            Context context = store.context;
            if (context != null) {
                SharedPreferences.Editor defaultEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                defaultEditor.clear();
                // commit writes synchronously, so the preferences are already cleared before
                // SUCCESS is emitted.
                defaultEditor.commit();
            }
            // The store's own preferences are cleared even when its context is null.
            SharedPreferences.Editor sessionEditor = store.preferences.edit();
            sessionEditor.clear();
            sessionEditor.commit();
            UserSession.instance = null;
            // LiveData.setValue must run on the main thread.
            profileState.setValue(Outcome.SUCCESS);
        } else {

            profileState.setValue(Outcome.FAILURE);
        }
    }

    /**
     * The cause is dropped, so observers cannot tell an error from a non-OK response.
     */
    public void handleError(Throwable cause) {
        profileState.setValue(Outcome.FAILURE);
    }
}
