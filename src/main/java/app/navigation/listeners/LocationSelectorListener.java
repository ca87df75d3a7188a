/*
 * Reacts to map fragment events on the location selector screen, either by forwarding them to the
 * activity's view model or by writing the chosen place into activity.selectedLocation. Loading is
 * chained: onMapLoaded asks for campus maps, getCampusMap shows the select pin and loads nearby
 * malls around the fixed coordinate, and per-item callbacks load building spaces or floor plans. A
 * place selection or floor-picker tap ends the flow, either returning the location to the caller
 * or opening TorvoVexActivity for the building. Several callbacks are left empty.
 */
package app.navigation.listeners;

import android.content.Intent;
import android.util.Log;

import app.swipe.SessionState;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;
import com.aldelia.injustcpss.ui.navigation.LocationSelectorActivity;
import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;
import com.aldelia.maplibrary.data.entities.map.GridMap;
import com.aldelia.maplibrary.data.entities.map.Place;
import com.aldelia.maplibrary.ui.map.MapItem;
import com.aldelia.maplibrary.ui.mappage.MapFragmentEventListener;
import com.aldelia.maplibrary.ui.mappage.ZoomFields;

public class LocationSelectorListener implements MapFragmentEventListener {
    public final LocationSelectorActivity activity;
    /**
     * Search center for nearby malls, fixed at construction, so every getCampusMap call searches
     * around the same point.
     */
    public final Coordinate coordinate;


    public LocationSelectorListener(LocationSelectorActivity activity, Coordinate coordinate) {
        this.activity = activity;
        this.coordinate = coordinate;
    }

    @Override
    public void onMapLoaded() {
        activity.viewModel.loadCampusMaps(activity, 5);
    }

    @Override
    public void onAreaChanged() {

    }

    @Override
    public void onNavigationButtonClick() {

    }

    @Override
    public void onLocationButtonClick() {

    }

    @Override
    public void onMarkerClick(i.e.a.b.j.l.l_2 marker) {

    }

    @Override
    public void onZoomLevelIndexChanged(ZoomFields fields) {

    }

    @Override
    public void onBuildingSelected(Building building, Floor floor) {
        // Only logs, but both building and floor must be non-null or the id lookups throw.
        Log.i("MapFramework", "onBuildingSelected buildingId: " + building.getId() + " , floorId: " + floor.getId());

    }

    @Override
    public void getObleLix(MapItem item) {
        activity.viewModel.loadBuildingSpaces(activity, item);
    }

    @Override
    public void getCampusMap() {
        activity.mapFragment.showLocationSelectPin();
        // Calls mapFragment directly, so the fragment must already be set on the activity when
        // this callback fires.
        activity.viewModel.loadNearbyMalls(activity, coordinate.getLatitude(), coordinate.getLongitude(), 0);
    }

    @Override
    public void getGeoJson(MapItem item) {
        activity.viewModel.loadFloorPlan(item);
    }

    @Override
    public void getGridMap(MapItem item) {

    }

    @Override
    public void onPlaceSelected(Place place) {
        // A null place still reaches the return below, leaving selectedLocation unchanged.
        if (place != null) {
            activity.selectedLocation = new Location();
            // Coordinates are copied only as a pair; with either missing, the Location has no
            // position but still gets a name, floor and mall id.
            if (place.getLat() != null && place.getLng() != null) {
                activity.selectedLocation.latLng = new LatLng(place.getLat(), place.getLng());
                activity.selectedLocation.latitude = place.getLat();
                activity.selectedLocation.longitude = place.getLng();
            }

            // Falls back to the shared localized text when the place has no type name.
            if (place.getPlaceType() != null && place.getPlaceType().getName() != null) {
                activity.selectedLocation.name = place.getPlaceType().getName();
            } else {

                activity.selectedLocation.name = SessionState.getInstance().language.appTexts.r2;
            }
            // Floor and building ids are copied as they are, even when null.
            activity.selectedLocation.floor = place.getFloorId();
            activity.selectedLocation.mall_id = place.getBuildingId();
        }
        LocationSelectorActivity.returnSelectedLocation(activity);
    }

    @Override
    public void onPointSelected(MapItem item, GridMap.Point point) {

    }

    @Override
    public void onBuildingUnSelected(Building building) {
        Log.i("MapFramework", "onBuildingUnSelected buildingId: " + building.getId());

    }

    @Override
    public void onFloorPickerClick(Building building) {

        // Without a building id nothing opens. Otherwise the id travels to TorvoVexActivity inside
        // a Mall extra under the key "torvoVex", and the activity is told through onTorvoVexOpened
        // after the start call.
        if (building != null && building.getId() != null) {
            Intent intent = new Intent(activity, TorvoVexActivity.class);
            Mall torvovex = new Mall();
            torvovex.id = building.getId();
            intent.putExtra("torvoVex", torvovex);
            activity.startActivity(intent);
            activity.onTorvoVexOpened();
        }

    }

    @Override
    public void onLongPressPlaceSelected(Place place) {
    }
}
