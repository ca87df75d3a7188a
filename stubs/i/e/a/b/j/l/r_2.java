package i.e.a.b.j.l;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the renamed Play services maps PolylineOptions: it is the PolylineOptions stand-in;
 * d(p) is add(p) and f(points) addAll(points).
 */
public class r_2 extends PolylineOptions {

    public r_2 d(LatLng point) {
        add(point);
        return this;
    }

    public r_2 f(Iterable<LatLng> points) {
        addAll(points);
        return this;
    }
}
