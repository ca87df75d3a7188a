/*
 * Opens the metadata view for the fragment's current product by building a MetaData of type 2 and
 * passing it to the fragment's openMetaData.
 */
package app.ui.product;

import android.view.View;

import app.model.shop.Product;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.product.ProductFragment;

public class ProductMetaClickListener implements View.OnClickListener {
    public final ProductFragment fragment;

    public ProductMetaClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MetaData metaData = new MetaData(2);
        Product product = fragment.product;
        // The product is attached only when the object reports type 2. It may still be null if the
        // product has not loaded.
        if (metaData.type == 2) {
            metaData.product = product;
        }
        fragment.openMetaData(metaData);
    }
}
