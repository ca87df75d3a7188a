package i.e.a.b.j.l;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services maps' PolygonOptions as the app names it: the real class name under
 * the renamed package, used with the renamed fields (a points, b holes, c stroke width, d stroke
 * color, e fill color, f zIndex, g visible).
 */
public class PolygonOptions {

    public final List<LatLng> a = new ArrayList<>();
    public final List<List<LatLng>> b = new ArrayList<>();
    public float c = 10.0F;
    public int d = 0xff000000;
    public int e;
    public float f;
    public boolean g = true;

    public PolygonOptions add(LatLng point) {
        a.add(point);
        return this;
    }

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            a.add(point);
        }
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        c = width;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        d = color;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        e = color;
        return this;
    }

    public PolygonOptions zIndex(float zIndex) {
        f = zIndex;
        return this;
    }
}
