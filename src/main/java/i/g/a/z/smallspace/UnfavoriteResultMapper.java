/*
 * Sits in FavoriteClickListener's remove-favorite chain, between the IO call and the main-thread
 * callbacks, turning each StatusResponse into a Boolean just as FavoriteResultMapper does.
 */
package i.g.a.z.smallspace;

import app.data.response.StatusResponse;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceViewModel;

import io.reactivex.rxjava3.functions.Function;

public class UnfavoriteResultMapper implements Function {

    public UnfavoriteResultMapper(SmallSpaceViewModel viewModel) {
    }

    // TRUE for an "OK" response, otherwise null
    @Override
    public Object apply(Object o) {
        final StatusResponse statusResponse = (StatusResponse) o;
        // The comparison is exact and case-sensitive, so a status of "ok" also maps to null.
        return statusResponse != null && statusResponse.status.equals("OK")
                ? Boolean.TRUE
                : null;
    }
}
