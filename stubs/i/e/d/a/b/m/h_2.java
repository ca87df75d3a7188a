package i.e.d.a.b.m;

import java.util.ArrayList;
import java.util.List;

import i.e.d.a.b.c;

/**
 * Stand-in for the renamed maps-utils GeoJsonMultiPoint (the code never names
 * it; this name is chosen here): field a is its points.
 */
public class h_2 implements c {

    public final List<k_2> a;

    public h_2(List<k_2> geometries) {
        this.a = new ArrayList<>(geometries);
    }

    @Override
    public String a() {
        return "MultiPoint";
    }
}
