/*
 * Builds the building card holder from an inflated tree. bind looks up four child views by id,
 * stops at the first missing one, then casts them and hands them to the constructor. The view
 * passed to bind becomes the root field itself, so it must be a LinearLayout.
 */
package com.aldelia.injustcpss.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldelia.injustcpss.R;

/** The mall map's building card (building_info): logo, name and the home button. */
public final class BuildingInfoBinding {
    public final LinearLayout root;
    public final ImageView btnHome;
    public final ImageView imgLogo;
    public final LinearLayout linear;
    public final TextView txtName;

    public BuildingInfoBinding(LinearLayout root, ImageView btnHome, ImageView imgLogo, LinearLayout linear, TextView txtName) {
        this.root = root;
        this.btnHome = btnHome;
        this.imgLogo = imgLogo;
        this.linear = linear;
        this.txtName = txtName;
    }

    /** Binds the card's views; a missing one fails with its id's name. */
    public static BuildingInfoBinding bind(View view) {
        // The order of ids fixes the indexes read below: 0 is btn_home, 1 img_logo, 2 linear and 3
        // txt_name.
        int[] ids = {R.id.btn_home, R.id.img_logo, R.id.linear, R.id.txt_name};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // These casts throw ClassCastException if the layout gives a view another type. The null
        // check above does not guard against that.
        return new BuildingInfoBinding((LinearLayout) view, (ImageView) views[0], (ImageView) views[1],
                (LinearLayout) views[2], (TextView) views[3]);
    }
}
