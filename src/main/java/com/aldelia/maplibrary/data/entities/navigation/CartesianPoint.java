package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;


/** A point of a parking footprint: x is the longitude, y the latitude. */
public class CartesianPoint {

    @SerializedName("x")
    public Double x;

    @SerializedName("y")
    public Double y;

    public Double getX() {
        return x;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public Double getY() {
        return y;
    }

    public void setY(Double y) {
        this.y = y;
    }
}
