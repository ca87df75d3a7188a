/*
 * Mutable record for one marker: the marker and its options, the position, place and name, plus
 * selected and hidden flags that start false.
 */
package app.mapdata;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.data.entities.map.Place;

import i.e.a.b.j.l.i_2;
import i.e.a.b.j.l.l_2;

public class MapMarkerData {
    public l_2 marker;
    public i_2 markerOptions;
    public boolean isSelected;
    public boolean isHidden;
    public LatLng position;
    public Place place;
    public String name;

    public MapMarkerData() {
        isSelected = false;
        isHidden = false;
    }
}
