/*
 * Declares the injection method that the manage-products base activity casts its component to.
 */
package i.g.a.z.manageproducts;

import com.aldelia.injustcpss.ui.manageproducts.ManageProductsActivity;

public interface ManageProductsInjector {
    void injectManageProductsActivity(ManageProductsActivity activity);
}
