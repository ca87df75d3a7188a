package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;


/** A Google Directions polyline: the points in Google's encoded polyline format. */
public class Polyline {

    @SerializedName("points")
    public String points;

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
