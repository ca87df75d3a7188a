package i.e.d.a.b.m;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import i.e.d.a.b.c;

/**
 * Stand-in for the renamed maps-utils GeoJsonLineString: field a is the list of points (an
 * ArrayList).
 */
public class e_2 implements c {

    public final List<LatLng> a;

    public e_2(List<LatLng> coordinates) {
        this.a = new ArrayList<>(coordinates);
    }

    @Override
    public String a() {
        return "LineString";
    }
}
