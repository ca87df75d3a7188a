/*
 * Lets the user pick a point on the campus map and returns it to the caller. onCreate attaches
 * three observers to CampusMapViewModel, builds map Settings from SessionState centred on the
 * session coordinate, adds a MapFragment driven by LocationSelectorListener and connects the
 * confirm button to CenterLocationClickListener. returnSelectedLocation turns selectedLocation
 * into the activity result and finishes.
 */
package com.aldelia.injustcpss.ui.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.ui.explore.CampusMapViewModel;
import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;
import com.aldelia.maplibrary.ui.mappage.MapFragment;
import com.aldelia.maplibrary.ui.utilities.Settings;

import app.navigation.listeners.CenterLocationClickListener;
import app.navigation.listeners.LocationSelectorGroundOverlayObserver;
import app.navigation.listeners.LocationSelectorBaseActivity;
import app.navigation.listeners.LocationSelectorCampusMapObserver;
import app.navigation.listeners.LocationSelectorListener;
import app.navigation.listeners.LocationSelectorMapItemStateObserver;
import app.swipe.SessionState;

/**
 * Picks a point on the campus map: a tapped place, or the map's centre under the pin with the
 * confirm button. Returns RESULT_OK with the extra "resultLocation" (a Location).
 */
public class LocationSelectorActivity extends LocationSelectorBaseActivity {

    public MapFragment mapFragment;
    public CampusMap campusMap;
    public Location selectedLocation;
    public CampusMapViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_selector);
        viewModel = new ViewModelProvider(this).get(CampusMapViewModel.class);
        // The observers are registered before the map fragment is added, so data posted while the
        // map starts is delivered.
        viewModel.campusMapLiveData.observe(this, new LocationSelectorCampusMapObserver(this));
        viewModel.mapStateLiveData.observe(this, new LocationSelectorMapItemStateObserver(this));
        viewModel.mapImageLiveData.observe(this, new LocationSelectorGroundOverlayObserver(this));

        // Copied into a maplibrary Coordinate; the same object seeds both the map's start position
        // and the listener.
        Coordinate coordinate = new Coordinate(SessionState.getInstance().coordinate.latitude, SessionState.getInstance().coordinate.longitude);
        // The map starts at zoom level 13, with the grid map hidden and building labels and
        // footprints shown.
        Settings settings = new Settings.Builder()
                .setInitializeCoordinate(coordinate)
                .setInitializeZoomLevel(13)
                .setLanguage(SessionState.getInstance().languageCode)
                .useDefaultTheme(true)
                .useLibraryMaps(false)
                .setApiKey(SessionState.getInstance().apiKey)
                .setSpId(SessionState.getInstance().spId)
                .setGridMapVisibility(false)
                .setBuildingLabelVisibility(true)
                .setBuildingFootprintVisibility(true)
                .build();
        // If building the fragment throws, the error is only printed: no map is added and
        // mapFragment stays null, while the confirm button is still connected.
        try {
            mapFragment = new MapFragment(settings, new LocationSelectorListener(this, coordinate));
            getSupportFragmentManager().beginTransaction().replace(R.id.selector_map_container, mapFragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.btn_confirm_location).setOnClickListener(new CenterLocationClickListener(this));
    }

    /** Hands the picked point back to the caller and closes. */
    public static void returnSelectedLocation(LocationSelectorActivity activity) {
        // With nothing selected, the caller gets RESULT_CANCELED and no extra.
        if (activity.selectedLocation != null) {
            Intent intent = new Intent();
            intent.putExtra("resultLocation", activity.selectedLocation);
            activity.setResult(Activity.RESULT_OK, intent);
        } else {
            activity.setResult(Activity.RESULT_CANCELED);
        }
        activity.finish();
    }

    /** The building opened in its own screen: this map is let go. */
    public void onTorvoVexOpened() {
        if (mapFragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the state was saved,
            // and clearing the field makes later calls do nothing.
            getSupportFragmentManager().beginTransaction().remove(mapFragment).commitAllowingStateLoss();
            mapFragment = null;
        }
    }
}
