package com.aldelia.maplibrary.ui.infowindow;

import com.aldelia.maplibrary.ui.mappage.MapFragment;

import i.e.a.b.j.l.l_2;

/**
 * MapInfoWindow
 */
public abstract class MapInfoWindow implements MapInfoWindowClickListener {

    /**
     * load InfoWindow
     *
     * @param mapFragment MapFragment
     * @param marker      l_2
     */
    public abstract void loadInfoWindow(MapFragment mapFragment, l_2 marker);
}
