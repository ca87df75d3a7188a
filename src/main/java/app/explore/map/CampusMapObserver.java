/*
 * Stores each new campus map on the fragment, passes it to the map view when one exists, and then
 * always asks the view model to load spaces, even without a map view.
 */
package app.explore.map;

import com.aldelia.injustcpss.ui.explore.ExploreFragment;
import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;

public class CampusMapObserver implements androidx.lifecycle.Observer {

    public final ExploreFragment fragment;

    public CampusMapObserver(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o){
        CampusMap campusMap = (CampusMap) o;
        fragment.campusMap = campusMap;
        if (fragment.mapFragment!=null)
            fragment.mapFragment.setCampusMap(campusMap);
        fragment.viewModel.loadSpaces(false);
    }
}
