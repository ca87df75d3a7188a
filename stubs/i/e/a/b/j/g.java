package i.e.a.b.j;

import com.google.android.gms.maps.Projection;

import i.e.a.b.j.l.a0;

/**
 * Stand-in for the renamed Play services maps Projection (returned by b.g(); the code never names
 * the class, so this name is chosen here): a() is getVisibleRegion().
 */
public class g extends Projection {

    public g(a0 visibleRegion) {
        super(visibleRegion);
    }

    public a0 a() {
        return (a0) getVisibleRegion();
    }
}
