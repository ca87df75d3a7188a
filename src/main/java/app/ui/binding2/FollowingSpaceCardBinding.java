/*
 * Inflates the following_space_card layout and binds its image, inner linear container and title
 * text. inflate first builds the view tree, then attaches it if asked, then resolves each child by
 * id before constructing the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.injection.LayoutIds;
import app.injection.ViewIds;

public final class FollowingSpaceCardBinding {

    @NonNull public final LinearLayout root;

    @NonNull public final ImageView image;

    @NonNull public final LinearLayout content;

    @NonNull public final TextView titleText;

    /**
     * When attachToParent is true, the view is added to parent before any lookup, so it stays
     * attached even if a lookup then throws.
     */
    @NonNull public static FollowingSpaceCardBinding inflate(
            @NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout params,
        // while the add stays under this method's control.
        View root = inflater.inflate(LayoutIds.following_space_card, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId:
        {
            id = ViewIds.img;
            ImageView image = root.findViewById(id);
            if (image != null) {
                id = ViewIds.linear;
                LinearLayout linearContainer = root.findViewById(id);
                if (linearContainer != null) {
                    id = ViewIds.txt_title;
                    TextView txtTitle = root.findViewById(id);
                    if (txtTitle != null) {
                        // The root cast needs the layout's top view to be a LinearLayout. Argument
                        // names differ from field names: linearContainer goes into content and
                        // txtTitle into titleText.
                        return new FollowingSpaceCardBinding(
                                (LinearLayout) root, image, (LinearLayout) linearContainer, txtTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public FollowingSpaceCardBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView image,
            @NonNull LinearLayout linearContainer,
            @NonNull TextView txtTitle) {
        this.root = rootView;
        this.image = image;
        this.content = linearContainer;
        this.titleText = txtTitle;
    }
}
