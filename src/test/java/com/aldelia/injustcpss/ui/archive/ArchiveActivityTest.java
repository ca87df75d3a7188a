package com.aldelia.injustcpss.ui.archive;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.Screens;

@RunWith(AppTestRunner.class)
public class ArchiveActivityTest {

    /** The first tab (buildings) lists the user's one favourite building, Sports Center. */
    @Test
    public void theBuildingsTabListsTheFavouriteBuilding() {
        Screens.login("user@example.com");
        ArchiveActivity screen = Screens.open(ArchiveActivity.class, null, null);

        assertEquals(5, screen.binding.tabLayout.getTabCount());
        Screens.waitUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FavoritesFragment
                && "mall".equals(((FavoritesFragment) f).mode) && ((FavoritesFragment) f).adapter != null
                && ((FavoritesFragment) f).adapter.getItemCount() == 1));
    }
}
