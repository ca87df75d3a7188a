/*
 * Holds one floor of a building as parsed by Gson, plus data attached later: a GeoJson, a map URL,
 * a renderer, places, grid points and small spaces. Building.setGridMap fills points by matching
 * this floor's index, and Building.setObleLix fills obleLix by matching its id. setPlaces keeps
 * places and a place-id lookup table in step, and findPlaceById reads that table. The other
 * accessors only read or write single fields.
 */
package com.aldelia.maplibrary.data.entities.campusmap;

import com.google.gson.annotations.SerializedName;
import com.aldelia.maplibrary.data.entities.map.GeoJson;
import com.aldelia.maplibrary.data.entities.map.GridMap;
import com.aldelia.maplibrary.data.entities.map.Place;
import com.aldelia.maplibrary.data.entities.smallspace.SmallSpace;

import app.map.overlay.FloorRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Floor {

    @SerializedName("_id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("index")
    public Integer index;
    @SerializedName("__v")
    public Integer v;
    @SerializedName("buildingId")
    public String buildingId;

    public GeoJson geoJson;

    public String mapUrl;
    public String geoJsonString;
    public float maximumZIndex;
    /**
     * Built only by fillPlacesHashMap. Gson can fill places directly by field name without calling
     * setPlaces, and then this map stays null and findPlaceById returns null.
     */
    public HashMap<String, Place> placesHashMap;
    @SerializedName("maps")
    public List<Map> maps = null;
    /**
     * Because it is transient, Gson skips it in both directions.
     */
    public transient FloorRenderer floorRenderer;
    public ArrayList<Place> places;

    /**
     * Receives the list from the GridMap points map whose key equals String.valueOf(index).
     */
    public ArrayList<GridMap.Point> points;

    /**
     * Set by Building.setObleLix to the same list object that building keeps for this floor
     * id.
     */
    public ArrayList<SmallSpace> obleLix;

    public Double number;


    public ArrayList<SmallSpace> getObleLix() {
        return obleLix;
    }

    public void setObleLix(ArrayList<SmallSpace> obleLix) {
        this.obleLix = obleLix;
    }

    public ArrayList<GridMap.Point> getPoints() {
        return points;
    }

    public void setPoints(ArrayList<GridMap.Point> points) {
        this.points = points;
    }

    public ArrayList<Place> getPlaces() {
        return places;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public FloorRenderer getFloorRenderer() {
        return floorRenderer;
    }

    public GeoJson getGeoJson() {
        return geoJson;
    }

    public String getGeoJsonString() {
        return geoJsonString;
    }

    public String getId() {
        return id;
    }

    public Integer getIndex() {
        return index;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public List<Map> getMaps() {
        return maps;
    }

    public float getMaximumZIndex() {
        return maximumZIndex;
    }

    public String getName() {
        return name;
    }

    public Double getNumber() {
        return number;
    }

    public Integer getV() {
        return v;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setFloorRenderer(FloorRenderer floorRenderer) {
        this.floorRenderer = floorRenderer;
    }

    public void setGeoJson(GeoJson geoJson) {
        this.geoJson = geoJson;

    }

    public void setGeoJsonString(String geoJsonString) {
        this.geoJsonString = geoJsonString;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public void setMaps(List<Map> maps) {
        this.maps = maps;
    }

    public void setMaximumZIndex(float maximumZIndex) {
        this.maximumZIndex = maximumZIndex;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(Double number) {
        this.number = number;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    /**
     * Stores the list and rebuilds placesHashMap from it with fillPlacesHashMap, so
     * findPlaceById can find the places.
     */
    public void setPlaces(ArrayList<Place> places) {
        this.places = places;
        fillPlacesHashMap(places);
    }

    private void fillPlacesHashMap(ArrayList<Place> places) {
        // A new map replaces the old one on each call, so places from a previous list are dropped.
        // If two places share a place id, the later one in the list wins.
        placesHashMap = new HashMap<>();
        if(places!=null)
        {
            for (int i = 0; i <places.size() ; i++) {
                placesHashMap.put(places.get(i).getPlaceId(),places.get(i));
            }
        }
    }

    /**
     * Returns null both when no table has been built yet and when the id is absent, so callers
     * cannot tell the two cases apart.
     */
    public Place findPlaceById(String placeId) {
        if(placesHashMap!=null)
        {
            return placesHashMap.get(placeId);
        }
        return null;
    }
}
