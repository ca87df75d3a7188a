/*
 * Maps a StatusResponse to true when its status is "OK" and to null otherwise, for use as an
 * RxJava map step.
 */
package app.ui.product;

import app.data.response.StatusResponse;
import com.aldelia.injustcpss.ui.product.ProductViewModel;

import io.reactivex.rxjava3.functions.Function;

public class UnfavoriteResultMapper implements Function {
    public UnfavoriteResultMapper(ProductViewModel productViewModel) {

    }

    @Override
    public Object apply(Object o) {
        StatusResponse response = (StatusResponse) o;
        Boolean favorite = null;
        // FavoriteClickListener uses this mapper on the add-favorite call. In RxJava 3, a null
        // result reaches the subscriber as an error.
        if (response != null && response.status.equals("OK")) {
            favorite = true;
        }
        return favorite;
    }
}
