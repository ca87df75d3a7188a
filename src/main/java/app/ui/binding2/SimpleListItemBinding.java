/*
 * Inflates simple_list_item and finds three views by id: one under line, a LinearLayout under
 * linear and a TextView under txt_title. All three must exist for a binding to be returned, but
 * the first is not stored in any field.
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

public final class SimpleListItemBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final TextView title;

    /**
     * Parameter names and ids are crossed: txt_title receives the view found by ViewIds.line, and
     * line receives the TextView found by ViewIds.txt_title, which becomes the title field.
     */
    public SimpleListItemBinding(
            @NonNull LinearLayout root,
            @NonNull View txt_title,
            @NonNull LinearLayout linear,
            @NonNull TextView line
    ) {
        this.root = root;
        this.linear = linear;
        this.title = line;
    }

    @NonNull
    public static SimpleListItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        int layout = LayoutIds.simple_list_item;
        // Inflated with attachToRoot false, so parent only supplies layout params; attaching, if
        // asked, is done by hand on the next line.
        View root = inflater.inflate(layout, parent, false);

        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);

        // id tracks the lookup in progress; if linear is absent, id equals ViewIds.linear when the
        // message is built.
        int id = ViewIds.line;
        View txt_title = root.findViewById(id);

        if (txt_title != null) {
            id = ViewIds.linear;
            LinearLayout linear = root.findViewById(id);

            if (linear != null) {
                id = ViewIds.txt_title;
                TextView line = root.findViewById(id);

                if (line != null) {
                    // The cast requires the inflated layout's root to be a LinearLayout.
                    return new SimpleListItemBinding((LinearLayout) root, txt_title, linear, line);
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
