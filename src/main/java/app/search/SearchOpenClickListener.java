/*
 * Opens the search result panel on click. It clears search focus, slides the container up, shows
 * it and places a new SearchListResultFragment into the search container. The new fragment gets a
 * SearchResultCallback bound to the page, which is how HideKeyboardTouchListener and
 * SearchScrollListener reach the page later. isBusy is set and never cleared in this listener, so
 * later clicks only clear focus.
 */
package app.search;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.aldelia.injustcpss.ui.search.SearchListResultFragment;
import com.aldelia.injustcpss.ui.search.SearchPageFragment;

import app.injection.AnimRes;
import app.injection.ViewIds;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

public class SearchOpenClickListener implements View.OnClickListener {
    public final SearchPageFragment fragment;
    public SearchOpenClickListener(SearchPageFragment fragment){
        this.fragment = fragment;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onClick(View view) {
        // Runs before and outside the isBusy guard, so every click drops search focus.
        fragment.binding.searchView.clearFocus();
        try {
            if (!fragment.isBusy) {
                fragment.isBusy = true;
                Animation bottomUp = AnimationUtils.loadAnimation(fragment.getContext(), com.aldelia.injustcpss.R.anim.bottom_up);
                fragment.binding.container.startAnimation(bottomUp);
                fragment.binding.container.setVisibility(View.VISIBLE);
                // The page's reference now points to the new fragment. Its callback is attached
                // before the transaction commits, so it is already in place when the fragment
                // first runs.
                fragment.searchListFragment = new SearchListResultFragment();
                fragment.searchListFragment.callback = new SearchResultCallback(fragment);
                FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(ViewIds.search_container, fragment.searchListFragment);
                transaction.commit();             }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
}
