/*
 * Drives the fragment's search from the search view's text. Typing schedules a SearchTask on the
 * fragment's searchTimer, and an empty query resets the screen the same way closing the search
 * does. Submitting searches at once. The fragment's skipAutoSearch flag decides whether typing
 * schedules anything, and a submit clears it.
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
public class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final NavigationSearchFragment fragment;

    public SearchQueryListener(NavigationSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Stamped before branching, so even clearing the text counts as the latest keystroke.
        fragment.lastTypedTime = System.currentTimeMillis();

        if (query.length() > 0) {
            if (fragment.binding.messageLayout != null)
                fragment.binding.messageLayout.setVisibility(View.GONE);

            // While skipAutoSearch is set, typing schedules nothing. Each keystroke schedules its
            // own task, so typing "abc" queues three tasks, each one 500 ms after its key.
            if (!fragment.skipAutoSearch) {
                // the search task runs 500 ms after this change
                if (fragment.searchTimer != null)
                    fragment.searchTimer.schedule(fragment.new SearchTask(query), 500);
            }
        }
        else {
            // Same reset as closing the search: flag cleared, options shown, list emptied.
            fragment.hasResults = false;
            if (fragment.binding.optionsLayout != null)
                fragment.binding.optionsLayout.setVisibility(View.VISIBLE);

            ArrayList<RouteSearchRequest> result = new ArrayList<RouteSearchRequest>();
            NavigationSearchFragment.showResults(fragment, result);
        }

        // Returning true marks the text change as handled by this listener.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (fragment.binding.messageLayout != null)
            fragment.binding.messageLayout.setVisibility(View.GONE);
        // Searches immediately, without going through the 500 ms timer.
        NavigationSearchFragment.search(fragment, query);
        // Cleared after the search, so typing after a submit schedules delayed searches again.
        fragment.skipAutoSearch = false;
        return true;
    }
}
