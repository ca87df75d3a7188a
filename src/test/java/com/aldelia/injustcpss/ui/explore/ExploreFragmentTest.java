/*
 * Drives the home screen's explore tab end to end. After login and selecting the explore item, the
 * test waits for the fragment's campus map, then for the map fragment to hold that same map, and
 * expects three buildings. It then moves the camera onto the first building's centre twice. At
 * zoom 16.5 the building's pin must be shown, and at 19.2 its floors must be rendered, after which
 * the map must hold at least one polygon.
 */
package com.aldelia.injustcpss.ui.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.ui.home.HomeActivity;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;

import i.e.a.b.h.b.h_2;
import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class ExploreFragmentTest {

    @Test
    public void theExploreTabShowsTheCampusMapAndABuildingsFloorWhenPinchedIn() {
        AccountScreens.login("user@example.com");
        HomeActivity home = AccountScreens.open(HomeActivity.class);

        home.bottomNavigation.setSelectedItemId(R.id.nav_explore);

        AccountScreens.waitUntil(() -> home.exploreFragment != null && ((ExploreFragment) home.exploreFragment).campusMap != null);
        ExploreFragment explore = (ExploreFragment) home.exploreFragment;
        // Waiting for the same object, not merely a non-null one, ensures the map fragment was
        // handed the loaded campus map before its buildings are counted.
        AccountScreens.waitUntil(() -> explore.mapFragment.campusMap == explore.campusMap);
        assertEquals(3, explore.mapFragment.campusMap.getBuildings().size());

        // pinched in on a building: its pin (an image loaded by Picasso), then its floor plan
        Building building = explore.campusMap.getBuildings().get(0);
        LatLng center = building.getLatLngBounds().getCenter();
        i.e.a.b.j.b map = ((GoogleMapView) explore.mapFragment.mapView).googleMap;
        map.moveCameraByGesture(h_2.V3(center, 16.5F));
        AccountScreens.waitUntil(() -> building.getBuildingRenderer().pinShown);
        map.moveCameraByGesture(h_2.V3(center, 19.2F));
        AccountScreens.waitUntil(() -> building.getBuildingRenderer().floorsRendered);
        assertFalse(map.getPolygons().isEmpty());
    }
}
