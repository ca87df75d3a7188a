/*
 * Inflates item_turn_by_turn_transit_details and looks up an icon, a line view and a title
 * TextView by id. The binding is built only when all three exist, but the icon is not kept as a
 * field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.injection.LayoutIds;
import app.injection.ViewIds;

public final class TransitDetailsItemBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View line;

    @NonNull
    public final TextView title;

    public TransitDetailsItemBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView icon,
            @NonNull View line,
            @NonNull TextView txt_title
    ) {
        this.root = root;
        this.line = line;
        this.title = txt_title;
    }

    @NonNull
    public static TransitDetailsItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        int layout = LayoutIds.item_turn_by_turn_transit_details;
        // Inflated with attachToRoot false, so parent only supplies layout params; attaching, if
        // asked, is done by hand on the next line.
        View root = inflater.inflate(layout, parent, false);

        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);

        // id tracks the lookup in progress; if the icon exists but line does not, id equals
        // ViewIds.line when the message is built.
        int id = ViewIds.icon;
        ImageView icon = root.findViewById(id);

        if (icon != null) {
            id = ViewIds.line;
            View line = root.findViewById(id);

            if (line != null) {
                id = ViewIds.txt_title;
                TextView txt_title = root.findViewById(id);

                if (txt_title != null) {
                    // The cast requires the inflated layout's root to be a LinearLayout.
                    return new TransitDetailsItemBinding((LinearLayout) root, icon, line, txt_title);
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
