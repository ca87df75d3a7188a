package i.e.a.b.j;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for the renamed Play services maps CameraUpdate (made by the bag's V3/T3/U3, the
 * renamed CameraUpdateFactory); it is the real-named stand-in CameraUpdate.
 */
public class a extends CameraUpdate {

    public a(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        super(target, zoom, bounds, padding);
    }
}
