/*
 * Opens the comments screen for the fragment's current product and then closes the product screen.
 */
package app.ui.product;

import android.content.Intent;
import android.view.View;

import com.aldelia.injustcpss.ui.comments.CommentsActivity;
import com.aldelia.injustcpss.ui.product.ProductFragment;

public class CommentsClickListener implements View.OnClickListener {
    public final ProductFragment fragment;

    public CommentsClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), CommentsActivity.class);
        // No null check is made, so the extra carries whatever product the fragment holds at click
        // time, including none if it has not loaded yet.
        intent.putExtra("product", fragment.product);
        fragment.startActivity(intent);
        fragment.closeScreen();
    }
}
