package app.explore.map;

import com.aldelia.injustcpss.ui.explore.ExploreFragment;

import app.map.model.MapFloor;
import i.e.a.b.h.b.h_2;

public class GroundOverlayObserver implements androidx.lifecycle.Observer {

    public final ExploreFragment fragment;

    public GroundOverlayObserver(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        MapFloor mapFloor = (MapFloor) o;
        if(fragment.mapFragment != null) {
            try {
                // Corners go in south-west, north-east order. A null mapFloor or bounds throws inside the
                // try, so it is printed and no overlay is added.
                fragment.mapFragment.addGroundOverlay(h_2.n1(mapFloor.image), mapFloor.bounds.southwest, mapFloor.bounds.northeast);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
