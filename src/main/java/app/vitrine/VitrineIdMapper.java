/*
 * RxJava mapping function that unwraps a ProductListResponse. It returns the result field when the
 * status is the string "OK", and returns null for a null response or any other status.
 */
package app.vitrine;

import com.aldelia.injustcpss.ui.managevitrine.VitrineManagementViewModel;

import app.data.response.ProductListResponse;

import io.reactivex.rxjava3.functions.Function;

public class VitrineIdMapper implements Function {
    @Override
    public Object apply(Object o) {
        ProductListResponse it = (ProductListResponse) o;
        return it != null && it.status.equals("OK") ? it.result : null;
    }

    /**
     * The ViewModel argument is accepted but not stored.
     */
    public VitrineIdMapper(VitrineManagementViewModel viewModel) {
    }
}
