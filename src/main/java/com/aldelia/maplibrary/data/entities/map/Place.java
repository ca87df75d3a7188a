/*
 * Holds one map place as Gson reads it from JSON, together with the drawing state kept for it on a
 * Google map: an icon Marker and a separate label Marker, a MapMarker, a cached BitmapDescriptor
 * and three rendering flags. Every field is public, and each getter or setter only reads or writes
 * its own field, so code that uses a field directly and code that goes through the accessors see
 * the same value. A PlaceType can be resolved from an id with Theme.getPlaceType and then stored
 * through setPlaceType.
 */
package com.aldelia.maplibrary.data.entities.map;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.annotations.SerializedName;
import com.aldelia.maplibrary.data.entities.MapMarker;

public class Place {

    /**
     * A boxed Double, so a place whose JSON has no lat or lng key keeps null here; unboxing either
     * without a check throws a NullPointerException.
     */
    @SerializedName("lat")
    public Double lat;
    @SerializedName("lng")
    public Double lng;

    @SerializedName("buildingId")
    public String buildingId;

    public String name;

    @SerializedName("floorId")
    public String floorId;

    @SerializedName("floor")
    public String floor;

    @SerializedName("buildingName")
    public String buildingName;

    @SerializedName("placeId")
    public String placeId;

    /**
     * Read from the snake_case key group_id; the annotation, not the field name, ties it to the
     * JSON.
     */
    @SerializedName("group_id")
    public String groupId;

    @SerializedName("geometryType")
    public String geometryType;

    public String roomNumber;

    /**
     * The icon and its label are kept as two separate Marker objects, each with its own getter and
     * setter.
     */
    public Marker marker;
    public Marker markerLabel;

    /**
     * Gson builds Place through its no-argument constructor, so these flags start false and stay
     * false when the JSON lacks them.
     */
    public boolean isRenderingIcon = false;
    public boolean isRenderingIconLabel = false;
    public boolean isShowingLabel = false;

    public PlaceType placeType;

    public MapMarker mapMarker;

    public BitmapDescriptor markerBitmapDescriptor;

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getFloor() {
        return floor;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getGeometryType() {
        return geometryType;
    }

    public String getGroupId() {
        return groupId;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public MapMarker getMapMarker() {
        return mapMarker;
    }

    public Marker getMarker() {
        return marker;
    }

    public BitmapDescriptor getMarkerBitmapDescriptor() {
        return markerBitmapDescriptor;
    }

    public Marker getMarkerLabel() {
        return markerLabel;
    }

    public String getName() {
        return name;
    }

    public String getPlaceId() {
        return placeId;
    }

    public PlaceType getPlaceType() {
        return placeType;
    }

    public String getRoomNumber() {
        return roomNumber;
    }


    public boolean isRenderingIcon() {
        return isRenderingIcon;
    }

    public boolean isRenderingIconLabel() {
        return isRenderingIconLabel;
    }

    public boolean isShowingLabel() {
        return isShowingLabel;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public void setGeometryType(String geometryType) {
        this.geometryType = geometryType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setMapMarker(MapMarker mapMarker) {
        this.mapMarker = mapMarker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public void setMarkerBitmapDescriptor(BitmapDescriptor markerBitmapDescriptor) {
        this.markerBitmapDescriptor = markerBitmapDescriptor;
    }

    public void setMarkerLabel(Marker markerLabel) {
        this.markerLabel = markerLabel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPlaceType(PlaceType placeType) {
        this.placeType = placeType;
    }

    /**
     * Writes the field isRenderingIcon, while the accessor pair is named for renderingIcon; the
     * label and showing flags follow the same pattern.
     */
    public void setRenderingIcon(boolean renderingIcon) {
        isRenderingIcon = renderingIcon;
    }

    public void setRenderingIconLabel(boolean renderingIconLabel) {
        isRenderingIconLabel = renderingIconLabel;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setShowingLabel(boolean showingLabel) {
        isShowingLabel = showingLabel;
    }
}
