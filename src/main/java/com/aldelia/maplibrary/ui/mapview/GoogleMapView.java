/*
 * Hosts a map inside a fragment: it inflates its layout, asks the child SupportMapFragment for the
 * map asynchronously, and sets that map up once it is ready. The ready callback stores the map and
 * the overlay helpers built on it, then, when a listener was passed in, wires marker clicks, moves
 * the camera, may show zoom controls, attaches a ZoomController, and starts loading the campus
 * map. moveCamera has no effect until the callback has stored the map.
 */
package com.aldelia.maplibrary.ui.mapview;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.R;
import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.ui.mappage.MapFragment;

import app.contract.Marker;
import app.map.overlay.FragmentRef;
import app.map.overlay.MarkerClickListener;
import app.map.overlay.ZoomController;

import i.e.a.b.h.b.h_2;
import i.e.a.b.j.b;
import i.e.a.b.j.d;
import i.e.a.b.j.j_2;
import i.e.a.b.j.l.k_2;
import i.e.a.b.j.l.t_2;
import i.e.d.a.a.a;
import i.e.d.a.a.c_2;
import i.e.d.a.a.e_2;

/**
 * GoogleMapView
 */
public class GoogleMapView extends MapView {

    /**
     * Stays null until onMapReady runs, so every use before that point has to check it.
     */
    public b googleMap;

    /**
     * Set only by the one-argument constructor; with the empty constructor it stays null and
     * onMapReady skips all listener-driven setup.
     */
    public Marker mapListener;

    /**
     * The four helpers are created in onMapReady over the same map object and stay null before
     * that.
     */
    public c_2 overlayManager;
    public a clusterManager;

    public i.e.d.a.a.d tileOverlayManager;
    public e_2 groundOverlayManager;

    /**
     * constructor
     */
    public GoogleMapView() {
        // Required empty public constructor
    }

    /**
     * constructor
     *
     * @param marker Marker
     */
    public GoogleMapView(Marker marker) {
        this.mapListener = marker;
    }


    /**
     * Drops the request instead of queueing it when the map is not ready yet or the coordinate is
     * null.
     */
    @Override
    public void moveCamera(Coordinate coordinate, float zoom) {
        if (googleMap != null && coordinate != null)
            googleMap.i(h_2.V3(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()), zoom));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.google_map_view, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout must hold a SupportMapFragment with the id map; if none is found,
        // onMapReadyCallback never runs and googleMap stays null.
        SupportMapFragment mapFragment = ((SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map));
        if (mapFragment != null) {
            mapFragment.getMapAsync(onMapReadyCallback);
        }
    }


    public d onMapReadyCallback = new d() {

        @Override
        public void onMapReady(b googleMap) {
            j_2 mapSettings = googleMap.h();
            mapSettings.setMapToolbarEnabled(false);
            googleMap.setBuildingsEnabled(false);
            googleMap.setIndoorEnabled(false);

            // Must be stored before the moveCamera call below, because moveCamera ignores requests
            // while googleMap is null.
            GoogleMapView.this.googleMap = googleMap;

            // getContext is null once the fragment is detached; the style is then skipped and
            // setup continues.
            if (getContext() != null) {
                b styledMap = GoogleMapView.this.googleMap;
                k_2 kMap = k_2.d(
                        GoogleMapView.this.getContext(), R.raw.map_style);
                styledMap.setMapStyle(kMap);
            }

            GoogleMapView.this.overlayManager = new c_2(googleMap);
            GoogleMapView.this.clusterManager = new a(googleMap);

            GoogleMapView.this.tileOverlayManager = new i.e.d.a.a.d(googleMap);
            GoogleMapView.this.groundOverlayManager = new e_2(googleMap);


            if (mapListener != null) {
                // mapListener must be a MapFragment.MapViewListener, or this cast throws
                // ClassCastException.
                MapFragment.MapViewListener listener = (MapFragment.MapViewListener) mapListener;

                ((GoogleMapView) listener.fragment.mapView).googleMap.p(new MarkerClickListener(listener.fragment));

                // With no initial coordinate, the camera is left where the map placed it.
                if (listener.fragment.initialCoordinate != null)
                    GoogleMapView.this.moveCamera(listener.fragment.initialCoordinate, listener.fragment.initialZoomLevel);

                if (listener.fragment.settings != null && listener.fragment.settings.isZoomControlsEnabled()) {
                    // show the zoom controls and pin them to the top left corner
                    MapFragment fragment = listener.fragment;
                    try {
                        j_2 zoomSettings = ((GoogleMapView) fragment.mapView).googleMap.h();
                        zoomSettings.setZoomControlsEnabled(true);
                        // If this view is missing or its parent is not a RelativeLayout, only the
                        // enable call above takes effect; any exception, such as a null fragment
                        // view, is printed and the rest of setup still runs.
                        View zoomControls = fragment.getView().findViewById(1);
                        if (zoomControls != null && zoomControls.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) zoomControls.getLayoutParams();
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            // Converts 10 dp to pixels; for example, at a display density of 2.0
                            // this gives 20 px on each side.
                            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0F,
                                    fragment.getResources().getDisplayMetrics());
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200.0F, fragment.getResources().getDisplayMetrics());
                            layoutParams.setMargins(margin, margin, margin, margin);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Built only after the map and helpers exist, since the controller receives this
                // view.
                listener.fragment.campusMapState = new ZoomController(GoogleMapView.this, new FragmentRef(listener.fragment));

                // Library maps need the API key, the spId and the view model; otherwise the host
                // is asked through getCampusMap, and with no event listener no campus map is
                // requested at all.
                if (listener.fragment.settings != null && listener.fragment.settings.isUseLibraryMaps()
                        && listener.fragment.settings.getApiKey() != null && listener.fragment.settings.getSpId() != null && listener.fragment.mapViewModel != null) {
                    listener.fragment.mapViewModel.loadCampusMap(listener.fragment.settings.getApiKey(), listener.fragment.settings.getSpId());
                } else if (listener.fragment.eventListener != null) {
                    listener.fragment.eventListener.getCampusMap();
                }

                // Sent after the campus map request has been started.
                if (listener.fragment.eventListener != null) {
                    listener.fragment.eventListener.onMapLoaded();
                }
            }
        }
    };

}
