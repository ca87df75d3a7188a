package com.aldelia.injustcpss.ui.signup;

import com.aldelia.injustcpss.data.entities.User;
import com.aldelia.injustcpss.data.requests.LoginRequest;

import app.injection.StringResources;
import app.login.LoginError;
import app.login.LoginResult;
import app.session.LoginPreferences;
import app.session.UserSession;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import i.g.a.z.signup.SignupFormState;
import repository.UserHolder;

/**
 * Second sign-up step: the code form's state and the answer to the sign-up call. A created account
 * is logged in at once (the server opens its session) and its credentials are kept.
 */
public class SignupViewModel extends ViewModel {

    public UserHolder repository;
    public LoginPreferences prefs;
    public MutableLiveData<SignupFormState> formState = new MutableLiveData<>();
    public MutableLiveData<LoginResult> signupResult = new MutableLiveData<>();

    public SignupViewModel(UserHolder repository, LoginPreferences prefs) {
        this.repository = repository;
        this.prefs = prefs;
    }

    public void onSignupSuccess(String email, String password, String lang, User user) {
        if (user != null) {
            UserSession.getInstance().user = user;
            prefs.saveCredentials(new LoginRequest(email, password, lang));
            signupResult.setValue(new LoginResult(new LoginError(user.firstName)));
        } else {
            signupResult.setValue(new LoginResult(Integer.valueOf(StringResources.invalid_vercode)));
        }
    }

    public void onSignupError(Throwable error) {
        signupResult.setValue(new LoginResult(Integer.valueOf(StringResources.invalid_vercode)));
    }
}
