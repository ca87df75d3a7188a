/*
 * Runs the search tab against the server through the home screen. A typed query fills the result
 * list, and a place type picked on the category screen, opened from the tray's last item, narrows
 * the results to that type. openSearch logs in and waits for the tray's hotkeys. pickPlaceType
 * then drives, in order, the tray tap, the picker and the result it returns.
 */
package com.aldelia.injustcpss.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.home.HomeActivity;
import com.aldelia.injustcpss.ui.search.category.SearchCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;

import app.search.category.CategoryAdapter;
import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class SearchPageFragmentScreenTest {

    static SearchPageFragment openSearch() {
        AccountScreens.login("user@example.com");
        HomeActivity home = AccountScreens.open(HomeActivity.class);
        home.bottomNavigation.setSelectedItemId(R.id.nav_search);
        // The tray adapter having items shows that the hotkeys have arrived from the server.
        AccountScreens.waitUntil(() -> home.searchFragment != null && ((SearchPageFragment) home.searchFragment).adapter != null
                && ((SearchPageFragment) home.searchFragment).adapter.getItemCount() > 0);
        return (SearchPageFragment) home.searchFragment;
    }

    @Test
    public void theSearchTabShowsTheServersHotkeysAndFindsAShop() {
        SearchPageFragment search = openSearch();

        // The SearchView is expanded before the query is set; passing true submits the query.
        search.binding.searchView.setIconified(false);
        search.binding.searchView.setQuery("aroma", true);

        AccountScreens.waitUntil(() -> search.metaDataList != null && search.searchListFragment != null && search.searchListFragment.adapter != null);
        assertTrue(search.metaDataList.size() > 0);
        assertTrue(search.searchListFragment.adapter.getItemCount() > 0);
    }

    /** Taps the tray's last item, picks the place type in the picker and returns the results it brings. */
    static ArrayList<MetaData> pickPlaceType(SearchPageFragment search, String name) {
        RecyclerView tray = search.binding.included.recyclerView;
        tray.scrollToPosition(5); // the user scrolls the tray to its last item
        // A RecyclerView has holders only for laid-out positions, so the wait is for position 5 to
        // be laid out after the scroll.
        AccountScreens.waitUntil(() -> tray.findViewHolderForAdapterPosition(5) != null);
        View more = tray.findViewHolderForAdapterPosition(5).itemView;
        if (search.adapter.selectedIndex == 5) more.performClick(); // a tap on the selected item deselects it
        // The list is kept by reference; each new search puts a new list in place, and that change
        // is what the waits below look for.
        ArrayList<MetaData> shown = search.metaDataList;
        more.performClick();
        Intent picker = AccountScreens.nextStarted(search.getActivity());
        AccountScreens.waitUntil(() -> search.metaDataList != shown); // the tray item's own search
        // The picker is opened with the same intent the tap started, so its result can be handed
        // back against that request.
        SearchCategoryActivity screen = AccountScreens.open(SearchCategoryActivity.class, picker);
        AccountScreens.waitUntil(() -> screen.fragment.categoryData != null);
        RecyclerView types = screen.fragment.binding.placeTypeList;
        for (int i = 0; i < types.getAdapter().getItemCount(); i++) {
            CategoryAdapter.CategoryViewHolder row = (CategoryAdapter.CategoryViewHolder) types.findViewHolderForAdapterPosition(i);
            // Clicking the row whose title equals the given name makes that type the picker's
            // result.
            if (name.contentEquals(row.titleView.getText())) row.itemView.performClick();
        }
        ArrayList<MetaData> before = search.metaDataList;
        // The picker's result code and intent are delivered back to the search's activity, as the
        // system would do on return.
        shadowOf(search.getActivity()).receiveResult(picker, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AccountScreens.waitUntil(() -> search.metaDataList != before);
        return search.metaDataList;
    }

    @Test
    public void aPlaceTypePickedFromTheTraysLastItemListsOnlyThatType() {
        SearchPageFragment search = openSearch();

        // Each pair is a type name shown in the picker and the abbreviation the resulting place
        // rows must carry. On the second pass item 5 is already selected, so pickPlaceType
        // deselects it first.
        for (String[] type : new String[][]{{"Restroom", "WC"}, {"Stairs", "STAIRS"}}) {
            ArrayList<MetaData> rows = pickPlaceType(search, type[0]);
            assertFalse(rows.isEmpty());
            for (MetaData row : rows) {
                assertEquals(MetaData.PlaceMetaData, row.type);
                assertEquals(type[1], row.place.abbreviation);
            }
        }
    }
}
