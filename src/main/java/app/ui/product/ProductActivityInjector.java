/*
 * Component contract that ProductBaseActivity casts its component to in order to inject a
 * ProductActivity.
 */
package app.ui.product;

import com.aldelia.injustcpss.ui.product.ProductActivity;

public interface ProductActivityInjector {
    void injectProductActivity(ProductActivity productActivity);
}
