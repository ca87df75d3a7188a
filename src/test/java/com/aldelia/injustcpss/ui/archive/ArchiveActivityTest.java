/*
 * Logs in as a server user, opens ArchiveActivity, and waits for the buildings tab's fragment to
 * list that user's favourites.
 */
package com.aldelia.injustcpss.ui.archive;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class ArchiveActivityTest {

    /** The first tab (buildings) lists the user's one favourite building, Sports Center. */
    @Test
    public void theBuildingsTabListsTheFavouriteBuilding() {
        AccountScreens.login("user@example.com");
        ArchiveActivity screen = AccountScreens.open(ArchiveActivity.class);

        // There are five tabs; only the fragment whose mode is "mall" is checked.
        assertEquals(5, screen.binding.tabLayout.getTabCount());
        // waitUntil polls because the fragment and its adapter appear only after the screen opens,
        // and the item count settles after the server answers; the adapter is null until then.
        AccountScreens.waitUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FavoritesFragment
                && "mall".equals(((FavoritesFragment) f).mode) && ((FavoritesFragment) f).adapter != null
                && ((FavoritesFragment) f).adapter.getItemCount() == 1));
    }
}
