package i.e.d.a.a;

import com.google.android.gms.maps.GoogleMap;

/**
 * Stand-in for the renamed maps-utils collections.GroundOverlayManager: the keeper of a map's ground overlays that a
 * GeoJSON layer is given. Here it only holds the map; the layer draws onto the map itself.
 */
public class a {

    public final GoogleMap map;

    public a(GoogleMap map) {
        this.map = map;
    }
}
