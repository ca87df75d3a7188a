package com.aldelia.maplibrary.ui.mappage;

import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;
import com.aldelia.maplibrary.data.entities.map.GridMap;
import com.aldelia.maplibrary.data.entities.map.Place;
import com.aldelia.maplibrary.ui.map.MapItem;

import i.e.a.b.j.l.l_2;

/**
 * MapFragmentEventListener
 */
public interface MapFragmentEventListener {
    /**
     * on building selected
     *
     * @param building Building
     * @param floor    Floor
     */
    void onBuildingSelected(Building building, Floor floor);

    /**
     * on building unselected
     *
     * @param building Building
     */
    void onBuildingUnSelected(Building building);

    /**
     * on point selected
     *
     * @param point Point
     */
    void onPointSelected(MapItem mapItem, GridMap.Point point);

    /**
     * on place selected
     *
     * @param place Place
     */
    void onPlaceSelected(Place place);

    /**
     * on long press place selected
     *
     * @param place Place
     */
    void onLongPressPlaceSelected(Place place);

    /**
     * on floor picker click
     *
     * @param building Building
     */
    void onFloorPickerClick(Building building);

    /**
     * get campus map
     *
     */
    void getCampusMap();

    /**
     * get geoJson
     *
     * @param mapItem MapItem
     */
    void getGeoJson(MapItem mapItem);

    /**
     * get gridMap
     *
     * @param mapItem MapItem
     */
    void getGridMap(MapItem mapItem);

    /**
     * get obleLix
     *
     * @param mapItem MapItem
     */
    void getObleLix(MapItem mapItem);

    /**
     * on zoomLevelIndex changed
     *
     * @param zoomFields zoomFields
     */
    void onZoomLevelIndexChanged(ZoomFields zoomFields);

    /**
     * on marker click
     *
     * @param marker marker
     */
    void onMarkerClick(l_2 marker);


    /**
     * on navigation button click
     *
     */
    void onNavigationButtonClick();

    /**
     * on location button click
     *
     */
    void onLocationButtonClick();

    /**
     * on map loaded
     *
     */
    void onMapLoaded();

    /**
     * on area changed
     *
     */
    void onAreaChanged();
}
