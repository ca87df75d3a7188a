package com.aldelia.injustcpss.ui.explore;

import static org.junit.Assert.assertEquals;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.Screens;

@RunWith(AppTestRunner.class)
public class ExploreFragmentTest {

    @Test
    public void theExploreTabShowsTheCampusMap() {
        Screens.login("user@example.com");
        HomeActivity home = Screens.open(HomeActivity.class, null, null);

        home.bottomNavigation.setSelectedItemId(R.id.nav_explore);

        Screens.waitUntil(() -> home.exploreFragment != null && ((ExploreFragment) home.exploreFragment).campusMap != null);
        ExploreFragment explore = (ExploreFragment) home.exploreFragment;
        Screens.waitUntil(() -> explore.mapFragment.campusMap == explore.campusMap);
        assertEquals(3, explore.mapFragment.campusMap.getBuildings().size());
    }
}
