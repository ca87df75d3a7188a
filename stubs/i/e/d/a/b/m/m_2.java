package i.e.d.a.b.m;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import i.e.d.a.b.c;

/**
 * Stand-in for the renamed maps-utils GeoJsonPolygon: field a is the rings (the first is the outer
 * boundary, the others holes); c() is getOuterBoundaryCoordinates() and b() getInnerBoundaries().
 */
public class m_2 implements c {

    public final List<List<LatLng>> a;

    public m_2(List<List<LatLng>> coordinates) {
        this.a = new ArrayList<>();
        for (List<LatLng> ring : coordinates) {
            this.a.add(new ArrayList<>(ring));
        }
    }

    @Override
    public String a() {
        return "Polygon";
    }

    public ArrayList<ArrayList<LatLng>> b() {
        ArrayList<ArrayList<LatLng>> holes = new ArrayList<>();
        for (int i = 1; i < a.size(); i++) {
            holes.add(new ArrayList<>(a.get(i)));
        }
        return holes;
    }

    public ArrayList<LatLng> c() {
        return a.isEmpty() ? new ArrayList<LatLng>() : new ArrayList<>(a.get(0));
    }
}
