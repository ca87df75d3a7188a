/*
 * Checks that a destination search, started with searchMode 1, lists places from the server for
 * the query aroma.
 */
package com.aldelia.injustcpss.ui.navigation.search;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class NavigationSearchActivityTest {

    @Test
    public void aDestinationSearchListsTheServersPlaces() {
        AccountScreens.login("user@example.com");
        NavigationSearchActivity screen = AccountScreens.open(NavigationSearchActivity.class, "searchMode", 1);

        // The static search helper drives the fragment directly instead of typing into the view.
        NavigationSearchFragment.search(screen.fragment, "aroma");

        // hasResults gates the adapter check, which could otherwise read a list that is still
        // empty.
        AccountScreens.waitUntil(() -> screen.fragment.hasResults);
        assertTrue(screen.fragment.binding.resultList.getAdapter().getItemCount() > 0);
    }
}
