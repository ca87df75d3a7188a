/*
 * Keeps a LinearLayout root and the single ImageView inside it, both stored exactly as given.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class IconItemBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView icon;

    public IconItemBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView icon
    ) {
        this.root = root;
        this.icon = icon;
    }
}
