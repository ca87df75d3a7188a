package com.aldelia.injustcpss.ui.home;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.ui.explore.ExploreFragment;
import com.aldelia.injustcpss.ui.notification.NotificationFragment;
import com.aldelia.injustcpss.ui.profile.ProfileFragment;
import com.aldelia.injustcpss.ui.search.SearchPageFragment;
import com.aldelia.injustcpss.ui.wall.WallFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.wall.ui.WallRefreshListener;

import testing.AccountScreens;
import testing.AppTestRunner;

@RunWith(AppTestRunner.class)
public class HomeActivityTest {

    static int rows(androidx.fragment.app.Fragment tab) {
        RecyclerView list = tab.getView() == null ? null : tab.getView().findViewById(R.id.recyclerView);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Home opens on the wall, whose cards come from the server; the notifications item swaps in that tab and its rows, each other item its own tab. */
    @Test
    public void wallShowsTheFeedAndEachNavigationItemShowsItsTab() {
        AccountScreens.login("user@example.com");
        HomeActivity home = AccountScreens.open(HomeActivity.class);

        AccountScreens.waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof WallFragment
                && rows(home.wallFragment) > 8);

        home.bottomNavigation.setSelectedItemId(R.id.nav_notifications);
        AccountScreens.waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NotificationFragment
                && rows(home.notificationFragment) > 0);

        int[] items = {R.id.nav_search, R.id.nav_explore, R.id.nav_profile};
        Class<?>[] tabs = {SearchPageFragment.class, ExploreFragment.class, ProfileFragment.class};
        for (int i = 0; i < items.length; i++) {
            home.bottomNavigation.setSelectedItemId(items[i]);
            AccountScreens.waitUntil(() -> true); // runs the main looper once: the replace is committed
            assertEquals(tabs[i], home.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        }

        // Back on the wall, a pull to refresh loads the feed again into the same tab.
        home.bottomNavigation.setSelectedItemId(R.id.nav_wall);
        new WallRefreshListener(home.wallFragment).onRefresh();
        AccountScreens.waitUntil(() -> home.wallFragment.isVisible() && rows(home.wallFragment) > 8);
    }
}
