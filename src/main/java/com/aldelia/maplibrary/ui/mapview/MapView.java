package com.aldelia.maplibrary.ui.mapview;

import androidx.fragment.app.Fragment;

import com.aldelia.maplibrary.data.entities.Coordinate;

/**
 * MapView
 */
public abstract class MapView extends Fragment {

    /**
     * move camera to coordinate
     *
     * @param coordinate Coordinate
     * @param zoom       float
     */
    public abstract void moveCamera(Coordinate coordinate, float zoom);

}
