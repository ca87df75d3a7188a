package i.e.d.a.b.m;

import java.util.ArrayList;
import java.util.List;

import i.e.d.a.b.c;

/**
 * Stand-in for the renamed maps-utils GeoJsonGeometryCollection (the code never names
 * it; this name is chosen here): field a is its geometries.
 */
public class c_2 implements c {

    public final List<c> a;

    public c_2(List<c> geometries) {
        this.a = new ArrayList<>(geometries);
    }

    @Override
    public String a() {
        return "GeometryCollection";
    }
}
