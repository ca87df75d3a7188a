/*
 * Inflates the shuttle_line_item layout and binds its line view and title TextView by id. It
 * throws, naming the id, when either view is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.injection.LayoutIds;
import app.injection.ViewIds;

public final class ShuttleLineItemBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View line;

    @NonNull
    public final TextView title;

    public ShuttleLineItemBinding(@NonNull LinearLayout root, @NonNull View line,
                                   @NonNull TextView title) {
        this.root = root;
        this.line = line;
        this.title = title;
    }

    @NonNull
    public static ShuttleLineItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        int layout = LayoutIds.shuttle_line_item;
        // Inflated with attachToRoot false, so parent only supplies layout params; attaching, if
        // asked, is done by hand on the next line.
        View root = inflater.inflate(layout, parent, false);

        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);

        // id holds the lookup in progress, so a missing title reports txt_title and not
        // line_color.
        int id = ViewIds.line_color;
        View line = root.findViewById(id);

        if (line != null) {
            id = ViewIds.txt_title;
            TextView title = root.findViewById(id);

            if (title != null) {
                // The cast requires the inflated layout's root to be a LinearLayout.
                return new ShuttleLineItemBinding((LinearLayout) root, line, title);
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
