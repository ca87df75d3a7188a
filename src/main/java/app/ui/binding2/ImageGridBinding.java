/*
 * Holds four ImageViews, first through fourth, as final fields set by the constructor, which also
 * takes their LinearLayout parent.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImageGridBinding {
    public final ImageView first;
    public final ImageView second;
    public final ImageView third;
    public final ImageView fourth;

    public ImageGridBinding(LinearLayout root, ImageView first, ImageView second, ImageView third, ImageView fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
