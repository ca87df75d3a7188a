package i.e.d.a.a;

import com.google.android.gms.maps.GoogleMap;

/**
 * Stand-in for the renamed maps-utils collections.PolylineManager: the keeper of a map's polylines that a
 * GeoJSON layer is given. Here it only holds the map; the layer draws onto the map itself.
 */
public class e_2 {

    public final GoogleMap map;

    public e_2(GoogleMap map) {
        this.map = map;
    }
}
