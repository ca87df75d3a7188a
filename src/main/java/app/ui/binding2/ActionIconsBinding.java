/*
 * Holds the five icon views of a LinearLayout row and finds them by id from an already inflated
 * root. bind looks up each id in turn and builds the binding only when all five are present;
 * otherwise it throws, naming the first id that was not found. The constructor receives the root
 * but does not keep it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.injection.ViewIds;

public final class ActionIconsBinding {
    @NonNull
    public final ImageView calendarIcon;

    @NonNull
    public final ImageView directionIcon;

    @NonNull
    public final ImageView favIcon;

    @NonNull
    public final ImageView homeIcon;

    @NonNull
    public final ImageView shareIcon;

    public ActionIconsBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView img_calender,
            @NonNull ImageView img_direction,
            @NonNull ImageView img_fav,
            @NonNull ImageView img_home,
            @NonNull ImageView img_share
    ) {
        this.calendarIcon = img_calender;
        this.directionIcon = img_direction;
        this.favIcon = img_fav;
        this.homeIcon = img_home;
        this.shareIcon = img_share;
    }

    @NonNull
    public static ActionIconsBinding bind(@NonNull View root) {
        // id always holds the id being tried, so when a lookup returns null the fall-through below
        // names exactly that view; for example, if img_fav is absent, id equals ViewIds.img_fav
        // when the message is built.
        int id = ViewIds.img_calender;
        ImageView img_calender = root.findViewById(id);

        if (img_calender != null) {
            id = ViewIds.img_direction;
            ImageView img_direction = root.findViewById(id);

            if (img_direction != null) {
                id = ViewIds.img_fav;
                ImageView img_fav = root.findViewById(id);

                if (img_fav != null) {
                    id = ViewIds.img_home;
                    ImageView img_home = root.findViewById(id);

                    if (img_home != null) {
                        id = ViewIds.img_share;
                        ImageView img_share = root.findViewById(id);

                        if (img_share != null) {
                            // The cast requires root to be a LinearLayout; any other view type
                            // throws ClassCastException here.
                            return new ActionIconsBinding(
                                    (LinearLayout) root, img_calender, img_direction, img_fav,
                                    img_home, img_share
                            );
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
