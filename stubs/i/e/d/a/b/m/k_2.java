package i.e.d.a.b.m;

import com.google.android.gms.maps.model.LatLng;

import i.e.d.a.b.c;

/**
 * Stand-in for the renamed maps-utils GeoJsonPoint: field a is the point.
 */
public class k_2 implements c {

    public final LatLng a;

    public k_2(LatLng coordinates) {
        this.a = coordinates;
    }

    @Override
    public String a() {
        return "Point";
    }
}
