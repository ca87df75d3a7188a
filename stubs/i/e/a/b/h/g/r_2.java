package i.e.a.b.h.g;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.GroundOverlayOptions;

/**
 * Stand-in for the renamed Play services internal ground-overlay object (what a GroundOverlay is
 * made around): one ground overlay on the stand-in map, with its options and whether it was
 * removed.
 */
public class r_2 {

    private final GoogleMap map;
    private final GroundOverlayOptions options;
    private boolean removed;

    public r_2(GoogleMap map, GroundOverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public GroundOverlayOptions getOptions() {
        return options;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            map.onGroundOverlayRemoved(this);
        }
    }

    public boolean isRemoved() {
        return removed;
    }
}
