/*
 * Lets the user choose a place and returns it to the caller. onCreate creates the search fragment,
 * or takes back the one restored after recreation, and gives it a listener. The fragment's options
 * come to onOptionSelected; the device's position returns at once, while a pick on the map returns
 * through onActivityResult. Both paths end in onLocationSelected.
 */
package com.aldelia.injustcpss.ui.navigation.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.ui.navigation.LocationSelectorActivity;
import com.google.android.gms.maps.model.LatLng;

import app.model.compass.CompassHotkey;
import app.navigation.search.InjectableNavigationSearchActivity;
import app.swipe.GpsTracker;

/**
 * Picks an origin ("searchMode" 0) or a destination ("searchMode" 1, optionally for a "hotkey"):
 * by text, by the device's location or on the map. Finishes with RESULT_OK and "resultLocation".
 */
public class NavigationSearchActivity extends InjectableNavigationSearchActivity {
    /** Request code of the pick on the map. */
    public static final int PICK_ON_MAP = 103;

    /**
     * Read from the "searchMode" extra, 0 when absent.
     */
    public int searchMode;
    /**
     * Null when no "hotkey" extra was passed.
     */
    public CompassHotkey hotkey;
    public Location selectedLocation;
    public NavigationSearchFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_search);
        searchMode = getIntent().getIntExtra("searchMode", 0);
        hotkey = (CompassHotkey) getIntent().getSerializableExtra("hotkey");
        if (savedInstanceState == null) {
            fragment = new NavigationSearchFragment();
            // commitNow attaches the fragment at once, so it exists before the listener is set
            // below.
            getSupportFragmentManager().beginTransaction().replace(R.id.navigation_search_container, fragment).commitNow();
        } else {
            // After recreation, the restored fragment is taken from the container.
            fragment = (NavigationSearchFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_search_container);
        }
        // The listener is not saved with the fragment, so it is set again on every create.
        fragment.listener = new NavigationSearchActivity$FragmentListener(this);
    }

    /** Returns selectedLocation (when there is one) to the caller. */
    public void onLocationSelected() {
        // With no location, the activity stays open and no result is set.
        if (selectedLocation != null) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("resultLocation", selectedLocation));
            finish();
        }
    }

    /** 0: the device's location; 1: a point picked on the map. */
    public void onOptionSelected(int option) {
        if (option == 0) {
            GpsTracker tracker = new GpsTracker(this, this);
            // With no fix available, nothing is returned and the user stays on the search screen.
            if (tracker.canGetLocation) {
                Location location = new Location();
                location.name = getString(R.string.search_my_location);
                location.latitude = tracker.getLatitude();
                location.longitude = tracker.getLongitude();
                location.latLng = new LatLng(location.latitude, location.longitude);
                selectedLocation = location;
                onLocationSelected();
            }
            // Location updates are removed whether or not a location was obtained.
            tracker.locationManager.removeUpdates(tracker);
        } else if (option == 1) {
            // Any other option value is ignored.
            startActivityForResult(new Intent(this, LocationSelectorActivity.class), PICK_ON_MAP);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful map pick with data is taken; a cancelled pick leaves the search open.
        if (requestCode == PICK_ON_MAP && resultCode == Activity.RESULT_OK && data != null) {
            selectedLocation = (Location) data.getSerializableExtra("resultLocation");
            onLocationSelected();
        }
    }

    public static void close(NavigationSearchActivity activity) {
        activity.finish();
    }
}
