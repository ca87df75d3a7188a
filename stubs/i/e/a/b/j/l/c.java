package i.e.a.b.j.l;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the renamed Play services maps CameraPosition (returned by the map's f(); the code
 * never names the class, so this name is chosen here): it is the real-named stand-in, with the
 * renamed fields a = target and b = zoom.
 */
public class c extends CameraPosition {

    public final LatLng a;
    public final float b;

    public c(LatLng target, float zoom, float tilt, float bearing) {
        super(target, zoom, tilt, bearing);
        this.a = target;
        this.b = zoom;
    }
}
