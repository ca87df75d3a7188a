/*
 * Item listener for the product list adapter. A product tap opens ProductActivity with that
 * product; the index-selection callback is not acted on.
 */
package i.g.a.z.manageproducts;

import android.content.Intent;

import com.aldelia.injustcpss.ui.manageproducts.ManageProductsActivity;
import com.aldelia.injustcpss.ui.product.ProductActivity;

import app.model.shop.Product;

import app.client.core.ui.vitrine.VitrineAdapter;

public class ProductClickListener implements VitrineAdapter.VitrineAdapterListener {

    public final ManageProductsActivity activity;

    public ProductClickListener(ManageProductsActivity mActivity) {
        this.activity = mActivity;
    }

    /**
     * Selection events from the adapter are accepted and left without effect.
     */
    @Override
    public void onItemSelected(int index, String lotWaitingTime, String title) {

    }

    @Override
    public void onProductClick(Product product) {
        Intent intent = new Intent(activity.getApplicationContext(), ProductActivity.class);
        // Sent under the key "product"; putExtra can take it, so Product is Parcelable or
        // Serializable.
        intent.putExtra("product", (Product) product);
        activity.startActivity(intent);
        activity.animateTransition();
    }
}
