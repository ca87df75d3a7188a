/*
 * Clears focus from the search page's SearchView whenever the result list is touched, reaching the
 * page through the fragment's callback. Returning false leaves the touch unconsumed, so scrolling
 * and clicks on the list still happen.
 */
package app.search;

import android.view.MotionEvent;
import android.view.View;

import com.aldelia.injustcpss.ui.search.SearchListResultFragment;

public class HideKeyboardTouchListener implements View.OnTouchListener {
    public final SearchListResultFragment fragment;
    public HideKeyboardTouchListener(SearchListResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        SearchListResultFragment.Callback callback = fragment.callback;
        // The callback is cast to SearchResultCallback, the type SearchOpenClickListener installs;
        // any other Callback implementation would make the cast throw.
        if(callback != null){
            ((SearchResultCallback)callback).fragment.binding.searchView.clearFocus();
        }
        return false;
    }
}
