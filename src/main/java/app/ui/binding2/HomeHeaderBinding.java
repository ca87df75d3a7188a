/*
 * Binds an inflated header view, which must be a LinearLayout, to its logo, inner LinearLayout and
 * name text view. bind checks four IDs in order and throws, naming the first one not found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.injection.ViewIds;

public final class HomeHeaderBinding {
    public final LinearLayout root;
    public final ImageView logo;
    public final LinearLayout linear;
    public final TextView nameText;

    public static HomeHeaderBinding bind(View view) {
        // btn_home is looked up first and must be present for bind to succeed, even though the
        // binding keeps no field for it.
        int id = ViewIds.btn_home;
        ImageView btnHome = view.findViewById(id);
        if (btnHome != null) {
            id = ViewIds.img_logo;
            ImageView logo = view.findViewById(id);
            if (logo != null) {
                id = ViewIds.linear;
                LinearLayout linear = view.findViewById(id);
                if (linear != null) {
                    id = ViewIds.txt_name;
                    TextView nameText = view.findViewById(id);
                    if (nameText != null) {
                        // The view found under img_logo becomes the logo field, and the one under
                        // txt_name becomes nameText.
                        return new HomeHeaderBinding((LinearLayout) view, btnHome, logo, linear, nameText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public HomeHeaderBinding(LinearLayout root, ImageView btnHome, ImageView logo, LinearLayout linear, TextView nameText) {
        this.root = root;
        this.logo = logo;
        this.linear = linear;
        this.nameText = nameText;
    }
}
