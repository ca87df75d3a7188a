/*
 * LiveData observer for MetaData updates. Each update hides the page's location helper, even when
 * the value is null. A non-null value also notifies the open result list's adapter so its rows
 * rebind; a missing result fragment or adapter is simply skipped.
 */
package app.search;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.search.SearchPageFragment;

import androidx.lifecycle.Observer;

public class SearchLoadingObserver implements Observer {
    public final SearchPageFragment fragment;
    public SearchLoadingObserver(SearchPageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        MetaData metaData = (MetaData) o;
        if(fragment.locationHelper != null){
            fragment.locationHelper.hide();
        }
        if (metaData != null) {
            if(fragment.searchListFragment != null){
                if(fragment.searchListFragment.adapter != null){
                    fragment.searchListFragment.adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
