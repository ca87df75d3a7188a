/*
 * Drives searching from the SearchView. A submit clears focus, runs performSearch at once and
 * clears searchPaused. Each text change records lastInputTime and, unless searches are paused,
 * schedules a SearchTask on the page's timer for 1500 ms later. Only submit reports the event as
 * handled.
 */
package app.search;

import androidx.appcompat.widget.SearchView;

import com.aldelia.injustcpss.ui.search.SearchPageFragment;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchPageFragment fragment;
    public SearchQueryListener(SearchPageFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        fragment.binding.searchView.clearFocus();
        fragment.performSearch(query);
        fragment.searchPaused = false;
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        try {
            fragment.lastInputTime = System.currentTimeMillis();
            if(!fragment.searchPaused){
                if(fragment.searchTimer!= null){
                    // Every change schedules its own task and none is cancelled here; a null timer
                    // means no delayed search at all.
                    fragment.searchTimer.schedule(fragment.new SearchTask(newText), 1500);
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        // Returning false lets the SearchView apply its default handling of the change.
        return false;
    }
}
