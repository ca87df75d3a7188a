package i.e.a.b.j.l;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Stand-in for the renamed Play services maps Marker: the markers the stand-in map makes, which
 * are also the real-named Marker. Renamed members: a() getPosition, b() getTag, c() remove,
 * d(p) setPosition, e(tag) setTag, f() showInfoWindow.
 */
public class l_2 extends Marker {

    public l_2(GoogleMap map, MarkerOptions options) {
        super(map, options);
    }

    public LatLng a() {
        return getPosition();
    }

    public Object b() {
        return getTag();
    }

    public void c() {
        remove();
    }

    public void d(LatLng position) {
        setPosition(position);
    }

    public void e(Object tag) {
        setTag(tag);
    }

    public void f() {
        showInfoWindow();
    }
}
