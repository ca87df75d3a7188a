/*
 * Holds the search fragment so that LocationItemClickListener can reach the fragment's listener
 * from a row tap.
 */
package app.navigation.search;

import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchFragment;

/**
 * Navigation Search
 */
public class LocationPickerListener implements LocationAdapter.OnItemClickListener {

    public final NavigationSearchFragment fragment;

    public LocationPickerListener(NavigationSearchFragment fragment) {
        this.fragment = fragment;
    }

}
