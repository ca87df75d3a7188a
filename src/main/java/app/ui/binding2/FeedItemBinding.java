/*
 * Holds a linear-layout root plus an author text view, a content text view and an image, all
 * passed in by the caller.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class FeedItemBinding {

    @NonNull public final LinearLayout rootView;

    @NonNull public final TextView author;

    @NonNull public final TextView content;

    @NonNull public final ImageView image;

    /**
     * The image comes second and a plain view third, before author and content, so the argument
     * order does not match the field order.
     */
    public FeedItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView image,
            @NonNull View root,
            @NonNull TextView author,
            @NonNull TextView content) {
        this.rootView = rootView;
        this.author = author;
        this.content = content;
        this.image = image;
    }
}
