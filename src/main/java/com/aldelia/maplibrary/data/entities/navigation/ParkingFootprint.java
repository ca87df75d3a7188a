package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The outline of a parking area at the end of a driving leg, as a ring of points. */
public class ParkingFootprint {

    @SerializedName("points")
    public List<CartesianPoint> points;

    public List<CartesianPoint> getPoints() {
        return points;
    }

    public void setPoints(List<CartesianPoint> points) {
        this.points = points;
    }
}
