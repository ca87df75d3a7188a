/*
 * Receives map fragment events for the search page and forwards them to the SearchPageFragment and
 * its campusMapViewModel. Loading runs as a chain of requests. onMapLoaded asks for campus maps.
 * getCampusMap marks the page ready and requests nearby malls around the stored coordinate.
 * getGeoJson and getObleLix request floor plans and building spaces for a map item. Selections
 * leave the screen: a floor pick opens TorvoVexActivity and a place pick opens navigation, while
 * several other events have empty handlers.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;
import com.aldelia.injustcpss.ui.search.SearchPageFragment;
import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;
import com.aldelia.maplibrary.data.entities.map.GridMap;
import com.aldelia.maplibrary.data.entities.map.Place;
import com.aldelia.maplibrary.ui.map.MapItem;
import com.aldelia.maplibrary.ui.mappage.MapFragmentEventListener;
import com.aldelia.maplibrary.ui.mappage.ZoomFields;

public class CampusMapListener  implements MapFragmentEventListener {
    public final SearchPageFragment page;
    /**
     * Fixed at construction; getCampusMap reads its latitude and longitude for the nearby query,
     * so it must be non-null by then.
     */
    public final Coordinate location;
    public CampusMapListener(SearchPageFragment page, Coordinate location){
        this.page = page;
        this.location = location;
    }

    @Override
    public void onFloorPickerClick(Building building) {
        // A missing building or id stops here, because the id is the only data passed on.
        if (building == null || building.getId() == null)
            return;
        Intent intent = new Intent(page.getActivity(), TorvoVexActivity.class);
        Mall mall = new Mall();
        // Only the id is set on the Mall sent as the "torvoVex" extra.
        mall.id = building.getId();
        intent.putExtra("torvoVex", mall);
        // The launch goes through the page's activity, followed by the page's own applyTransition.
        page.getActivity().startActivity(intent);
        page.applyTransition();
    }

    @Override
    public void onPointSelected(MapItem campusItem, GridMap.Point point) {

    }

    @Override
    public void onZoomLevelIndexChanged(ZoomFields zoomContainers) {

    }

    @Override
    public void onMarkerClick(i.e.a.b.j.l.l_2 marker) {

    }

    @Override
    public void onMapLoaded() {
        page.campusMapViewModel.loadCampusMaps(page.getActivity(), 5);
    }

    @Override
    public void getCampusMap() {
        // isReady is set before the request, so from here on onAreaChanged and
        // SearchResultsObserver treat the map as usable.
        page.isReady = true;
        page.campusMapViewModel.loadNearbyMalls(page.getActivity(), location.getLatitude(), location.getLongitude(), 0);
    }
    @Override
    public void getGridMap(MapItem building) {
    }
    @Override
    public void getGeoJson(MapItem building) {
        page.campusMapViewModel.loadFloorPlan(building);
    }
    @Override
    public void getObleLix(MapItem building) {
        page.campusMapViewModel.loadBuildingSpaces(page.getActivity(), building);
    }
    @Override
    public void onBuildingSelected(Building building, Floor floor) {
    }

    @Override
    public void onBuildingUnSelected(Building building) {

    }

    @Override
    public void onNavigationButtonClick() {

    }

    @Override
    public void onLocationButtonClick() {

    }

    @Override
    public void onPlaceSelected(Place place) {
        // Longitude, latitude, the place type and its name must all be present; a place missing
        // any of them starts no navigation.
        if (place != null && place.getLng() != null && place.getLat() != null && place.getPlaceType() != null && place.getPlaceType().getName() != null) {
            Location searchResultLocation = new Location();
            LatLng latLng = new LatLng(place.getLat(), place.getLng());
            searchResultLocation.latLng = latLng;
            searchResultLocation.name = place.getPlaceType().getName();
            // The floor id is copied without a check, so the Location may carry a null floor.
            searchResultLocation.floor = place.getFloorId();
            // Routing goes through SearchPageFragment's static openNavigation, with the page as
            // the first argument.
            SearchPageFragment.openNavigation(page, searchResultLocation);
        }
    }

    @Override
    public void onLongPressPlaceSelected(Place  place) {

    }

    @Override
    public void onAreaChanged() {
        // The area button appears only when viewMode is 1 and getCampusMap has already run.
        // Nothing here hides it; SearchCloseListener sets it invisible.
        if(page.viewMode == 1 && page.isReady){
            page.binding.button.setVisibility(View.VISIBLE);
        }
    }
}
