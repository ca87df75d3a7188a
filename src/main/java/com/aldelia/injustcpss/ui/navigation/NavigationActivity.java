/*
 * Plans a route and guides the user along it on the campus map. onCreate binds the views, wires
 * the view models' LiveData to observer objects, and attaches the click listeners and the
 * bottom-sheet callback, each of which gets this activity. Once directions are set,
 * refreshNavigation draws them, builds a TurnByTurnFragment for the chosen mode and records the
 * pickup and drop-off points for the ride button. startNavigation needs those directions and
 * starts the view model's location and compass updates. The per-fix methods (onRouteAvailable,
 * onRouteUpdated, showOffRouteView, updateNavigationState) read and set the public flags below, so
 * the order of calls decides what the panel shows.
 */
package com.aldelia.injustcpss.ui.navigation;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.Coordinate;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.ui.explore.CampusMapViewModel;
import com.aldelia.maplibrary.data.entities.navigation.TravelDirections;
import com.aldelia.maplibrary.ui.mappage.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.explore.map.CampusMarkerController;
import app.navigation.listeners.ActivityRecognitionClickListener;
import app.navigation.listeners.BottomSheetStateCallback;
import app.navigation.listeners.CampusMapObserver;
import app.navigation.listeners.GroundOverlayObserver;
import app.navigation.listeners.HideButtonClickListener;
import app.navigation.listeners.MapItemStateObserver;
import app.navigation.listeners.NavigationActivityBase;
import app.navigation.listeners.NavigationActivityObserver;
import app.navigation.listeners.NavigationCallbacks;
import app.navigation.listeners.UberRideClickListener;
import app.navigation.listeners.UserLocationObserver;
import i.g.a.u.a.navigation.DirectionStep;

/**
 * Route planning and live guidance to a place: the search sheet (NavigationFragment) over the
 * campus map, the directions drawn on the map, the turn-by-turn panel, start/stop of guidance on
 * the device's location updates, and the ride-sharing hand-off. Started with the extra
 * "destinationLocation" (a Location).
 */
public class NavigationActivity extends NavigationActivityBase {

    /** Matches a position against the route (TurnByTurnFragment.computeDirectionStep). */
    public interface RouteCalculator {
        /**
         * Returns null when no step can be matched; the default routeCalculator below does so
         * while the turn-by-turn fragment or its view model is absent.
         */
        DirectionStep calculate(Coordinate position, float accuracy);
    }

    /** The activity's views (activity_navigation). */
    public static class Binding {
        public View root;
        public View fragmentContainer;
        public View panelView;
        public View turnByTurnContainer;
        public TextView btnStart;
        public TextView btnHide;
        public TextView btnRide;
        /**
         * The nested holders are created with the binding, so onCreate can assign into them
         * without null checks.
         */
        public SheetContainer sheetContainer = new SheetContainer();
        public InfoPanel infoPanel = new InfoPanel();
    }

    public static class SheetContainer {
        public View root;
        public View sheetHandle;
    }

    public static class InfoPanel {
        public View root;
        public TextView instructions;
        public TextView distance;
    }

    // Off-route reroutes are asked at most this often.
    public static final long REROUTE_INTERVAL_MS = 10000;
    // Arrival: within this many metres of the destination.
    public static final double ARRIVAL_DISTANCE_M = 15;

    /**
     * Guidance state shared with the listener classes. routeFinished, once true, makes
     * updateNavigationState show only the arrival text until startNavigation or refreshNavigation
     * clears it.
     */
    public boolean navigationStarted, navigating, bottomSheetHidden, locationRequested, sheetExpanded,
            optionsAvailable, routeCompleted, routeFinished, routeLoaded, withinRouteRange, followCamera,
            showRouteBounds;
    /**
     * Set when guidance starts, when directions are redrawn, and on arrival in onRouteAvailable.
     */
    public long lastRouteTimestamp;
    /**
     * Starts at 0, so the first off-route check in showOffRouteView passes the REROUTE_INTERVAL_MS
     * test at once.
     */
    public long lastRerouteTimestamp;

    public Binding binding;
    public BottomSheetBehavior<View> bottomSheetBehavior;
    public ActivityResultLauncher<String> permissionLauncher;
    public MapFragment mapFragment;
    public View mapControls;
    public CampusMarkerController markerController;
    public CampusMapViewModel mapController;
    public Location selectedLocation;
    public NavigationFragment navigationFragment;
    public TurnByTurnFragment turnByTurnFragment;
    public NavigationViewModel viewModel;
    /**
     * Holds the same instance as viewModel, since onCreate assigns one to the other.
     */
    public NavigationViewModel navigationViewModel;
    public TravelDirections directions;
    /**
     * Index into directions.getModes(); refreshNavigation treats null or out-of-range values as 0.
     */
    public Integer defaultDirectionIndex = 0;
    /**
     * The last fix given to onLocationReceived; onRouteAvailable and showOffRouteView need it and
     * return or skip while it is null.
     */
    public android.location.Location lastLocation;
    public DirectionStep currentRoute;
    /**
     * Made on the first fix that finds a map view in updateNavigationState, then moved on later
     * fixes. stopNavigation and releaseMap set it to null, so the next fix builds a new one.
     */
    public i.e.a.b.j.l.l_2 routeTask;
    public com.aldelia.maplibrary.data.entities.Coordinate pickupLocation;
    public com.aldelia.maplibrary.data.entities.Coordinate dropoffLocation;
    /**
     * Checks both the fragment and its view model, so a fix that arrives before the turn-by-turn
     * fragment exists gives null and not a crash.
     */
    public RouteCalculator routeCalculator = (position, accuracy) ->
            turnByTurnFragment != null && turnByTurnFragment.viewModel != null ? turnByTurnFragment.computeDirectionStep(position, accuracy) : null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        binding = new Binding();
        binding.root = findViewById(R.id.navigation_root);
        binding.fragmentContainer = findViewById(R.id.fragment_container);
        binding.panelView = findViewById(R.id.panel_view);
        binding.turnByTurnContainer = findViewById(R.id.turn_by_turn_container);
        binding.btnStart = findViewById(R.id.btn_start_navigation);
        binding.btnHide = findViewById(R.id.btn_hide_panel);
        binding.btnRide = findViewById(R.id.btn_ride_sharing);
        binding.sheetContainer.root = findViewById(R.id.sheet_container);
        binding.sheetContainer.sheetHandle = findViewById(R.id.sheet_handle);
        binding.infoPanel.root = findViewById(R.id.info_panel);
        binding.infoPanel.instructions = findViewById(R.id.instructions);
        binding.infoPanel.distance = findViewById(R.id.distance);
        mapControls = findViewById(R.id.map_controls);

        // Both view models are scoped to this activity, so fragments that ask the same provider
        // get the same instances.
        viewModel = new ViewModelProvider(this).get(NavigationViewModel.class);
        navigationViewModel = viewModel;
        mapController = new ViewModelProvider(this).get(CampusMapViewModel.class);
        // Null when the extra is missing, because getSerializableExtra returns null for an absent
        // key.
        selectedLocation = (Location) getIntent().getSerializableExtra("destinationLocation");

        // The launcher must be registered here, before the activity is started. Its callback calls
        // startNavigation once the permission answer comes back.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> startNavigation());

        bottomSheetBehavior = BottomSheetBehavior.from(binding.sheetContainer.root);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetStateCallback(this));

        navigationFragment = new NavigationFragment();
        // The listener is set before the commit, so the fragment has it as soon as it is attached.
        // commit is asynchronous, so the fragment's views do not exist yet when onCreate returns.
        navigationFragment.listener = new NavigationCallbacks(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.navigation_container, navigationFragment).commit();

        // Each observer gets this activity and follows its lifecycle, so no updates arrive after
        // onDestroy.
        mapController.campusMapLiveData.observe(this, new CampusMapObserver(this));
        mapController.mapStateLiveData.observe(this, new MapItemStateObserver(this));
        mapController.mapImageLiveData.observe(this, new GroundOverlayObserver(this));
        mapController.primarySpacesLiveData.observe(this, new NavigationActivityObserver(this));
        viewModel.locationLiveData.observe(this, new UserLocationObserver(this));

        binding.btnStart.setOnClickListener(new ActivityRecognitionClickListener(this));
        binding.btnHide.setOnClickListener(new HideButtonClickListener(this));
        binding.btnRide.setOnClickListener(new UberRideClickListener(this));
        // Both panels stay hidden until they are needed: refreshNavigation shows panelView once
        // directions exist, and startNavigation shows the info panel.
        binding.panelView.setVisibility(View.GONE);
        binding.infoPanel.root.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Location and sensor updates are stopped before the activity is torn down.
        releaseResources();
        super.onDestroy();
    }

    /** Starts guidance: location updates and compass, the camera following the user. */
    public void startNavigation() {
        // Without directions there is nothing to follow, so the call does nothing and the button
        // text stays unchanged.
        if (directions == null) {
            return;
        }
        navigationStarted = true;
        navigating = true;
        // Clearing the arrival flags keeps an earlier arrival from ending the new guidance on its
        // first fix.
        routeCompleted = false;
        routeFinished = false;
        routeLoaded = false;
        followCamera = true;
        lastRouteTimestamp = System.currentTimeMillis();
        binding.btnStart.setText("Stop");
        binding.infoPanel.root.setVisibility(View.VISIBLE);
        // Location fixes then arrive about once a second, on the main thread, in
        // viewModel.locationLiveData, which UserLocationObserver watches.
        viewModel.startUpdates(this);
    }

    /** Stops guidance and the location updates. */
    public void stopNavigation() {
        navigationStarted = false;
        navigating = false;
        followCamera = false;
        viewModel.stopUpdates();
        // routeTask is released and cleared here, so the next guidance starts with a fresh one.
        if (routeTask != null) {
            routeTask.c();
            routeTask = null;
        }
        binding.btnStart.setText("Start");
        binding.infoPanel.root.setVisibility(View.GONE);
    }

    public boolean isLocationAvailable() {
        // Either fine or coarse permission is enough for this to return true.
        return checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isLocationSelected() {
        // True once an origin has been set, whether from the device's position here or from a
        // search.
        return navigationFragment != null && navigationFragment.origin != null;
    }

    /** "My position" as the origin, then a new route. */
    public void onLocationReceived(android.location.Location location) {
        // A null location means no fix was available: the pending request is cleared and the map's
        // location button is shown as unselected.
        if (location == null) {
            locationRequested = false;
            if (mapFragment != null) {
                mapFragment.selectLocationButton(false);
            }
            return;
        }
        // The fix is kept for the arrival and off-route checks before it becomes the route origin.
        lastLocation = location;
        Location origin = new Location();
        origin.latitude = location.getLatitude();
        origin.longitude = location.getLongitude();
        origin.latLng = new LatLng(location.getLatitude(), location.getLongitude());
        origin.name = "My location";
        navigationFragment.origin = origin;
        navigationFragment.setDestinationText(origin.name);
        if (mapFragment != null) {
            mapFragment.selectLocationButton(true);
        }
        // Asks for a route from this origin. showOffRouteView makes the same call with true as its
        // second argument.
        navigationFragment.requestNavigation(true, false);
    }

    /** Drops the map (another screen took the building over). */
    public void releaseMap() {
        if (mapFragment != null) {
            // commitAllowingStateLoss lets the removal run even after the activity's state has
            // been saved.
            getSupportFragmentManager().beginTransaction().remove(mapFragment).commitAllowingStateLoss();
        }
        mapFragment = null;
        markerController = null;
        routeTask = null;
    }

    public void releaseResources() {
        if (viewModel != null) {
            viewModel.stopUpdates();
        }
    }

    /** A fix matched against the route: arrival when close to the destination's end of it. */
    public void onRouteAvailable(DirectionStep step) {
        // Without a matched step there is nothing to record; the flags are left as they were.
        if (step == null) {
            return;
        }
        currentRoute = step;
        routeLoaded = true;
        Location destination = navigationFragment.destination;
        // Arrival needs both a destination and a fix. For example, a value of 12 from h_2.z2 is
        // within ARRIVAL_DISTANCE_M (15), so routeCompleted and withinRouteRange become true.
        if (destination != null && lastLocation != null
                && i.e.a.b.h.b.h_2.z2(lastLocation.getLatitude(), lastLocation.getLongitude(), destination.latitude, destination.longitude) <= ARRIVAL_DISTANCE_M) {
            routeCompleted = true;
            withinRouteRange = true;
            lastRouteTimestamp = System.currentTimeMillis();
        }
    }

    /** After arrival: still near the destination, or walked away from it. */
    public void onRouteUpdated(DirectionStep step, android.location.Location location) {
        // Needs a non-null location and navigationFragment. The threshold is twice
        // ARRIVAL_DISTANCE_M (30). Inside it, routeFinished is set, and the next
        // updateNavigationState shows the arrival text.
        Location destination = navigationFragment.destination;
        withinRouteRange = destination != null
                && i.e.a.b.h.b.h_2.z2(location.getLatitude(), location.getLongitude(), destination.latitude, destination.longitude) <= ARRIVAL_DISTANCE_M * 2;
        if (withinRouteRange) {
            routeFinished = true;
        }
    }

    /**
     * While the fix is off the route (farther than its accuracy plus the step's allowance, see
     * TurnByTurnFragment.computeDirectionStep), a new route from here is asked, at most every
     * REROUTE_INTERVAL_MS.
     */
    public void showOffRouteView() {
        // Each value is needed for the test below; if any is missing, no reroute is tried.
        if (currentRoute == null || currentRoute.primaryStep == null || lastLocation == null || currentRoute.distance == null) {
            return;
        }
        // The step's distance is tested against the fix's accuracy plus 25. For example, accuracy
        // 10 and distance 40 gives 40 > 35, which is off route, and a reroute is asked only if
        // more than 10000 ms have passed since the last one.
        if (currentRoute.distance > lastLocation.getAccuracy() + 25
                && System.currentTimeMillis() - lastRerouteTimestamp > REROUTE_INTERVAL_MS) {
            // The timestamp is set before the request, so fixes that arrive while the new route
            // loads do not ask again.
            lastRerouteTimestamp = System.currentTimeMillis();
            binding.infoPanel.instructions.setText("Off route: finding a new route");
            Location origin = new Location();
            origin.latitude = lastLocation.getLatitude();
            origin.longitude = lastLocation.getLongitude();
            origin.latLng = new LatLng(origin.latitude, origin.longitude);
            origin.name = "My location";
            navigationFragment.origin = origin;
            navigationFragment.requestNavigation(true, true);
        }
    }

    public boolean checkFollowMode() {
        // The camera follows only while guiding and while the bottom sheet is not hidden.
        return navigating && !bottomSheetHidden;
    }

    public void centerOnRoute() {
        // Only sets flags; the camera move to the route's bounds is left to whatever reads them.
        routeLoaded = true;
        showRouteBounds = true;
    }

    /** The instruction panel, the user's marker and the camera for one fix. */
    public void updateNavigationState(boolean calculated, DirectionStep step, android.location.Location location, float compass) {
        // Once arrived, every later fix only shows the arrival text and moves neither the marker
        // nor the camera.
        if (routeFinished) {
            showArrival();
            return;
        }
        if (step != null) {
            // Live instructions win over the HTML ones. fromHtml turns the markup into plain text,
            // and the remaining distance is rounded, so 12.6 shows as "13 m".
            String text = step.liveInstructions != null ? step.liveInstructions : step.htmlInstructions;
            binding.infoPanel.root.setVisibility(View.VISIBLE);
            binding.infoPanel.instructions.setText(text != null ? String.valueOf(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)) : "");
            binding.infoPanel.distance.setText(Math.round(step.remainingStepDistance) + " m");
        }
        // The panel text is updated even without a map; the marker and camera steps need a map
        // view.
        if (mapFragment == null || mapFragment.getMapView() == null) {
            return;
        }
        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
        if (routeTask == null) {
            routeTask = mapFragment.getMapView().a(new i.e.a.b.j.l.m_2().d(position));
        } else {
            routeTask.d(position);
        }
        // The camera moves to each fix only while followCamera is true, which startNavigation sets
        // and stopNavigation clears.
        if (followCamera) {
            mapFragment.getMapView().d(new i.e.a.b.j.a(position, 19, null, 0));
        }
    }

    public void showArrival() {
        // Setting routeFinished here keeps later updateNavigationState calls on this view.
        routeFinished = true;
        binding.infoPanel.root.setVisibility(View.VISIBLE);
        binding.infoPanel.instructions.setText("You have arrived");
        binding.infoPanel.distance.setText("");
    }

    /** The rotation at fraction of the way from start to end, turning the short way round. */
    public static float interpolateRotation(NavigationActivity activity, float start, float end, float fraction) {
        // The difference is brought into -180..180, so the turn takes the short way. For example,
        // start 350, end 10, fraction 0.5: (-340 + 540) % 360 - 180 = 20, rotation 350 + 10 = 360,
        // and the result is normalised to 0.
        float difference = ((end - start) % 360 + 540) % 360 - 180;
        float rotation = start + difference * fraction;
        // Java's % keeps the sign of a negative value, so 360 is added before the second % to give
        // a result in 0..360.
        return (rotation % 360 + 360) % 360;
    }

    /**
     * After the campus map arrived: the map takes it (its buildings carry a route's indoor
     * steps), then the directions (if any) on it.
     */
    public static void refreshMap(NavigationActivity activity) {
        // With no map fragment, the campus map is not handed on; the directions below are still
        // refreshed.
        if (activity.mapFragment != null) {
            activity.mapFragment.setCampusMap(activity.mapController.campusMapLiveData.getValue());
        }
        if (activity.directions != null) {
            refreshNavigation(activity);
        }
    }

    /** Draws the directions, fills the turn-by-turn panel and the ride-sharing ends. */
    public static void refreshNavigation(NavigationActivity activity) {
        TravelDirections directions = activity.directions;
        // When there are no modes, the panel is hidden and no turn-by-turn fragment is built.
        if (directions == null || directions.getModes() == null || directions.getModes().isEmpty()) {
            activity.binding.panelView.setVisibility(View.GONE);
            return;
        }
        int index = activity.defaultDirectionIndex != null ? activity.defaultDirectionIndex : 0;
        // An out-of-range index falls back to the first mode. For example, index 3 with two modes
        // becomes 0.
        if (index < 0 || index >= directions.getModes().size()) {
            index = 0;
        }
        if (activity.mapFragment != null) {
            // A failure while drawing is printed and skipped, so the panel and the turn-by-turn
            // fragment are still set up.
            try {
                activity.mapFragment.setTravelDirections(directions, true);
                activity.mapFragment.changeTravelModeIndex(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        NavigationFragment fragment = activity.navigationFragment;
        // Pickup and drop-off keep their earlier values when the origin or destination is null.
        if (fragment.origin != null) {
            activity.pickupLocation = new com.aldelia.maplibrary.data.entities.Coordinate(fragment.origin.latitude, fragment.origin.longitude);
        }
        if (fragment.destination != null) {
            activity.dropoffLocation = new com.aldelia.maplibrary.data.entities.Coordinate(fragment.destination.latitude, fragment.destination.longitude);
        }
        // A new fragment replaces the old one on each refresh, built for the chosen mode.
        // commitAllowingStateLoss lets this run after the state has been saved.
        activity.turnByTurnFragment = new TurnByTurnFragment(fragment.origin, fragment.destination, directions.getModes().get(index));
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.turn_by_turn_container, activity.turnByTurnFragment).commitAllowingStateLoss();
        // New directions clear any earlier arrival, so guidance on the new route does not end at
        // once.
        activity.routeCompleted = false;
        activity.routeFinished = false;
        activity.lastRouteTimestamp = System.currentTimeMillis();
        // The panel stays hidden while the bottom sheet is hidden.
        if (!activity.bottomSheetHidden) {
            activity.binding.panelView.setVisibility(View.VISIBLE);
        }
    }
}
