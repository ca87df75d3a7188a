/*
 * RxJava mapping function that unwraps a product response, returning its result only when the
 * status is exactly "OK" and null otherwise.
 */
package app.producteditor;

import com.aldelia.injustcpss.ui.producteditor.ProductEditorViewModel;

import app.data.response.ProductResponse;

import io.reactivex.rxjava3.functions.Function;

public class ApiResultMapper implements Function {

    /**
     * The view model argument is not kept.
     */
    public ApiResultMapper(ProductEditorViewModel viewModel){
    }
    @Override
    public Object apply(Object o) {
        ProductResponse pr = (ProductResponse) o;

        if(pr != null && pr.status.equals("OK")){
            return pr.result;
        }
        else{
            return null;
        }
    }
}
