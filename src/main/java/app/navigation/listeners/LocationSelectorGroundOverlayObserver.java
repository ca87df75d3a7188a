/*
 * Reacts to each emitted map floor by adding the floor's image as a ground overlay on the location
 * selector's map fragment, placed between the southwest and northeast corners of the floor's
 * bounds.
 */
package app.navigation.listeners;

import androidx.lifecycle.Observer;

import com.aldelia.injustcpss.ui.navigation.LocationSelectorActivity;

import app.map.model.MapFloor;
import i.e.a.b.h.b.h_2;

public class LocationSelectorGroundOverlayObserver implements Observer<MapFloor> {

    public final LocationSelectorActivity activity;

    public LocationSelectorGroundOverlayObserver(LocationSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(MapFloor mapFloor) {
        if (activity.mapFragment != null) {
            // Any exception here, including one from a null floor, image or bounds, is printed and
            // swallowed, so it never propagates out of onChanged.
            try {
                activity.mapFragment.addGroundOverlay(h_2.n1(mapFloor.image), mapFloor.bounds.southwest, mapFloor.bounds.northeast);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
