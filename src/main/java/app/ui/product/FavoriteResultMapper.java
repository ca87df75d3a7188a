/*
 * Maps a favorite-change StatusResponse to true when its status is "OK" and to null otherwise, for
 * use as an RxJava map step.
 */
package app.ui.product;

import app.data.response.StatusResponse;
import com.aldelia.injustcpss.ui.product.ProductViewModel;

import io.reactivex.rxjava3.functions.Function;

public class FavoriteResultMapper implements Function {
    public FavoriteResultMapper(ProductViewModel productViewModel) {

    }

    @Override
    public Object apply(Object o) {
        StatusResponse response = (StatusResponse) o;
        Boolean favorite = null;
        // A null response also gives null. In RxJava 3, a null returned from map is signalled to
        // the error callback as a NullPointerException.
        if (response != null && response.status.equals("OK")) {
            favorite = true;
        }
        return favorite;
    }
}
