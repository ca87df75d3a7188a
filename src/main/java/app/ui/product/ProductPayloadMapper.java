/*
 * Maps a ProductResponse to its result Product when the status is "OK" and to null otherwise, for
 * use as an RxJava map step.
 */
package app.ui.product;

import app.model.shop.Product;
import app.data.response.ProductResponse;
import com.aldelia.injustcpss.ui.product.ProductViewModel;

import io.reactivex.rxjava3.functions.Function;

public class ProductPayloadMapper implements Function {
    public ProductPayloadMapper(ProductViewModel productViewModel) {

    }

    @Override
    public Object apply(Object o) {
        ProductResponse response = (ProductResponse) o;
        Product product = null;
        // A null response, or any status other than "OK", yields null, which RxJava 3 reports to
        // the subscriber's error callback.
        if (response != null && response.status.equals("OK")) {
            product = response.result;
        }
        return product;
    }
}
