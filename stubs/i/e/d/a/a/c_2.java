package i.e.d.a.a;

import com.google.android.gms.maps.GoogleMap;

/**
 * Stand-in for the renamed maps-utils collections.MarkerManager: the keeper of a map's markers that a
 * GeoJSON layer is given. Here it only holds the map; the layer draws onto the map itself.
 */
public class c_2 {

    public final GoogleMap map;

    public c_2(GoogleMap map) {
        this.map = map;
    }
}
