/*
 * Gson-mapped rectangle given by its northeast and southwest corner coordinates, both set together
 * through the constructor.
 */
package com.aldelia.injustcpss.data.entities;

import com.google.gson.annotations.SerializedName;

public class Bounds {
    /**
     * Stores both references as given, with no null or ordering check.
     */
    public Bounds(Coordinate northeast, Coordinate southwest) {

        this.northeast = northeast;
        this.southwest = southwest;
    }

    @SerializedName("northeast")
    public Coordinate northeast;

    @SerializedName("southwest")
    public Coordinate southwest;

}
