/*
 * Keeps the five views of the map's place card as final fields, stored as passed, with no lookup
 * or null check.
 */
package com.aldelia.injustcpss.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The mall map's place card (place_info): name, mall, floor and the navigation button. */
public final class PlaceInfoBinding {
    public final LinearLayout root;
    public final FloatingActionButton btnNav;
    public final TextView txtFloor;
    public final TextView txtMallName;
    public final TextView txtName;

    /**
     * txtFloor, txtMallName and txtName are all TextView, so swapping two of them compiles and
     * shows each value in the other's place.
     */
    public PlaceInfoBinding(LinearLayout root, FloatingActionButton btnNav, TextView txtFloor,
                            TextView txtMallName, TextView txtName) {
        this.root = root;
        this.btnNav = btnNav;
        this.txtFloor = txtFloor;
        this.txtMallName = txtMallName;
        this.txtName = txtName;
    }
}
