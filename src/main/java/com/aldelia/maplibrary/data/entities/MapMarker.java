/*
 * Pairs a Google Maps Marker with a MapInfoWindow view; both fields are public, stay null until
 * set, and the class has no logic beyond accessors.
 */
package com.aldelia.maplibrary.data.entities;

import com.google.android.gms.maps.model.Marker;
import com.aldelia.maplibrary.ui.infowindow.MapInfoWindow;

public class MapMarker {
    public Marker marker;
    public MapInfoWindow infoWindowView;

    public MapInfoWindow getInfoWindowView() {
        return infoWindowView;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setInfoWindowView(MapInfoWindow infoWindowView) {
        this.infoWindowView = infoWindowView;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }
}
