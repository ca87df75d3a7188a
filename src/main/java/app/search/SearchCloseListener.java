/*
 * Resets the search page when its SearchView closes. The hint goes back to the configured text,
 * the area button is hidden, category returns to -1, and the search type and results are cleared.
 * The map is then redrawn and any open result list is emptied. Returning true marks the close as
 * handled, so SearchView skips its own default close behaviour.
 */
package app.search;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.aldelia.injustcpss.ui.search.SearchPageFragment;

import java.util.ArrayList;

public class SearchCloseListener implements SearchView.OnCloseListener {
    public final SearchPageFragment fragment;
    public SearchCloseListener(SearchPageFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public boolean onClose() {
        fragment.binding.searchView.setQueryHint(fragment.appConfig.appTexts.searchHint);
        fragment.binding.button.setVisibility(View.INVISIBLE);
        fragment.category = -1;
        fragment.searchType = null;
        fragment.metaDataList = null;
        // Called only after metaDataList has been nulled, so the redraw sees no results.
        fragment.showResultsOnMap();
        if(fragment.searchListFragment != null){
            fragment.searchListFragment.setResults(new ArrayList<>());
        }
        return true;
    }
}
