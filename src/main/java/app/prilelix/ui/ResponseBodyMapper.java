/*
 * RxJava mapper that unwraps a shop summary list response. It returns the response's result when
 * the status is exactly "OK", and null for a null response or any other status.
 */
package app.prilelix.ui;

import com.aldelia.injustcpss.ui.prilelix.PrileLixViewModel;

import app.data.response.ShopSummaryListResponse;

import io.reactivex.rxjava3.functions.Function;

public class ResponseBodyMapper implements Function {

    public ResponseBodyMapper(PrileLixViewModel viewModel) {
    }

    @Override
    public Object apply(Object value) {
        ShopSummaryListResponse genericResponse = (ShopSummaryListResponse) value;
        if (genericResponse != null && genericResponse.status.equals("OK"))
            return genericResponse.result;
        else return null;
    }
}
