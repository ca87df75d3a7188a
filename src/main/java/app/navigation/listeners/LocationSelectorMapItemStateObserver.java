/*
 * Forwards each emitted map item state to the location selector's map fragment; a state that
 * arrives while the fragment is null is dropped and is not kept anywhere for later.
 */
package app.navigation.listeners;

import androidx.lifecycle.Observer;

import com.aldelia.injustcpss.ui.navigation.LocationSelectorActivity;
import com.aldelia.maplibrary.ui.map.MapItemState;

public class LocationSelectorMapItemStateObserver  implements Observer<MapItemState> {

    public final LocationSelectorActivity activity;

    public LocationSelectorMapItemStateObserver(LocationSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(MapItemState mapItemState) {
        if (activity.mapFragment != null) activity.mapFragment.setMapItemState(mapItemState);
    }
}
