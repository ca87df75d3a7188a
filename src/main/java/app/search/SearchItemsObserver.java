/*
 * LiveData observer that passes each non-null item list, together with the fragment, to
 * SearchPageFragment.setupResultList. A null value is ignored and leaves the current list in
 * place.
 */
package app.search;

import com.aldelia.injustcpss.ui.search.SearchPageFragment;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class SearchItemsObserver  implements Observer {
    public final SearchPageFragment fragment;
    public SearchItemsObserver(SearchPageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList items = (ArrayList) o;
        if(items != null){
            SearchPageFragment.setupResultList(fragment, items);
        }
    }
}
