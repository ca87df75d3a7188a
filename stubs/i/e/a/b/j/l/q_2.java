package i.e.a.b.j.l;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the renamed Play services maps Polyline: the lines the stand-in map makes, which
 * are also the Polyline stand-in. a() is remove(), b(pattern) setPattern(pattern).
 */
public class q_2 extends Polyline {

    public q_2(GoogleMap map, PolylineOptions options) {
        super(map, options);
    }

    public void a() {
        remove();
    }

    public void b(List<n_2> pattern) {
        setPattern(pattern != null ? new ArrayList<PatternItem>(pattern) : null);
    }
}
