/*
 * Sends the login form to the user API and turns the answer into a LoginResult on loginResult.
 * login builds the request from the form and the device, runs the call on the IO scheduler and
 * hands the answer or the error to onLoginResponse or onLoginError on the main thread. An "OK"
 * answer with a user puts the user into the UserSession singleton and saves the credentials before
 * the result is posted. Any other answer, and any error, posts the login_failed string resource
 * instead.
 */
package com.aldelia.injustcpss.ui.login;

import com.aldelia.injustcpss.data.entities.Device;
import com.aldelia.injustcpss.data.entities.User;
import com.aldelia.injustcpss.data.requests.LoginRequest;

import app.data.response.UserResponse;
import app.injection.StringResources;
import app.login.LoginError;
import app.login.LoginFormState;
import app.login.LoginResult;
import app.session.LoginPreferences;
import app.session.UserSession;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.SearchHolder;

/**
 * Login form state and the login call; a successful login keeps the user in UserSession and the
 * credentials in the preferences (for the splash screen's automatic login).
 */
public class LoginViewModel extends ViewModel {

    public SearchHolder repository;
    public LoginPreferences sessionStore;
    public MutableLiveData<LoginFormState> loginFormState = new MutableLiveData<>();
    public MutableLiveData<LoginResult> loginResult = new MutableLiveData<>();

    public LoginViewModel(SearchHolder repository, LoginPreferences sessionStore) {
        this.repository = repository;
        this.sessionStore = sessionStore;
    }

    /**
     * device must not be null, because its fields are copied straight into the request.
     */
    public void login(String email, String password, String language, Device device) {
        LoginRequest request = new LoginRequest(email, password, language, device.deviceId, device.model,
                device.osName, device.osVersion, device.registrationToken);
        // observeOn moves both handlers to the main thread, where LiveData allows setValue.
        repository.userApi.login(request).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> onLoginResponse(email, password, language, (UserResponse) response),
                        error -> onLoginError((Throwable) error));
    }

    public void onLoginResponse(String email, String password, String language, UserResponse response) {
        // All three checks must pass. A null answer, a status other than "OK" or a missing result
        // each count as a failed login.
        if (response != null && "OK".equals(response.status) && response.result != null) {
            User user = response.result;
            // Both the plain field and the session's LiveData get the user, so readers of either
            // one see the new login.
            UserSession.getInstance().user = user;
            UserSession.getInstance().userLiveData.setValue(user);
            // The saved request holds only email, password and language, not the device fields.
            sessionStore.saveCredentials(new LoginRequest(email, password, language));
            loginResult.setValue(new LoginResult(new LoginError(user.firstName)));
        } else {
            loginResult.setValue(new LoginResult(Integer.valueOf(StringResources.login_failed)));
        }
    }

    /**
     * A transport or parsing error gives the same failure message as a rejected answer, and the
     * throwable is not shown.
     */
    public void onLoginError(Throwable error) {
        loginResult.setValue(new LoginResult(Integer.valueOf(StringResources.login_failed)));
    }
}
