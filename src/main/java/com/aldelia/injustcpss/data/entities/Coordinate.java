/*
 * Serializable position: latitude and longitude default to 0.0, and the Integer floor stays null
 * unless assigned.
 */
package com.aldelia.injustcpss.data.entities;

import java.io.Serializable;

public class Coordinate implements Serializable {
    public double latitude;
    public double longitude;
    public Integer floor;

    public Coordinate() {
    }

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
