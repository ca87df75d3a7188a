/*
 * Groups the seven views of a comment row, all found by the caller, so the class does no inflation
 * or lookup of its own.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * The views of one comment row (comment_item).
 */
public final class CommentItemBinding {
    public final LinearLayout rootView;
    public final ImageView profileImage;
    public final LinearLayout contentLayout;
    public final LinearLayout lineLayout;
    public final RatingBar ratingBar;
    public final TextView commentText;
    public final TextView dateText;

    /**
     * The three LinearLayout parameters and the two TextViews at the end share types, so a swapped
     * argument still compiles; pass them in this list's order.
     */
    public CommentItemBinding(LinearLayout rootView, ImageView profileImage, LinearLayout contentLayout,
                              LinearLayout lineLayout, RatingBar ratingBar, TextView commentText, TextView dateText) {
        this.rootView = rootView;
        this.profileImage = profileImage;
        this.contentLayout = contentLayout;
        this.lineLayout = lineLayout;
        this.ratingBar = ratingBar;
        this.commentText = commentText;
        this.dateText = dateText;
    }
}
