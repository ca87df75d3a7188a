package app.explore.map;

import com.aldelia.injustcpss.ui.explore.ExploreFragment;
import com.aldelia.maplibrary.ui.map.MapItemState;

public class MapItemStateObserver implements h.q.s_2 {

    public final ExploreFragment fragment;

    public MapItemStateObserver(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        MapItemState itemState = (MapItemState) o;
        // A state that arrives before mapFragment exists is dropped, not kept for later.
        if (fragment.mapFragment != null) {
            fragment.mapFragment.setMapItemState(itemState);
        }
    }
}
