package app.ui.verification;

import com.aldelia.injustcpss.ui.verification.VerificationViewModel;

import app.data.response.BaseResponse;

import l.a.a.e.c_2;

public class ResponseMapper implements c_2 {

    public ResponseMapper(VerificationViewModel model) {
    }

    /**
     * Returns the response unchanged. A non-BaseResponse value throws ClassCastException.
     */
    @Override
    public Object apply(Object response) {
        BaseResponse apiResponse = (BaseResponse) response;
        return apiResponse;
    }
}
