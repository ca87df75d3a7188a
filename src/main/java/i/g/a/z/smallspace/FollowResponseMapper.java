/*
 * Unwraps a ShopResponse in an RxJava map step, so that code downstream receives the payload
 * rather than the envelope.
 */
package i.g.a.z.smallspace;

import app.data.response.ShopResponse;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceViewModel;

import io.reactivex.rxjava3.functions.Function;

public class FollowResponseMapper implements Function {

    public FollowResponseMapper(SmallSpaceViewModel viewModel) {
    }

    // Yields the result only for an "OK" response, otherwise null
    @Override
    public Object apply(Object o) {
        final ShopResponse shopResponse = (ShopResponse) o;
        // The status is compared exactly, so "ok" or any other text gives null, just as a null
        // response does.
        return shopResponse != null && shopResponse.status.equals("OK")
                ? shopResponse.result
                : null;
    }
}
