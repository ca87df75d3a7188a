/*
 * Observer that passes every result list it receives to the fragment's showResults. A null value
 * is swapped for an empty list, so the fragment always gets a list.
 */
package app.navigation.search;

import androidx.lifecycle.Observer;

import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchFragment;

import app.data.response.RouteSearchRequest;

import java.util.ArrayList;

/**
 * Navigation Search
 */
public class SearchResultsCallback implements Observer<ArrayList<RouteSearchRequest>> {

    public final NavigationSearchFragment fragment;

    public SearchResultsCallback(NavigationSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ArrayList<RouteSearchRequest> res) {
        if (res != null)
            NavigationSearchFragment.showResults(fragment, res);
        else{
            // A new empty list is made for each null value, so showResults never receives null and
            // the shown results are cleared.
            ArrayList<RouteSearchRequest> list = new ArrayList<>();
            NavigationSearchFragment.showResults(fragment, list);
        }

    }
}
