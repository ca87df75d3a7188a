/*
 * Places each observed MapFloor on the map as a ground overlay that spans its bounds from the
 * southwest corner to the northeast corner, with the floor image passed through n1 first.
 */
package app.navigation.listeners;

import com.aldelia.injustcpss.ui.navigation.NavigationActivity;

import app.map.model.MapFloor;

public class GroundOverlayObserver implements androidx.lifecycle.Observer {
    public final NavigationActivity activity;
    public GroundOverlayObserver(NavigationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChanged(Object o) {
        MapFloor mapFloor = (MapFloor) o;
        // The update is dropped while there is no map fragment; any exception from n1 or from
        // adding the overlay is printed and swallowed.
        if (activity.mapFragment != null) {
            try {
                activity.mapFragment.addGroundOverlay(
                        i.e.a.b.h.b.h_2.n1(mapFloor.image), mapFloor.bounds.southwest, mapFloor.bounds.northeast);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
