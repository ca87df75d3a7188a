/*
 * Inflates the product card layout and resolves fourteen child views by ID, exposing twelve of
 * them plus the RelativeLayout root as final fields. inflate inflates without attaching,
 * optionally adds the card to parent, then walks the IDs in a fixed order and builds the binding
 * only when every lookup succeeds. The first missing ID ends the walk with a NullPointerException
 * carrying its resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.injection.LayoutIds;
import app.injection.ViewIds;

public final class ProductCardBinding {
    public final RelativeLayout root;
    public final Toolbar cardToolbar;
    public final ImageView imgLike;
    public final ImageView imgProduct;
    public final RelativeLayout layoutItem;
    public final TextView lblPrice;
    public final LinearLayout linearContent;
    public final LinearLayout linearPrice;
    public final RatingBar ratingBar;
    public final TextView txtDescription;
    public final TextView txtPrice;
    public final TextView txtStatus;
    public final TextView txtTitle;

    public static ProductCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating against parent with attachToRoot false lets the layout_* attributes use
        // parent's LayoutParams type, while the call still returns the card's own root view.
        View root = inflater.inflate(LayoutIds.product_card, parent, false);
        // Attaching happens here, before any lookup, so with attach true the card is already a
        // child of parent if a later lookup throws. parent must be non-null in that case.
        if (attach) parent.addView(root);

        // id is overwritten before each lookup and read only by the throw, which is how the error
        // names the first absent view. For example, if img_product is missing, the walk stops
        // there and the message names img_product.
        int id = ViewIds.card;
        CardView card = root.findViewById(id);
        // The CardView must exist for inflate to succeed, although the binding exposes no field
        // for it.
        if (card != null) {
            id = ViewIds.cardToolbar;
            Toolbar cardToolbar = root.findViewById(id);
            if (cardToolbar != null) {
                id = ViewIds.img_like;
                ImageView imgLike = root.findViewById(id);
                if (imgLike != null) {
                    id = ViewIds.img_product;
                    ImageView imgProduct = root.findViewById(id);
                    if (imgProduct != null) {
                        id = ViewIds.layout_item;
                        RelativeLayout layoutItem = root.findViewById(id);
                        if (layoutItem != null) {
                            id = ViewIds.lbl_price;
                            TextView lblPrice = root.findViewById(id);
                            if (lblPrice != null) {
                                id = ViewIds.lbl_status;
                                TextView lblStatus = root.findViewById(id);
                                // lbl_status is likewise required, yet it has no field of its own.
                                if (lblStatus != null) {
                                    id = ViewIds.linear_content;
                                    LinearLayout linearContent = root.findViewById(id);
                                    if (linearContent != null) {
                                        id = ViewIds.linear_price;
                                        LinearLayout linearPrice = root.findViewById(id);
                                        if (linearPrice != null) {
                                            id = ViewIds.ratingBar;
                                            RatingBar ratingBar = root.findViewById(id);
                                            if (ratingBar != null) {
                                                id = ViewIds.txt_description;
                                                TextView txtDescription = root.findViewById(id);
                                                if (txtDescription != null) {
                                                    id = ViewIds.txt_price;
                                                    TextView txtPrice = root.findViewById(id);
                                                    if (txtPrice != null) {
                                                        id = ViewIds.txt_status;
                                                        TextView txtStatus = root.findViewById(id);
                                                        if (txtStatus != null) {
                                                            id = ViewIds.txt_title;
                                                            TextView txtTitle = root.findViewById(id);
                                                            if (txtTitle != null) {
                                                                // The cast requires the layout's top-level view to
                                                                // be a RelativeLayout; the arguments follow the
                                                                // constructor's parameter order.
                                                                return new ProductCardBinding((RelativeLayout) root, card, cardToolbar, imgLike, imgProduct, layoutItem, lblPrice, lblStatus, linearContent, linearPrice, ratingBar, txtDescription, txtPrice, txtStatus, txtTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the int ID to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * The constructor stores references only and runs no checks, so a binding built directly can
     * hold null views that inflate would have rejected.
     */
    public ProductCardBinding(RelativeLayout root, CardView card, Toolbar cardToolbar, ImageView imgLike, ImageView imgProduct, RelativeLayout layoutItem, TextView lblPrice, TextView lblStatus, LinearLayout linearContent, LinearLayout linearPrice, RatingBar ratingBar, TextView txtDescription, TextView txtPrice, TextView txtStatus, TextView txtTitle) {
        this.root = root;
        this.cardToolbar = cardToolbar;
        this.imgLike = imgLike;
        this.imgProduct = imgProduct;
        this.layoutItem = layoutItem;
        this.lblPrice = lblPrice;
        this.linearContent = linearContent;
        this.linearPrice = linearPrice;
        this.ratingBar = ratingBar;
        this.txtDescription = txtDescription;
        this.txtPrice = txtPrice;
        this.txtStatus = txtStatus;
        this.txtTitle = txtTitle;
    }
}
