/*
 * A serializable latitude and longitude pair in degrees; h_2.B5 builds one from the Mercator plane
 * and h_2.s0 copies each shop's coordinates into one for its SmallSpace.
 */
package com.aldelia.maplibrary.data.entities;

import java.io.Serializable;

public class Coordinate implements Serializable {
    public double latitude;
    public double longitude;

    /**
     * Leaves both fields at 0.0 until the setters or the public fields are assigned.
     */
    public Coordinate() {
    }

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
