/*
 * Declares the injection entry point that BaseProductAdderActivity.onCreate calls on a
 * ProductAdderActivity.
 */
package app.imagepicker;

import com.aldelia.injustcpss.ui.productadder.ProductAdderActivity;

public interface ProductAdderComponent {
    void injectProductAdderActivity(ProductAdderActivity productAdderActivity);
}
