/*
 * RxJava mapping function that casts its input to EventResponse and returns its result field when
 * the status equals "OK", otherwise null. The view model argument is ignored.
 */
package app.event.detail;

import com.aldelia.injustcpss.ui.event.EventViewModel;

import app.data.response.EventResponse;

import io.reactivex.rxjava3.functions.Function;

public class OkResponseMapper implements Function {

    public OkResponseMapper(EventViewModel vm) {
    }

    @Override
    public Object apply(Object o) {
        EventResponse response = (EventResponse) o;
        if(response != null && response.status.equals("OK")){
            return response.result;
        }
        return null;
    }
}
