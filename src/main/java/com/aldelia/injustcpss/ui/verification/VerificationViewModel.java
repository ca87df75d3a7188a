/*
 * Carries the form's ValidationResult and the server's reply to the code request as LiveData. A
 * reply is passed on unchanged, and a request error is published as null, which
 * VerificationActivity treats as a failure with its fallback message. The repository is stored but
 * not used here.
 */
package com.aldelia.injustcpss.ui.verification;

import app.data.response.BaseResponse;
import app.ui.verification.ValidationResult;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.AccountHolder;

/** First sign-up step: the form's validation and the server's answer to the code request. */
public class VerificationViewModel extends ViewModel {

    public AccountHolder repository;
    public MutableLiveData<ValidationResult> validationResult = new MutableLiveData<>();
    public MutableLiveData<BaseResponse> verifyResult = new MutableLiveData<>();

    public VerificationViewModel(AccountHolder repository) {
        this.repository = repository;
    }

    public void onVerifyResponse(BaseResponse response) {
        verifyResult.setValue(response);
    }

    public void onVerifyError(Throwable error) {
        verifyResult.setValue(null);
    }
}
