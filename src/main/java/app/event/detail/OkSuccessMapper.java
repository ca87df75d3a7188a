/*
 * RxJava mapping function: the input is cast to StatusResponse, an "OK" status maps to
 * Boolean.TRUE, and a null response or any other status maps to null. The constructor argument is
 * discarded.
 */
package app.event.detail;

import com.aldelia.injustcpss.ui.event.EventViewModel;

import app.data.response.StatusResponse;

import io.reactivex.rxjava3.functions.Function;

public class OkSuccessMapper implements Function {

    public OkSuccessMapper(EventViewModel vm) {
    }

    @Override
    public Object apply(Object o) {
        StatusResponse response = (StatusResponse) o;
        if(response != null && response.status.equals("OK")){
            return Boolean.TRUE;
        }
        return null;
    }
}
