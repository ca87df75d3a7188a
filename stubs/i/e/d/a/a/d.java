package i.e.d.a.a;

import com.google.android.gms.maps.GoogleMap;

/**
 * Stand-in for the renamed maps-utils collections.PolygonManager: the keeper of a map's polygons that a
 * GeoJSON layer is given. Here it only holds the map; the layer draws onto the map itself.
 */
public class d {

    public final GoogleMap map;

    public d(GoogleMap map) {
        this.map = map;
    }
}
