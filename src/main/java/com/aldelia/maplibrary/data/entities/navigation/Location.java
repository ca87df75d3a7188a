package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;


/** A Google Directions point (start_location / end_location of a step or leg). */
public class Location {

    @SerializedName("lat")
    public Double lat;

    @SerializedName("lng")
    public Double lng;

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
