package app.search;

import com.aldelia.injustcpss.ui.search.SearchPageFragment;
import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;

import h.q.s_2;

public class CampusMapObserver implements s_2 {
    public final SearchPageFragment fragment;
    public CampusMapObserver(SearchPageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        CampusMap data = (CampusMap) o;
        // Any emission, including null, refreshes the map results.
        SearchPageFragment.refreshMapResults(fragment);

    }
}
