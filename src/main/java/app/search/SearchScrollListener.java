/*
 * Watches the search result list for scrolling to the bottom and sets the fragment's isLoading
 * flag the first time that happens. Further bottom events do nothing while the flag stays set, and
 * this class never clears it.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.ui.search.SearchListResultFragment;

public class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final SearchListResultFragment fragment;
    public SearchScrollListener(SearchListResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // canScrollVertically(1) returns false once the list can move no further down.
        if (!recyclerView.canScrollVertically(1)) {
            if(!fragment.isLoading){
                fragment.isLoading = true;
                // A non-null callback must be a SearchResultCallback; any other implementation
                // makes the cast below throw.
                SearchListResultFragment.Callback callback = fragment.callback;
                if(callback != null){
                    SearchResultCallback resultCallback = (SearchResultCallback) callback;
                }
            }
        }
    }
}
