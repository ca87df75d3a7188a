package com.aldelia.injustcpss.ui.navigation;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.aldelia.injustcpss.data.entities.Location;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class NavigationActivityTest {

    static Location place(double lat, double lng, String name) {
        Location l = new Location();
        l.latitude = lat;
        l.longitude = lng;
        l.latLng = new LatLng(lat, lng);
        l.name = name;
        return l;
    }

    @Test
    public void thePickedOriginGetsDirectionsDrawnOnTheMap() {
        AccountScreens.login("user@example.com");
        NavigationActivity screen = AccountScreens.open(NavigationActivity.class, "destinationLocation",
                place(35.7000 + 60 / 111320.0, 51.4000 + 90 / 90400.0, "to"));

        screen.navigationFragment.onActivityResult(101, Activity.RESULT_OK,
                new Intent().putExtra("resultLocation", place(35.7000, 51.4000, "from")));

        AccountScreens.waitUntil(() -> screen.directions != null && screen.mapFragment != null && screen.mapFragment.getMapView() != null
                && !screen.mapFragment.getMapView().getPolylines().isEmpty());
        assertFalse(screen.directions.getModes().isEmpty());
    }
}
