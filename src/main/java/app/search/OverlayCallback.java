/*
 * Observer that takes a MapFloor and, when the search fragment already holds a map fragment, adds
 * the floor image as a ground overlay spanning the southwest and northeast corners of the floor
 * bounds. A floor that arrives before the map fragment exists is dropped, not stored for later.
 */
package app.search;

import app.map.model.MapFloor;
import com.aldelia.injustcpss.ui.search.SearchPageFragment;

import androidx.lifecycle.Observer;

import i.e.a.b.h.b.h_2;

public class OverlayCallback implements Observer {
    public final SearchPageFragment fragment;

    public OverlayCallback(final SearchPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        MapFloor floor = (MapFloor) o;
        if (this.fragment.mapFragment != null) {
            try {
                this.fragment.mapFragment.addGroundOverlay(h_2.n1(floor.image), floor.bounds.southwest, floor.bounds.northeast);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }
}
