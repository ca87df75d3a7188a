/*
 * Forwards taps on the search screen's option list to the fragment's listener. Items with id 0 or
 * 1 call onOptionSelected with that same id. Any other id, or a null item, does nothing.
 */
package app.navigation.search;

import com.aldelia.injustcpss.data.entities.SimpleListItem;
import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchActivity$FragmentListener;
import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchFragment;

import app.feed.cards.SimpleListAdapter;

/**
 * Navigation Search
 */
public class SimpleListItemClickListener implements SimpleListAdapter.OnItemClickListener {

    public final NavigationSearchFragment fragment;

    public SimpleListItemClickListener(NavigationSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SimpleListItem item) {
        if (item != null) {
            // The fragment listener is cast without a null check. It must be set, and be a
            // NavigationSearchActivity$FragmentListener, before an item with id 0 or 1 is tapped.
            switch (item.id) {
                case 0: {
                    ((NavigationSearchActivity$FragmentListener)fragment.listener).onOptionSelected(0);
                } break;

                case 1: {
                    ((NavigationSearchActivity$FragmentListener)fragment.listener).onOptionSelected(1);
                } break;
            }
        }
    }
}
