/*
 * Extracts the result of a ProductListResponse when its status is "OK". Null input or another
 * status maps to null.
 */
package i.g.a.z.manageproducts;

import com.aldelia.injustcpss.ui.manageproducts.ManageProductsViewModel;

import app.data.response.ProductListResponse;

import io.reactivex.rxjava3.functions.Function;

public class ManageProductsResponseMapper implements Function {

    public ManageProductsResponseMapper(ManageProductsViewModel viewModel){}
    @Override
    public Object apply(Object t) {
        ProductListResponse result = (ProductListResponse) t;
        return result != null && result.status.equals("OK") ? result.result: null;
    }
}
