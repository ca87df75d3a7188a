/*
 * Holds a RelativeLayout root, an image, a title and a nested MapPanelBinding for the item's
 * content, so callers reach the panel's views through content.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemViewBinding {
    public final MapPanelBinding content;
    public final ImageView image;
    public final RelativeLayout root;
    public final TextView title;

    public ItemViewBinding(RelativeLayout root, ImageView image, MapPanelBinding content, TextView title) {
        this.root = root;
        this.image = image;
        this.content = content;
        this.title = title;
    }

}
