package app.search;

import com.aldelia.injustcpss.ui.search.SearchPageFragment;
import com.aldelia.maplibrary.ui.map.MapItemState;
import com.aldelia.maplibrary.ui.mappage.MapFragment;

import h.q.s_2;

public class MapStateObserver implements s_2 {
    public final SearchPageFragment fragment;
    public MapStateObserver(SearchPageFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void a(Object o) {
        MapItemState itemState = (MapItemState) o;
        MapFragment mapFragment = fragment.mapFragment;
        // State that arrives before the map fragment exists is dropped, not queued. A null state
        // is passed on as is.
        if(mapFragment != null){
            mapFragment.setMapItemState(itemState);
        }
    }
}
