package i.e.a.b.j.l;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services maps' PolylineOptions as the app names it: the real class name under
 * the renamed package, used with the renamed fields (a points, b width, c color, d zIndex,
 * e visible, f geodesic, k pattern).
 */
public class PolylineOptions {

    public final List<LatLng> a = new ArrayList<>();
    public float b = 10.0F;
    public int c = 0xff000000;
    public float d;
    public boolean e = true;
    public boolean f;
    public List<PatternItem> k;

    public PolylineOptions add(LatLng point) {
        a.add(point);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            a.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        b = width;
        return this;
    }

    public PolylineOptions color(int color) {
        c = color;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        d = zIndex;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        f = geodesic;
        return this;
    }

    public PolylineOptions pattern(List<PatternItem> pattern) {
        k = pattern;
        return this;
    }
}
