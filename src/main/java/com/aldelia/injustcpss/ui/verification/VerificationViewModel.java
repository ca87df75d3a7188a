package com.aldelia.injustcpss.ui.verification;

import app.data.response.BaseResponse;
import app.ui.verification.ValidationResult;
import h.q.r_2;
import h.q.z;
import repository.AccountHolder;

/** First sign-up step: the form's validation and the server's answer to the code request. */
public class VerificationViewModel extends z {

    public AccountHolder repository;
    public r_2<ValidationResult> validationResult = new r_2<>();
    public r_2<BaseResponse> verifyResult = new r_2<>();

    public VerificationViewModel(AccountHolder repository) {
        this.repository = repository;
    }

    public void onVerifyResponse(BaseResponse response) {
        verifyResult.h(response);
    }

    public void onVerifyError(Throwable error) {
        verifyResult.h(null);
    }
}
