/*
 * Carries a SearchPageFragment reference into a SearchListResultFragment as its callback;
 * listeners cast the result fragment's callback to this type to reach the page.
 */
package app.search;

import com.aldelia.injustcpss.ui.search.SearchListResultFragment;
import com.aldelia.injustcpss.ui.search.SearchPageFragment;

public class SearchResultCallback implements SearchListResultFragment.Callback {
    public final SearchPageFragment fragment;
    public SearchResultCallback(SearchPageFragment fragment){
        this.fragment = fragment;
    }
}
