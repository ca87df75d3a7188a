/*
 * A coordinate read by Gson with latitude, longitude, a floor and an optional stop name, code and
 * description, plus an in-memory active flag and a MapMarker.
 */
package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;
import com.aldelia.maplibrary.data.entities.MapMarker;

public class Point {
    @SerializedName("latitude")
    public Double latitude;
    @SerializedName("longitude")
    public Double longitude;
    /**
     * The floor is an Integer here, unlike the String floor in Place, and is null when the key is
     * missing.
     */
    @SerializedName("floor")
    public Integer floor;
    @SerializedName("stop_name")
    public String stopName;

    @SerializedName("stop_code")
    public String stopCode;

    @SerializedName("stop_desc")
    public String stopDescription;

    /**
     * Gson builds Point through its no-argument constructor, so a point starts active. It stays
     * active unless the JSON has an isActive key set to false or setActive is called.
     */
    public boolean isActive = true;

    public MapMarker mapMarker;

    public Integer getFloor() {
        return floor;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public MapMarker getMapMarker() {
        return mapMarker;
    }

    public String getStopCode() {
        return stopCode;
    }

    public String getStopDescription() {
        return stopDescription;
    }

    public String getStopName() {
        return stopName;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setMapMarker(MapMarker mapMarker) {
        this.mapMarker = mapMarker;
    }
}
