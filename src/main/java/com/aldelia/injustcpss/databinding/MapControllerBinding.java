/*
 * Holds the six views of the map's control layer as final fields fixed at construction: the
 * ConstraintLayout root, two buttons, the floor panel, a floor gallery and the building label.
 * Nothing is looked up or checked here; the caller supplies each view.
 */
package com.aldelia.injustcpss.databinding;

import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The mall map's controls (map_controller): locate and navigation buttons and the floor panel. */
public final class MapControllerBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton btnLoc;
    public final FloatingActionButton btnNavigation;
    public final RelativeLayout floorPanel;
    public final Gallery galleryFloor;
    public final TextView txtBuilding;

    /**
     * btnLoc and btnNavigation share the FloatingActionButton type, so argument order alone
     * decides which field holds which button.
     */
    public MapControllerBinding(ConstraintLayout root, FloatingActionButton btnLoc, FloatingActionButton btnNavigation,
                                RelativeLayout floorPanel, Gallery galleryFloor, TextView txtBuilding) {
        this.root = root;
        this.btnLoc = btnLoc;
        this.btnNavigation = btnNavigation;
        this.floorPanel = floorPanel;
        this.galleryFloor = galleryFloor;
        this.txtBuilding = txtBuilding;
    }
}
