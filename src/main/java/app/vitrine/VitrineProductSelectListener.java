/*
 * Adapter listener for the vitrine product list. Tapping a product opens ProductActivity with that
 * product in the "product" extra and reports the navigation to the activity; row actions are
 * ignored.
 */
package app.vitrine;

import android.content.Intent;

import com.aldelia.injustcpss.ui.managevitrine.VitrineManagementActivity;
import com.aldelia.injustcpss.ui.product.ProductActivity;

import app.model.shop.Product;

import app.client.core.ui.vitrine.VitrineAdapter;

public class VitrineProductSelectListener implements VitrineAdapter.VitrineAdapterListener {
    public final VitrineManagementActivity activity;

    public VitrineProductSelectListener(VitrineManagementActivity activity) {
        this.activity = activity;
    }

    /**
     * Row action callbacks are accepted and dropped, so position, text and extra have no effect
     * here.
     */
    @Override
    public void onItemAction(int position, String text, String extra) {
    }

    @Override
    public void onProductClick(Product product) {
        Intent intent = new Intent(this.activity.getApplicationContext(), ProductActivity.class);
        // putExtra only accepts a Product if it is Serializable or Parcelable, and ProductActivity
        // must read it back under the same "product" key.
        intent.putExtra("product", product);
        this.activity.startActivity(intent);
        this.activity.onNavigated();
    }
}
