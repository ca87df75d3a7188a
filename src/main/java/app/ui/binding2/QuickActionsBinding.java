/*
 * Binds the img_chat, img_fav, img_follow, img_nav and img_share image views found by id under a
 * linear-layout root. bind resolves them one at a time and either builds the binding or throws,
 * naming the first id that returned null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.injection.ViewIds;

public final class QuickActionsBinding {

    @NonNull public final ImageView imgChat;

    @NonNull public final ImageView imgFav;

    @NonNull public final ImageView imgFollow;

    @NonNull public final ImageView imgNav;

    @NonNull public final ImageView imgShare;

    /**
     * Lookups run in alphabetical order of id name, and each null stops the rest. For example, a
     * missing img_follow leaves img_nav and img_share unsearched, and the message names
     * img_follow.
     */
    @NonNull public static QuickActionsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.img_chat;
            ImageView imgChat = rootView.findViewById(id);
            if (imgChat != null) {
                id = ViewIds.img_fav;
                ImageView imgFav = rootView.findViewById(id);
                if (imgFav != null) {
                    id = ViewIds.img_follow;
                    ImageView imgFollow = rootView.findViewById(id);
                    if (imgFollow != null) {
                        id = ViewIds.img_nav;
                        ImageView imgNav = rootView.findViewById(id);
                        if (imgNav != null) {
                            id = ViewIds.img_share;
                            ImageView imgShare = rootView.findViewById(id);
                            if (imgShare != null) {
                                // The root cast throws ClassCastException unless rootView is a
                                // LinearLayout. The ImageView casts on the already-typed locals
                                // have no effect.
                                return new QuickActionsBinding(
                                        (LinearLayout) rootView,
                                        (ImageView) imgChat,
                                        (ImageView) imgFav,
                                        (ImageView) imgFollow,
                                        (ImageView) imgNav,
                                        (ImageView) imgShare);
                            }
                        }
                    }
                }
            }
        }
        // The message is the fixed prefix followed by the full resource name from getResourceName,
        // which itself throws Resources.NotFoundException for an id with no entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Each icon is assigned to its same-named field.
     */
    public QuickActionsBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgChat,
            @NonNull ImageView imgFav,
            @NonNull ImageView imgFollow,
            @NonNull ImageView imgNav,
            @NonNull ImageView imgShare) {
        this.imgChat = imgChat;
        this.imgFav = imgFav;
        this.imgFollow = imgFollow;
        this.imgNav = imgNav;
        this.imgShare = imgShare;
    }
}
