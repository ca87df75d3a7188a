package i.e.d.a.b.m;

import java.util.ArrayList;
import java.util.List;

import i.e.d.a.b.c;

/**
 * Stand-in for the renamed maps-utils GeoJsonMultiLineString (the code never names
 * it; this name is chosen here): field a is its line strings.
 */
public class g_2 implements c {

    public final List<e_2> a;

    public g_2(List<e_2> geometries) {
        this.a = new ArrayList<>(geometries);
    }

    @Override
    public String a() {
        return "MultiLineString";
    }
}
