/*
 * Checks that a shop page's events tab fills from the server. After login, the shop page opens for
 * shop 101 passed in the "smallSpace" extra, the pager moves to page 2, and the test waits for an
 * EventListFragment whose adapter holds exactly one row.
 */
package com.aldelia.injustcpss.ui.eventlist;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.model.place.Shop;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;
import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class EventListFragmentTest {

    /** A shop page's events tab lists that shop's events from the server (Cafe Aroma has one). */
    @Test
    public void theShopsEventsTabListsItsEvents() {
        AccountScreens.login("user@example.com");
        Shop shop = new Shop();
        shop.id = 101;
        SmallSpaceActivity screen = AccountScreens.open(SmallSpaceActivity.class, "smallSpace", shop);
        screen.binding.pager.setCurrentItem(2);

        // Every fragment attached to the activity is scanned, so the list is found whichever page
        // or tag hosts it; the adapter must exist before its count is read.
        AccountScreens.waitUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof EventListFragment
                && ((EventListFragment) f).adapter != null && ((EventListFragment) f).adapter.getItemCount() == 1));
    }
}
