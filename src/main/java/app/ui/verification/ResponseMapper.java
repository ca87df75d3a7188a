/*
 * Map step for the verify call that casts the response to BaseResponse and returns it unchanged; a
 * wrong type throws ClassCastException, which reaches onVerifyError.
 */
package app.ui.verification;

import com.aldelia.injustcpss.ui.verification.VerificationViewModel;

import app.data.response.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

public class ResponseMapper implements Function {

    public ResponseMapper(VerificationViewModel model) {
    }

    @Override
    public Object apply(Object response) {
        BaseResponse apiResponse = (BaseResponse) response;
        return apiResponse;
    }
}
