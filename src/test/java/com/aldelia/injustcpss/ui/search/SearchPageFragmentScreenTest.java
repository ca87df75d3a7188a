package com.aldelia.injustcpss.ui.search;

import static org.junit.Assert.assertTrue;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class SearchPageFragmentScreenTest {

    @Test
    public void theSearchTabShowsTheServersHotkeysAndFindsAShop() {
        AccountScreens.login("user@example.com");
        HomeActivity home = AccountScreens.open(HomeActivity.class);

        home.bottomNavigation.setSelectedItemId(R.id.nav_search);

        AccountScreens.waitUntil(() -> home.searchFragment != null && ((SearchPageFragment) home.searchFragment).adapter != null
                && ((SearchPageFragment) home.searchFragment).adapter.getItemCount() > 0);
        SearchPageFragment search = (SearchPageFragment) home.searchFragment;

        search.binding.searchView.setIconified(false);
        search.binding.searchView.setQuery("aroma", true);

        AccountScreens.waitUntil(() -> search.metaDataList != null && search.searchListFragment != null && search.searchListFragment.adapter != null);
        assertTrue(search.metaDataList.size() > 0);
        assertTrue(search.searchListFragment.adapter.getItemCount() > 0);
    }
}
