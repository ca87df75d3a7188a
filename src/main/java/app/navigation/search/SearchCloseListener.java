/*
 * Resets the search fragment when the search view closes. The results flag is cleared, the options
 * panel is shown again if present, and showResults gets an empty list so the results area is
 * emptied.
 */
package app.navigation.search;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchFragment;

import app.data.response.RouteSearchRequest;

import java.util.ArrayList;

/**
 * Navigation Search
 */
public class SearchCloseListener implements SearchView.OnCloseListener {

    public final NavigationSearchFragment fragment;

    public SearchCloseListener(NavigationSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onClose() {
        fragment.hasResults = false;
        if (fragment.binding.optionsLayout != null)
            fragment.binding.optionsLayout.setVisibility(View.VISIBLE);

        ArrayList<RouteSearchRequest> result = new ArrayList<RouteSearchRequest>();
        NavigationSearchFragment.showResults(fragment, result);

        // Returning false lets SearchView carry on with its own close handling, such as clearing
        // the query, after this reset.
        return false;
    }
}
