/*
 * Binds the follow, home and share icons found by id under a linear-layout root.
 * ProfileScreenBinding holds one of these as its toolbar field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.injection.ViewIds;

public final class SocialActionsBinding {

    @NonNull public final ImageView imgFollow;

    @NonNull public final ImageView imgHome;

    @NonNull public final ImageView imgShare;

    /**
     * Searches img_follow, img_home and img_share in that order. id is rewritten before each
     * search, so when img_home is absent the thrown message names img_home and img_share is never
     * looked up.
     */
    @NonNull public static SocialActionsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.img_follow;
            ImageView imgFollow = rootView.findViewById(id);
            if (imgFollow != null) {
                id = ViewIds.img_home;
                ImageView imgHome = rootView.findViewById(id);
                if (imgHome != null) {
                    id = ViewIds.img_share;
                    ImageView imgShare = rootView.findViewById(id);
                    if (imgShare != null) {
                        // Throws ClassCastException unless rootView is a LinearLayout. The
                        // constructor keeps the three icons in same-named fields.
                        return new SocialActionsBinding(
                                (LinearLayout) rootView,
                                (ImageView) imgFollow,
                                (ImageView) imgHome,
                                (ImageView) imgShare);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public SocialActionsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgFollow,
            @NonNull ImageView imgHome,
            @NonNull ImageView imgShare) {
        this.imgFollow = imgFollow;
        this.imgHome = imgHome;
        this.imgShare = imgShare;
    }
}
