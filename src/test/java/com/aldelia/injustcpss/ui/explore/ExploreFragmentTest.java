package com.aldelia.injustcpss.ui.explore;

import static org.junit.Assert.assertEquals;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class ExploreFragmentTest {

    @Test
    public void theExploreTabShowsTheCampusMap() {
        AccountScreens.login("user@example.com");
        HomeActivity home = AccountScreens.open(HomeActivity.class);

        home.bottomNavigation.setSelectedItemId(R.id.nav_explore);

        AccountScreens.waitUntil(() -> home.exploreFragment != null && ((ExploreFragment) home.exploreFragment).campusMap != null);
        ExploreFragment explore = (ExploreFragment) home.exploreFragment;
        AccountScreens.waitUntil(() -> explore.mapFragment.campusMap == explore.campusMap);
        assertEquals(3, explore.mapFragment.campusMap.getBuildings().size());
    }
}
