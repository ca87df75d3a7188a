/*
 * Holds a relative-layout root with a left and a right image view. The constructor takes the root
 * first and a second relative layout last, after the two images.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class SplitImageBinding {

    @NonNull public final RelativeLayout rootView;

    @NonNull public final ImageView leftImage;

    @NonNull public final ImageView rightImage;

    public SplitImageBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView leftImage,
            @NonNull ImageView rightImage,
            @NonNull RelativeLayout root) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }
}
