/*
 * Holds a title TextView, an icon ImageView and a subtitle TextView as final fields, set through
 * the constructor, which also takes their LinearLayout parent.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextImageBinding {
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;

    public TextImageBinding(LinearLayout root, TextView title, ImageView icon, TextView subtitle) {
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }
}
