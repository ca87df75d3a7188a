/*
 * Click handler for the search fragment's button. It asks NavigationSearchActivity.close to close
 * the screen, passing the object held in this$0 of the fragment's listener.
 */
package app.navigation.search;

import android.view.View;

import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchActivity;
import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchActivity$FragmentListener;
import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchFragment;

/**
 * Navigation Search
 */
public class SearchButtonClickListener implements View.OnClickListener {

    public final NavigationSearchFragment fragment;

    public SearchButtonClickListener(NavigationSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // With no fragment listener the click is ignored. A non-null listener must be a
        // NavigationSearchActivity$FragmentListener, or the cast fails.
        if (fragment.listener != null)
            NavigationSearchActivity.close(((NavigationSearchActivity$FragmentListener) fragment.listener).this$0);
    }
}
