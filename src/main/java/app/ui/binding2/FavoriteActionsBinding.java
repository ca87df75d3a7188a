/*
 * Binds three image views, fetched by id from a linear-layout root, to the favorite, home and
 * share fields. NewsListItemBinding calls bind on the view it finds under its toolbar id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.injection.ViewIds;

public final class FavoriteActionsBinding {

    @NonNull public final ImageView favButton;

    @NonNull public final ImageView homeButton;

    @NonNull public final ImageView shareButton;

    /**
     * Checks img_fav, img_home and img_share in that order and stops at the first null. For
     * example, if img_home is absent, the exception names img_home and img_share is never
     * searched.
     */
    @NonNull public static FavoriteActionsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.img_fav;
            ImageView imgFav = rootView.findViewById(id);
            if (imgFav != null) {
                id = ViewIds.img_home;
                ImageView imgHome = rootView.findViewById(id);
                if (imgHome != null) {
                    id = ViewIds.img_share;
                    ImageView imgShare = rootView.findViewById(id);
                    if (imgShare != null) {
                        // The cast throws ClassCastException when rootView is not a LinearLayout.
                        return new FavoriteActionsBinding(
                                (LinearLayout) rootView,
                                (ImageView) imgFav,
                                (ImageView) imgHome,
                                (ImageView) imgShare);
                    }
                }
            }
        }
        // The message is the fixed prefix plus the full resource name of whichever id was being
        // searched when the lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public FavoriteActionsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgFav,
            @NonNull ImageView imgHome,
            @NonNull ImageView imgShare) {
        this.favButton = imgFav;
        this.homeButton = imgHome;
        this.shareButton = imgShare;
    }

}
