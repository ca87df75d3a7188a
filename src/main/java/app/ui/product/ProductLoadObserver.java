/*
 * Observes product loads. It stores the product on the fragment, refreshes the views through
 * updateViews, and then hides the loading dialog if one exists.
 */
package app.ui.product;

import androidx.lifecycle.Observer;

import app.model.shop.Product;
import com.aldelia.injustcpss.ui.product.ProductFragment;

public class ProductLoadObserver implements Observer {
    public final ProductFragment fragment;

    public ProductLoadObserver(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Product product = (Product) o;
        fragment.product = product;
        fragment.updateViews();
        // The dialog is hidden last, so it stays up until the views show the new product.
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.hide();
        }
    }
}
