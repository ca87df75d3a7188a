package i.e.a.b.j;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Stand-in for the renamed Play services maps OnMapReadyCallback: the app implements
 * onMapReady(b) for the renamed map; the real-named call hands the map on to it.
 */
public interface d extends OnMapReadyCallback {

    void onMapReady(b googleMap);

    @Override
    default void onMapReady(GoogleMap googleMap) {
        onMapReady((b) googleMap);
    }
}
