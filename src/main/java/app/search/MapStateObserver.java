/*
 * LiveData observer that forwards each MapItemState to the search page's MapFragment. States that
 * arrive before mapFragment exists are dropped rather than queued.
 */
package app.search;

import com.aldelia.injustcpss.ui.search.SearchPageFragment;
import com.aldelia.maplibrary.ui.map.MapItemState;
import com.aldelia.maplibrary.ui.mappage.MapFragment;

import androidx.lifecycle.Observer;

public class MapStateObserver implements Observer {
    public final SearchPageFragment fragment;
    public MapStateObserver(SearchPageFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onChanged(Object o) {
        MapItemState itemState = (MapItemState) o;
        MapFragment mapFragment = fragment.mapFragment;
        if(mapFragment != null){
            mapFragment.setMapItemState(itemState);
        }
    }
}
