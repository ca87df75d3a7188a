/*
 * Routes map events from the map fragment into the ExploreFragment and its view model. Loading
 * goes in stages: once the map loads, campus maps are requested; getCampusMap then creates the
 * CampusMarkerController and requests nearby malls; later building and floor requests load spaces
 * and floor plans. Place selections open navigation or AssetsManagement, and the floor picker
 * starts TorvoVexActivity. Most selection events end by clearing the asset marker, and zoom and
 * stop-marker events reach the marker controller only once it exists.
 */
package app.explore.map;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.ui.assetsmanegement.AssetsManagement;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;
import com.aldelia.injustcpss.ui.explore.ExploreFragment;
import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;
import com.aldelia.maplibrary.data.entities.map.GridMap;
import com.aldelia.maplibrary.data.entities.map.Place;
import com.aldelia.maplibrary.ui.map.MapItem;
import com.aldelia.maplibrary.ui.mappage.MapFragmentEventListener;
import com.aldelia.maplibrary.ui.mappage.ZoomFields;

import i.e.a.b.j.l.l_2;
import app.swipe.SessionState;
import i.g.a.u.a.c.transit.GtfsStop;

public class ExploreMapEventListener implements MapFragmentEventListener {

    public final ExploreFragment fragment;
    public final Coordinate coordinate;

    public ExploreMapEventListener(ExploreFragment fragment, Coordinate coordinate) {
        this.fragment = fragment;
        this.coordinate = coordinate;
    }


    @Override
    public void onMapLoaded() {
        fragment.viewModel.loadCampusMaps(fragment.getActivity(), 5);
    }

    @Override
    public void getCampusMap() {
        // Each call replaces mapListener with a fresh controller with no items and zoom index 0.
        // It draws nothing until MapItemsObserver supplies stops and either that zoom index is
        // above 4 or a later zoom change moves above 4.
        fragment.mapListener = new CampusMarkerController(fragment.mapFragment, fragment.getActivity(),  new LocationSelectListener(fragment));
        // The search is always centred on the coordinate fixed at construction.
        fragment.viewModel.loadNearbyMalls(fragment.getActivity(), coordinate.getLatitude(), coordinate.getLongitude(), 0);
    }

    @Override
    public void onBuildingSelected(Building building, Floor floor) {
        // Both building and floor are dereferenced here, so neither may be null.
        Log.i("MapFramework", "onBuildingSelected buildingId: "+building.getId()+" , floorId: "+floor.getId());
        fragment.selectedBuilding = building;

        //dismiss infoWindow and remove marker
        if (fragment.assetMarker != null){
            fragment.assetMarker.c();
            fragment.assetMarker = null;
        }

    }

    @Override
    public void onBuildingUnSelected(Building building) {
        Log.i("MapFramework", "onBuildingUnSelected buildingId: "+ building.getId());

        //dismiss infoWindow and remove marker
        ExploreFragment.clearAssetMarker(fragment);
    }

    @Override
    public void onPointSelected(MapItem mapItem, GridMap.Point point) {
        // The point is flagged selected before updatePoint receives it.
        point.setSelected(true);
        fragment.mapFragment.updatePoint(mapItem, point);
    }

    @Override
    public void getGridMap(MapItem mapItem) {
    }

    @Override
    public void getObleLix(MapItem mapItem) {
        // Loads the spaces of the requested building into the view model.
        fragment.viewModel.loadBuildingSpaces(fragment.getActivity(), mapItem);
    }

    @Override
    public void getGeoJson(MapItem mapItem) {
        fragment.viewModel.loadFloorPlan(mapItem);
    }

    @Override
    public void onAreaChanged() {

    }

    @Override
    public void onLongPressPlaceSelected(Place place) {
        // Longitude, latitude, place type and type name must all be present; otherwise only the
        // asset marker is cleared.
        if (place != null &&
                place.getLng() != null &&
                place.getLat() != null &&
                place.getPlaceType() != null &&
                place.getPlaceType().getName() != null) {
            // AssetsManagement opens only for a room number that hasLocationCode accepts, and the
            // fragment's assets go along as an extra.
            if (ExploreFragment.hasLocationCode(fragment, place.getRoomNumber())) {
                Intent intent = new Intent(fragment.getContext(), AssetsManagement.class);
                intent.putExtra("code", place.getRoomNumber());
                intent.putExtra("assets", fragment.assets);
                fragment.assetLauncher.launch(intent, null);
                // The leave-map transition runs only when AssetsManagement is actually launched.
                fragment.g();
            }
        }

        // Runs whether or not AssetsManagement was launched.
        ExploreFragment.clearAssetMarker(fragment);
    }

    @Override
    public void onPlaceSelected(Place place) {
        if (place != null &&
                place.getLng() != null &&
                place.getLat() != null &&
                place.getPlaceType() != null &&
                place.getPlaceType().getName() != null){
            // Builds a navigation target whose label is the place type name and whose floor is the
            // place's floor id.
            Location l = new Location();
            l.latLng = new LatLng(place.getLat(), place.getLng());
            l.latitude = place.getLat();
            l.longitude = place.getLng();
            l.name = place.getPlaceType().getName();
            l.floor = place.getFloorId();
            ExploreFragment.openNavigation(fragment, l);
        }

        ExploreFragment.clearAssetMarker(fragment);
    }

    @Override
    public void onFloorPickerClick(Building building) {
        // Needs a building with an id. Only that id is copied into a new Mall passed under the
        // torvoVex extra, and g() runs after the activity starts.
        if (building != null && building.getId() != null) {
            Intent intent = new Intent(fragment.getActivity(), TorvoVexActivity.class);
            Mall mall = new Mall();
            mall.id = building.getId();
            intent.putExtra("torvoVex", mall);
            fragment.getActivity().startActivity(intent);
            fragment.g();
        }

        ExploreFragment.clearAssetMarker(fragment);
    }

    @Override
    public void onLocationButtonClick() {
        // assetsReady works as a toggle here: it becomes true only when enableMyLocation
        // succeeds, so a failed attempt is retried on the next tap.
        if (!fragment.assetsReady) {
            if (fragment.enableMyLocation()) {
                fragment.mapFragment.setLocationButtonColorFilter(SessionState.getInstance().themeColor);
                fragment.assetsReady = true;
            }
        } else {
            // A tap in the true state first requests permission. If the map view exists and fine
            // or coarse location is already granted, it calls k(false), deselects the button and
            // resets assetsReady; otherwise the state stays true.
            fragment.requestLocationPermission();

            boolean locationRequested = false;
            if (fragment.mapFragment != null &&
                    fragment.mapFragment.getMapView() != null) {
                if (fragment.getContext() != null) {
                    if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        fragment.mapFragment.getMapView().k(false);
                        locationRequested = true;
                    }

                }
            }
            if (locationRequested) {
                fragment.mapFragment.selectLocationButton(false);
                fragment.assetsReady = false;
            }
        }
    }

    @Override
    public void onNavigationButtonClick() {
        // Opens navigation with a null location rather than a selected place.
        ExploreFragment.openNavigation(fragment, null);
    }

    @Override
    public void onMarkerClick(l_2 marker) {
        //clear infoWindow
        ExploreFragment.clearAssetMarker(fragment);

        // The asset marker is cleared on every click, but only stop markers are forwarded, and
        // only once getCampusMap has created the controller.
        if (marker.b() != null && marker.b() instanceof GtfsStop) {
            if (fragment.mapListener != null)
                fragment.mapListener.onMarkerClick(marker);
        }
    }

    @Override
    public void onZoomLevelIndexChanged(ZoomFields zoomFields) {
        // The fragment's zoom handling runs first, then the controller shows or clears stop
        // markers for the new index.
        ExploreFragment.applyZoom(fragment, zoomFields);

        if (fragment.mapListener != null)
            fragment.mapListener.onZoomChanged(zoomFields);
    }
}
