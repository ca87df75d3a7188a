/*
 * Passes each observed MapItemState to the activity's map fragment and drops the update while the
 * fragment is null.
 */
package app.navigation.listeners;

import com.aldelia.injustcpss.ui.navigation.NavigationActivity;
import com.aldelia.maplibrary.ui.map.MapItemState;

public class MapItemStateObserver implements androidx.lifecycle.Observer {
    public final NavigationActivity activity;
    public MapItemStateObserver(NavigationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChanged(Object o) {
        // The value is cast directly, so any other value type throws ClassCastException.
        MapItemState state = (MapItemState) o;
        if (activity.mapFragment != null) {
            activity.mapFragment.setMapItemState(state);
        }
    }
}
