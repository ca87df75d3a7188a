package i.e.a.b.j.l;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Stand-in for the renamed Play services maps VisibleRegion: it is the real-named stand-in, with
 * the renamed field the app reads (e = latLngBounds).
 */
public class a0 extends VisibleRegion {

    public final LatLngBounds e;

    public a0(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds latLngBounds) {
        super(nearLeft, nearRight, farLeft, farRight, latLngBounds);
        this.e = latLngBounds;
    }
}
