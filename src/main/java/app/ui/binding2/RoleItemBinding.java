/*
 * Inflates the role_layout row and binds its image, MaterialRadioButton and title text view into
 * final fields. inflate checks three IDs in order and throws, naming the first missing one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.injection.LayoutIds;
import app.injection.ViewIds;

public final class RoleItemBinding {
    public final LinearLayout root;
    public final ImageView img;
    public final MaterialRadioButton radio;
    public final TextView txtTitle;

    public static RoleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(LayoutIds.role_layout, parent, false);
        // Attachment happens before any lookup, so parent must be non-null when attach is true,
        // and the row stays attached if a lookup later throws.
        if (attach) parent.addView(root);
        int id = ViewIds.img;
        ImageView img = root.findViewById(id);
        if (img != null) {
            // The cast runs right after img is found, so a root that is not a LinearLayout fails
            // here with ClassCastException before radio and txt_title are checked.
            LinearLayout layout = (LinearLayout) root;
            id = ViewIds.radio;
            MaterialRadioButton radio = root.findViewById(id);
            if (radio != null) {
                id = ViewIds.txt_title;
                TextView txtTitle = root.findViewById(id);
                if (txtTitle != null) {
                    return new RoleItemBinding(layout, img, layout, radio, txtTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public RoleItemBinding(LinearLayout root, ImageView img, LinearLayout layout, MaterialRadioButton radio, TextView txtTitle) {
        this.root = root;
        this.img = img;
        this.radio = radio;
        this.txtTitle = txtTitle;
    }
}
