/*
 * Groups the five views of one place row so an adapter can set them by field. The constructor only
 * stores the references it is given and checks none of them, so a null argument leaves a null
 * field.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of a place row (place_item), as CardAdapter looks them up.
 */
public final class PlaceItemBinding {
    public final LinearLayout root;
    public final LinearLayout linearPlace;
    public final ImageView logo;
    public final TextView txtDetail;
    public final TextView txtTitle;

    public PlaceItemBinding(LinearLayout root, LinearLayout linearPlace, ImageView logo, TextView txtDetail, TextView txtTitle) {
        this.root = root;
        this.linearPlace = linearPlace;
        this.logo = logo;
        this.txtDetail = txtDetail;
        this.txtTitle = txtTitle;
    }
}
