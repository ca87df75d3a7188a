/*
 * Reacts to a hotkey picked from the search suggestions. It stores the hotkey on the fragment,
 * sets the hint when the query is empty, reruns the search with the current text and shows the
 * hotkey icon in the header. A null hotkey is ignored.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import app.injection.DrawableResources;
import app.model.compass.CompassHotkey;
import app.swipe.SessionState;

import com.aldelia.injustcpss.ui.search.SearchPageFragment;
import com.aldelia.injustcpss.ui.search.category.SearchCategoryActivity;

import i.e.a.b.h.b.h_2;

public class SuggestionSelectListener implements SearchResultAdapter.ItemSelectListener {
    public final SearchPageFragment fragment;

    public SuggestionSelectListener(final SearchPageFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemSelected(int mapId, CompassHotkey hotkey) {
        if (hotkey != null) {
            SearchPageFragment fragment = this.fragment;
            fragment.binding.searchView.clearFocus();
            // The picker is launched but not waited for: the hotkey is still stored and the search
            // still runs straight away with the current query.
            if (mapId == 5) {
                // The last tray item searches by a type picked from the category list (result 101).
                fragment.startActivityForResult(new Intent(fragment.getContext(), SearchCategoryActivity.class), 101);
            }
            // Set before performSearch, so the new hotkey is already in place while that call
            // runs.
            fragment.compassHotkey = hotkey;
            String query = fragment.binding.searchView.getQuery().toString();
            // Only an empty query gets a new hint, made of the searchIn text, a space and the
            // hotkey name; a typed query leaves the hint as it was.
            if (query.equals("")) {
                String mark = fragment.language.appTexts.searchIn+ " " +hotkey.name;
                if(mark != null) {
                    fragment.binding.searchView.setQueryHint(mark);
                }
            }
            fragment.performSearch(query);

            if (hotkey.icon != null) {
                // A fixed /v2 segment is placed between the session base URL and the icon path,
                // e.g. icon "/a.png" gives baseUrl + "/v2/a.png".
                String url = SessionState.getInstance().baseUrl+"/v2"+hotkey.icon;
                // The URL goes through the h_2 chain with DrawableResources.mall and the header
                // icon view, and then the view is made visible. Without an icon, the view's
                // visibility is left unchanged.
                h_2.v5(this.fragment.getContext())
                        .x(url)
                        .P()
                        .q(DrawableResources.mall)
                        .H(this.fragment.binding.icon);
                this.fragment.binding.icon.setVisibility(View.VISIBLE);
            }
        }
    }
}
