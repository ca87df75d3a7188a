package i.e.a.b.j.l;

import com.google.android.gms.maps.GoogleMap;

/**
 * Stand-in for the renamed Play services maps Polygon: the polygons the stand-in map makes, which
 * are also the Polygon stand-in. a() is remove().
 */
public class o_2 extends Polygon {

    public o_2(GoogleMap map, PolygonOptions options) {
        super(map, options);
    }

    public void a() {
        remove();
    }
}
