/*
 * Passes each map item state update to the map fragment. Updates that arrive while there is no map
 * fragment are dropped and not replayed by this observer.
 */
package app.explore.map;

import com.aldelia.injustcpss.ui.explore.ExploreFragment;
import com.aldelia.maplibrary.ui.map.MapItemState;

public class MapItemStateObserver implements androidx.lifecycle.Observer {

    public final ExploreFragment fragment;

    public MapItemStateObserver(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        MapItemState itemState = (MapItemState) o;
        if (fragment.mapFragment != null) {
            fragment.mapFragment.setMapItemState(itemState);
        }
    }
}
