/*
 * Drives the mall map page against the local server, with Robolectric shadows standing in for
 * location, downloads and Wi-Fi. One test checks that each loaded mall gets a marker tagged with
 * it. Another presses the locate button in several states and feeds Wi-Fi scans that match stored
 * reference points. A third taps a place marker and its info window, and that place must become
 * the navigation destination. openCentralMall, heardAt and fetch are the shared steps: pick a mall
 * by its marker, place the user at a reference point by scan, and read a map file from the server.
 */
package com.aldelia.injustcpss.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;

import com.aldelia.injustcpss.data.entities.Mall;
import com.dramenix.ips.models.MapInfo;
import com.dramenix.ips.models.RadioMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowScanResult;

import app.map.model.MapPlace;
import testing.AppTestRunner;
import testing.AccountScreens;
import testing.HostWifiManager;

@RunWith(AppTestRunner.class)
public class MapPageActivityTest {

    @Test
    public void theMallsShowOnTheMap() {
        AccountScreens.login("user@example.com");
        MapPageActivity screen = AccountScreens.open(MapPageActivity.class);

        // The marker count must equal the mall count before tags are read, so the check doesn't
        // run while markers are still being added.
        AccountScreens.waitUntil(() -> screen.navigator.malls != null && screen.navigator.googleMap != null
                && screen.navigator.googleMap.getMarkers().size() == screen.navigator.malls.size());
        List<Object> shown = new ArrayList<>();
        for (Marker marker : screen.navigator.googleMap.getMarkers()) {
            shown.add(marker.getTag());
        }
        assertEquals(3, screen.navigator.malls.size());
        assertTrue(shown.containsAll(screen.navigator.malls));
    }

    @Test
    public void theLocateButtonPutsTheUserAtTheReferencePointHeardAndFindsThemAgainFromTheCache() throws Exception {
        AccountScreens.login("user@example.com");
        MapPageActivity screen = AccountScreens.open(MapPageActivity.class);
        MapsFragment map = screen.navigator;
        AccountScreens.waitUntil(() -> map.malls != null && map.googleMap != null && map.googleMap.getMarkers().size() == 3);
        // With no mall chosen, the button takes the device's position once and lets the GPS go.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        map.binding.mapController.btnLoc.performClick();
        assertTrue(shadowOf(screen.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
        openCentralMall(map);
        map.binding.mapController.btnLoc.performClick();
        AccountScreens.waitUntil(() -> map.positionFinder != null && map.positionFinder.started);
        DownloadManager downloads = screen.getSystemService(DownloadManager.class);
        // The same count is asserted again after the next start, showing that the restart issues
        // no new downloads.
        assertEquals(6, shadowOf(downloads).getRequestCount());

        // The radio map and map info are read straight from the server; they give the reference
        // points' fingerprints and positions and the first floor's base coordinates.
        RadioMap wifi = new Gson().fromJson(fetch(map.selectedMall.files.wifiRadioMap), RadioMap.class);
        double[] base = new Gson().fromJson(fetch(map.selectedMall.files.mapInfo), MapInfo.class).floorsInfo.get(0).baseCoordinates;
        // Both the first and the last reference point are tried, so positioning has to work at
        // either end of the radio map.
        int top = wifi.n_rp - 1;
        heardAt(map, wifi, base, 0);
        heardAt(map, wifi, base, top);

        // After these two presses the finder must be started again, with the download count
        // unchanged.
        map.binding.mapController.btnLoc.performClick();
        map.binding.mapController.btnLoc.performClick();
        AccountScreens.waitUntil(() -> map.positionFinder != null && map.positionFinder.started);
        assertEquals(6, shadowOf(downloads).getRequestCount());
        heardAt(map, wifi, base, 0);

        // A stored map file gone: the wait ends and positioning doesn't start.
        map.binding.mapController.btnLoc.performClick();
        // Deleting every stored map file between the two presses makes the second press find its
        // files missing.
        for (File file : new File(Environment.getExternalStorageDirectory(), "InjustCpss/maps").listFiles()) {
            file.delete();
        }
        map.binding.mapController.btnLoc.performClick();
        assertFalse(map.positionFinder.started || map.progressDialog.isShowing());
    }

    @Test
    public void aPlaceTappedOnTheMapBecomesTheNavigationDestination() {
        AccountScreens.login("user@example.com");
        MapsFragment map = AccountScreens.open(MapPageActivity.class).navigator;
        AccountScreens.waitUntil(() -> map.malls != null && map.googleMap != null && map.googleMap.getMarkers().size() == 3);
        openCentralMall(map);
        Marker[] place = {null};
        AccountScreens.waitUntil(() -> (place[0] = map.googleMap.getMarkers().stream()
                .filter(marker -> marker.getTag() instanceof MapPlace).findFirst().orElse(null)) != null);
        map.googleMap.performMarkerClick(place[0]);
        map.googleMap.performInfoWindowClick(place[0]);

        AccountScreens.waitUntil(() -> map.navigationFragment != null && map.navigationFragment.destination != null);
        assertEquals(((MapPlace) place[0].getTag()).lat, map.navigationFragment.destination.latLng.latitude, 1e-9);
    }

    /**
     * Clicks the marker whose tag is named Central Mall, then waits until the map is active with a
     * mall selected. The cast assumes every marker's tag is a Mall, so this runs while only mall
     * markers are on the map.
     */
    static void openCentralMall(MapsFragment map) {
        for (Marker marker : map.googleMap.getMarkers()) {
            if (((Mall) marker.getTag()).name.equals("Central Mall")) {
                map.googleMap.performMarkerClick(marker);
            }
        }
        AccountScreens.waitUntil(() -> map.isMapActive && map.selectedMall != null);
    }

    /** Wi-Fi scans hear the fingerprint of the reference point: the user's marker goes there, on its floor. */
    static void heardAt(MapsFragment map, RadioMap wifi, double[] base, int point) {
        // Builds one scan result per access point in the radio map, on 2412 MHz. Its RSSI is the
        // mean stored for the chosen point, truncated to int.
        List<ScanResult> results = new ArrayList<>();
        for (int a = 0; a < wifi.apMac.length; a++) {
            results.add(ShadowScanResult.newInstance("ap" + a, wifi.apMac[a], "", (int) wifi.rssiPointsMean[point][a], 2412));
        }
        shadowOf(map.requireContext().getSystemService(WifiManager.class)).setScanResults(results);
        // Converts the point's metre offsets from the floor base into degrees. There are about
        // 111320 m per degree of latitude, and that figure times the cosine of the base latitude
        // per degree of longitude. rpPos index 1 is the north offset and index 0 the east one;
        // 11.132 m north, for instance, adds 0.0001 degrees of latitude.
        double latitude = base[0] + wifi.rpPos[point][1] / 111320.0;
        double longitude = base[1] + wifi.rpPos[point][0] / (111320.0 * Math.cos(Math.toRadians(base[0])));
        float[] metres = new float[1];
        AccountScreens.waitUntil(() -> {
            // Each poll advances the main looper by one scan interval, so work timed at that
            // interval runs before the marker is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HostWifiManager.SCAN_MILLIS));
            if (map.selectedMallMarker == null) {
                return false;
            }
            LatLng fix = map.selectedMallMarker.getPosition();
            Location.distanceBetween(latitude, longitude, fix.latitude, fix.longitude, metres);
            // The fix must lie under 3 m from the point, and the floor picker must show the
            // point's floor. The third rpPos value is 1-based and the picker position 0-based, so
            // floor 1 is position 0.
            return metres[0] < 3 && map.binding.mapController.galleryFloor.getSelectedItemPosition() == wifi.rpPos[point][2] - 1;
        });
    }

    /**
     * Reads the file at the given path from the local server as a UTF-8 string and closes the
     * stream even when reading fails.
     */
    static String fetch(String path) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:8765/v2" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
