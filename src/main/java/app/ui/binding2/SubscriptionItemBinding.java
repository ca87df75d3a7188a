/*
 * Keeps the five views of one subscription row as final fields, stored exactly as the constructor
 * receives them, with no lookup or check. line is typed only as View, so any view type can fill
 * it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of one subscription row (layout subscription_item). */
public final class SubscriptionItemBinding {
    public final LinearLayout root;
    public final ImageView img;
    public final View line;
    public final LinearLayout linear;
    public final TextView txtTitle;

    public SubscriptionItemBinding(LinearLayout root, ImageView img, View line, LinearLayout linear, TextView txtTitle) {
        this.root = root;
        this.img = img;
        this.line = line;
        this.linear = linear;
        this.txtTitle = txtTitle;
    }
}
