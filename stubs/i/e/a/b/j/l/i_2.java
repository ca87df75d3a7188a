package i.e.a.b.j.l;

import com.google.android.gms.maps.model.GroundOverlay;

import i.e.a.b.h.g.r_2;

/**
 * Stand-in for the renamed Play services maps GroundOverlay: it is the real-named stand-in;
 * a() is remove().
 */
public class i_2 extends GroundOverlay {

    public i_2(r_2 delegate) {
        super(delegate);
    }

    public void a() {
        remove();
    }
}
