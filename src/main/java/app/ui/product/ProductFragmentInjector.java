/*
 * Component contract that injects dependencies into a ProductFragment instance.
 */
package app.ui.product;

import com.aldelia.injustcpss.ui.product.ProductFragment;

public interface ProductFragmentInjector {
    void injectProductFragment(ProductFragment productFragment);
}
