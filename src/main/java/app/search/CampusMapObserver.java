/*
 * LiveData observer that reacts to any CampusMap update by calling
 * SearchPageFragment.refreshMapResults for the fragment. The cast value is not otherwise read, so
 * a null update also triggers the refresh.
 */
package app.search;

import com.aldelia.injustcpss.ui.search.SearchPageFragment;
import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;

import androidx.lifecycle.Observer;

public class CampusMapObserver implements Observer {
    public final SearchPageFragment fragment;
    public CampusMapObserver(SearchPageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        CampusMap data = (CampusMap) o;
        SearchPageFragment.refreshMapResults(fragment);

    }
}
