/*
 * Opens the small-space screen for the shop that sells the current product. Unlike the chat and
 * comments listeners, it leaves the product screen open.
 */
package app.ui.product;

import android.content.Intent;
import android.view.View;

import app.model.place.Shop;
import com.aldelia.injustcpss.ui.product.ProductFragment;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;

public class SmallSpaceClickListener implements View.OnClickListener {
    public final ProductFragment fragment;

    public SmallSpaceClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the shop id is carried, in a bare Shop.
        if (fragment.product != null) {
            Intent intent = new Intent(fragment.getContext(), SmallSpaceActivity.class);
            Shop place = new Shop();
            place.id = fragment.product.shopId;
            intent.putExtra("smallSpace", place);
            fragment.startActivity(intent);
        }
    }
}
