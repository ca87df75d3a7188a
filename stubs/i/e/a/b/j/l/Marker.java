package i.e.a.b.j.l;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Stand-in for Play services maps' Marker as one file of the app names it: the real class name
 * under the renamed package. It is the real-named stand-in Marker; the map's markers (l_2) are
 * this too.
 */
public class Marker extends com.google.android.gms.maps.model.Marker {

    public Marker(GoogleMap map, MarkerOptions options) {
        super(map, options);
    }
}
