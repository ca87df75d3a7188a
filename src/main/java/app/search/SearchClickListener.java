/*
 * Click handler that reads the current text of the fragment's search view and passes it to the
 * fragment's performSearch, so this button and a typed query reach the same search.
 */
package app.search;

import android.view.View;

import com.aldelia.injustcpss.ui.search.SearchPageFragment;

public class SearchClickListener implements View.OnClickListener {
    public final SearchPageFragment fragment;

    public SearchClickListener(final SearchPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String text = this.fragment.binding.searchView.getQuery().toString();
        this.fragment.performSearch(text);
    }
}
