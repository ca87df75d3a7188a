/*
 * Holds an image plus author and content text views. The constructor takes a linear-layout root,
 * the image, an inner linear layout, then the two texts, and assigns the fields by name.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ThumbnailItemBinding {

    @NonNull public final TextView author;

    @NonNull public final TextView content;

    @NonNull public final ImageView image;

    public ThumbnailItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView image,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView author,
            @NonNull TextView content) {
        this.image = image;
        this.author = author;
        this.content = content;
    }
}
