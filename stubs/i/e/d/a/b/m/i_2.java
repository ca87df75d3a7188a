package i.e.d.a.b.m;

import java.util.ArrayList;
import java.util.List;

import i.e.d.a.b.c;

/**
 * Stand-in for the renamed maps-utils GeoJsonMultiPolygon (the code never names
 * it; this name is chosen here): field a is its polygons.
 */
public class i_2 implements c {

    public final List<m_2> a;

    public i_2(List<m_2> geometries) {
        this.a = new ArrayList<>(geometries);
    }

    @Override
    public String a() {
        return "MultiPolygon";
    }
}
