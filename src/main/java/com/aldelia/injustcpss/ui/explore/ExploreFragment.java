/*
 * Builds the campus explore screen: the view is inflated once, four view-model LiveData streams
 * are wired to observer classes, a MapFragment configured from SessionState is placed in the map
 * container, and asset rows are read from a bundled CSV into assets. The initialized flag makes
 * onCreateView return the same binding and makes onViewCreated skip all setup on later calls, so
 * the first view, map and observers are reused. assetLauncher receives an Asset picked in another
 * activity and moves the camera to it with a marker. permissionLauncher and enableMyLocation work
 * together to obtain location permission and centre the map on the device.
 */
package com.aldelia.injustcpss.ui.explore;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.injustcpss.data.entities.Asset;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.ui.navigation.NavigationActivity;
import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;
import com.aldelia.maplibrary.ui.mappage.MapFragment;
import com.aldelia.maplibrary.ui.mappage.ZoomFields;
import com.aldelia.maplibrary.ui.utilities.Settings;

import app.injection.DrawableResources;
import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.explore.map.CampusMapObserver;
import app.explore.map.CampusMarkerController;
import app.explore.map.ExploreMapEventListener;
import app.explore.map.GroundOverlayObserver;
import app.explore.map.MapItemStateObserver;
import app.explore.map.MapItemsObserver;
import i.g.a.u.a.c.transit.GtfsStop;
import app.swipe.SessionState;
import app.ui.binding2.ContainerHeaderBinding;
import app.ui.binding2.PageHeaderBinding;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import i.e.a.b.h.b.h_2;
import i.e.a.b.i.g_2;
import i.e.a.b.j.l.t_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ExploreFragment extends Hilt_ExploreFragment {
    public CampusMapViewModel viewModel;
    public ContainerHeaderBinding binding;

    public MapFragment mapFragment;
    public Building selectedBuilding;
    public CampusMap campusMap;
    /**
     * Holds the marker last placed for a selected asset, so clearAssetMarker can call c() on it
     * and drop it before the next one is added; null when none has been placed.
     */
    public i.e.a.b.j.l.l_2 assetMarker;
    /**
     * Built on the first asset result in assetLauncher and reused for every later asset marker.
     */
    public i.e.a.b.j.l.b assetMarkerIcon;
    public ArrayList<GtfsStop> mapLocations;
    /**
     * Set in onViewCreated; once true, onCreateView returns the existing binding and onViewCreated
     * does no setup.
     */
    public boolean initialized = false;
    public CampusMarkerController mapListener;
    /**
     * Rows parsed from the asset CSV; null until onViewCreated opens the file, and hasLocationCode
     * treats null or empty as no match.
     */
    public ArrayList<Asset> assets;
    public boolean assetsReady = false;

    public ExploreFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!initialized){
            // Inflated with no parent and attachToRoot false; the fragment system attaches the
            // returned root itself.
            View view = inflater.inflate(LayoutIds.fragment_explore, null, false);
            // missingId holds the ID of the lookup being checked, so the exception below names the
            // view that was absent: if the container is found but the header is not, it reports
            // ViewIds.header.
            int missingId = ViewIds.explore_map_container;
            FrameLayout mapContainer = (FrameLayout) view.findViewById(missingId);
            if (mapContainer != null) {
                missingId = ViewIds.header;
                View headerView = view.findViewById(missingId);
                if (headerView != null) {
                    PageHeaderBinding header = PageHeaderBinding.bind(headerView);
                    // The root is cast to LinearLayout, so the layout's top-level element must be
                    // one.
                    binding = new ContainerHeaderBinding((LinearLayout) view, mapContainer, header);
                    return binding.rootView;
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Later calls reuse the first binding's root instead of inflating again.
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!initialized){
            initialized = true;
            // Scoped to this fragment; the factory comes from getDefaultViewModelProviderFactory
            // in the base class.
            viewModel = new ViewModelProvider(this).get(CampusMapViewModel.class);
            binding.headerLayout.txtHeader.setTextColor(SessionState.getInstance().themeColor);
            binding.headerLayout.txtHeader.setText(AdapterNotifier.appTexts.t2);

            // Each observer uses the fragment itself as lifecycle owner, so it stays registered
            // for the fragment's whole life rather than per view, and receives the fragment so it
            // can update it.
            viewModel.campusMapLiveData.observe(this, new CampusMapObserver(this));

            viewModel.mapStateLiveData.observe(this, new MapItemStateObserver(this));

            viewModel.mapImageLiveData.observe(this, new GroundOverlayObserver(this));

            viewModel.primarySpacesLiveData.observe(this, new MapItemsObserver(this));

            // The map opens on the session's stored coordinate at zoom level 13, and the same
            // Coordinate is handed to ExploreMapEventListener.
            Coordinate initializeCoordinate = new Coordinate(SessionState.getInstance().coordinate.latitude, SessionState.getInstance().coordinate.longitude);
            Settings settings = new Settings.Builder()
                    .setInitializeCoordinate(initializeCoordinate)
                    .setInitializeZoomLevel(13)
                    .setLanguage(SessionState.getInstance().languageCode)
                    .useDefaultTheme(true)
                    .useLibraryMaps(false)
                    .setApiKey(SessionState.getInstance().title).setSpId(SessionState.getInstance().spId)
                    .setGridMapVisibility(false)
                    .setBuildingLabelVisibility(true)
                    .setBuildingFootprintVisibility(true)
                    .build();
            try {
                ExploreMapEventListener mapEventListener = new ExploreMapEventListener(this, initializeCoordinate);
                mapFragment = new MapFragment(settings, mapEventListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The map is added to the child container only once, because this whole block is
            // guarded by initialized.
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(binding.mainContainer.getId(), mapFragment);
            transaction.commit();

            BufferedReader bufferedReader = null;
            String line = "";
            String csvSplitBy = ",";
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(getActivity().getAssets().open("093_Moore_Lab_Life_Safety_Assets-V3.csv")));
                // Skip the header row; the remaining rows are read line-by-line
                bufferedReader.readLine();
                assets = new ArrayList<>();
                int index = 1;
                while ((line = bufferedReader.readLine()) != null) {
                    index++;
                    // Fields are split on every comma, and String.split drops trailing empty
                    // strings, so a row whose final columns are blank yields fewer entries than
                    // the file has columns.
                    String[] assetData = line.split(csvSplitBy);
                    // Columns 0 to 20 are required; rows with fewer entries are logged with their
                    // line index and length and are not added.
                    if (assetData != null && assetData.length >= 21) {
                        Asset asset = new Asset();
                        asset.asset_tag = assetData[0];
                        asset.new_aim_asset = assetData[1];
                        asset.description = assetData[2];
                        asset.asset_type = assetData[3];
                        asset.asset_group = assetData[4];
                        asset.status_code = assetData[5];
                        asset.rentable_yn = assetData[6];
                        asset.tag_number = assetData[7];
                        asset.region_code = assetData[8];
                        asset.fac_id = assetData[9];
                        asset.bldg = assetData[10];
                        asset.location_code = assetData[11];
                        asset.loc_id = assetData[12];
                        asset.relocation_date = assetData[13];
                        asset.lockout = assetData[14];
                        asset.manufacture_code = assetData[15];
                        asset.manu_part_number = assetData[16];
                        asset.serial_no = assetData[17];
                        asset.part = assetData[18];
                        asset.route_no = assetData[19];
                        asset.route_seq = assetData[20];
                        // Optional tail: 22 entries also set long_desc, and 28 or more also set
                        // the source fields, coordinates and floor. A 25-entry row gets long_desc
                        // but leaves Lat, Long and Floor unset.
                        if (assetData.length >= 22) {
                            asset.long_desc = assetData[21];
                        }
                        if (assetData.length >= 28) {
                            asset.Source_bldg = assetData[22];
                            asset.Source_location_code = assetData[23];
                            asset.Source_tag = assetData[24];
                            asset.Lat = assetData[25];
                            asset.Long = assetData[26];
                            asset.Floor = assetData[27];
                        }
                        assets.add(asset);
                    } else {
                        Log.i("AssetFile Line Index:", "" + index);
                        Log.i("AssetFile Line Length:", "" + assetData.length);
                        Log.i("AssetFile:", line);
                    }
                }
            } catch (IOException e) {
            } finally {
                // The reader is closed whether parsing finished or an IOException ended it early;
                // rows read before the exception stay in assets, and if opening fails assets
                // remains null.
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                    }
                }
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both launchers are registered as field initializers, so they exist before the fragment
     * starts, as the activity result API requires. A grant re-runs enableMyLocation; a denial does
     * nothing.
     */
    public androidx.activity.result.ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            enableMyLocation();
        }
    });

    public androidx.activity.result.ActivityResultLauncher<Intent> assetLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                try {
                    // Move the camera to the selected asset and mark its position
                    Intent intent = result.getData();
                    if (intent != null && intent.hasExtra("asset")) {
                        Asset asset = (Asset) intent.getSerializableExtra("asset");
                        // A "-" in either coordinate marks an asset without a position and skips
                        // the map update; other non-numeric text makes parseDouble throw, which
                        // the catch below prints.
                        if (!asset.Lat.equals("-") && !asset.Long.equals("-")) {
                            Log.i("Latitude", asset.Lat);
                            Log.i("Longitude", asset.Long);
                            double latitude = Double.parseDouble(asset.Lat);
                            double longitude = Double.parseDouble(asset.Long);
                            LatLng latLng = new LatLng(latitude, longitude);
                            i.e.a.b.j.a cameraUpdate = h_2.V3(latLng, 22.0F);
                            if (assetMarkerIcon == null) {
                                Bitmap drawableBitmap = BitmapFactory.decodeResource(getResources(), DrawableResources.asset_marker);
                                // The drawable is scaled to 50 by 66 pixels without filtering, and
                                // the resulting icon is cached so later results skip decoding.
                                Bitmap transportBitmap = Bitmap.createScaledBitmap(drawableBitmap, 50, 66, false);
                                assetMarkerIcon = h_2.n1(transportBitmap);
                            }
                            // The previous asset marker is cleared before the new one is added and
                            // stored in assetMarker.
                            clearAssetMarker(ExploreFragment.this);
                            // The map is only touched while mapFragment is attached; otherwise
                            // nothing is drawn, though the icon is still cached.
                            if (mapFragment != null && mapFragment.isAdded()) {
                                mapFragment.animateCamera(cameraUpdate);
                                i.e.a.b.j.l.l_2 marker = mapFragment.addMarker(new Coordinate(latitude, longitude), assetMarkerIcon);
                                assetMarker = marker;
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    });


    /**
     * Launches the request only when fine location is not granted; the answer arrives later in
     * permissionLauncher's callback, not as a return value.
     */
    public final void requestLocationPermission() {
        try {
            if (getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean enableMyLocation() {
        // When permission is missing, this call starts the request and the checks below fail, so
        // the method returns false; a later grant re-enters through permissionLauncher and passes.
        // With only coarse location granted, the request is still launched on each call.
        requestLocationPermission();
        if (mapFragment != null && mapFragment.getMapView() != null && getContext() != null) {
            // Either fine or coarse permission is enough to continue.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                mapFragment.getMapView().k(true);

                try {
                    if (getActivity() != null && getContext() != null) {
                        i.e.a.b.i.d locationClient = g_2.a(getActivity());
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            // Centre the map on the last known device location
                            ((i.e.a.b.h.f.k_2) locationClient).e().e(getActivity(), location -> {
                                // A null location leaves the camera where it was.
                                if (location != null) {
                                    if (mapFragment != null)
                                        mapFragment.animateCamera(h_2.V3(new LatLng(location.getLatitude(), location.getLongitude()), 17.0F));
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached even when the location lookup above threw, since that exception is
                // caught and only printed.
                i.e.a.b.j.j_2 settings = mapFragment.getMapView().h();

                // throw null raises a NullPointerException.
                if (settings == null) throw null;
                settings.setMyLocationButtonEnabled(false);
                return true;
            }
        }
        return false;
    }

    /**
     * Linear scan for an asset whose location_code equals the given code exactly, case-sensitive;
     * false for a null code, or when assets is null or empty, as it is before the CSV has been
     * read.
     */
    public static boolean hasLocationCode(ExploreFragment fragment, String locationCode) {
        // throw null raises a NullPointerException for a null fragment; openNavigation and
        // applyZoom use the same guard.
        if(fragment == null) throw null;

        if (locationCode != null && fragment.assets != null && fragment.assets.size() != 0){
            for (int index = 0 ; index < fragment.assets.size(); index++){
                if (fragment.assets.get(index).location_code != null && fragment.assets.get(index).location_code.equals(locationCode)){
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Starts NavigationActivity, adding the location under "destinationLocation" only when it is
     * non-null, then calls g() on the fragment.
     */
    public static void openNavigation(ExploreFragment fragment, Location location){
        if(fragment == null) throw null;

        Intent intent = new Intent(fragment.getContext(), NavigationActivity.class);
        if (location != null) {
            intent.putExtra("destinationLocation", location);
        }
        fragment.startActivity(intent);
        fragment.g();
    }

    /**
     * Setting assetMarker to null after c() makes repeated calls do nothing.
     */
    public static void clearAssetMarker(ExploreFragment fragment){
        if (fragment.assetMarker != null){
            fragment.assetMarker.c();
            fragment.assetMarker = null;
        }
    }

    public static void applyZoom(ExploreFragment fragment, ZoomFields zoomFields){
        if(fragment == null) throw null;

        // A null zoomFields is ignored.
        if (zoomFields != null){
            zoomFields.getNewZoomIndex();
        }
    }
}
