package com.aldelia.injustcpss.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class MapPageActivityTest {

    @Test
    public void theMallsShowOnTheMap() {
        AccountScreens.login("user@example.com");
        MapPageActivity screen = AccountScreens.open(MapPageActivity.class);

        AccountScreens.waitUntil(() -> screen.navigator.malls != null && screen.navigator.googleMap != null
                && screen.navigator.googleMap.getMarkers().size() == screen.navigator.malls.size());
        List<Object> shown = new ArrayList<>();
        for (Marker marker : screen.navigator.googleMap.getMarkers()) {
            shown.add(marker.getTag());
        }
        assertEquals(3, screen.navigator.malls.size());
        assertTrue(shown.containsAll(screen.navigator.malls));
    }
}
