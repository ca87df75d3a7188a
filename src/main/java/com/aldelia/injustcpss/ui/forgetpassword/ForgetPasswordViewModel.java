/*
 * Holds the recovery form's state and the server's answer. A success posts the description text to
 * sent, and a failure posts null.
 */
package com.aldelia.injustcpss.ui.forgetpassword;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import i.g.a.z.forgetpassword.ForgetPasswordFormState;
import repository.SearchHolder;

/** Password recovery: the e-mail form's state and the server's answer (its description). */
public class ForgetPasswordViewModel extends ViewModel {

    public SearchHolder repository;
    public MutableLiveData<ForgetPasswordFormState> formState = new MutableLiveData<>();
    /**
     * A non-null value is the server's description on success; null means the request failed.
     */
    public MutableLiveData<String> sent = new MutableLiveData<>();

    public ForgetPasswordViewModel(SearchHolder repository) {
        this.repository = repository;
    }

    public void onForgetPasswordSuccess(String desc) {
        sent.setValue(desc);
    }

    public void onForgetPasswordError(Throwable error) {
        // The error is not kept; observers only learn that the request failed.
        sent.setValue(null);
    }
}
