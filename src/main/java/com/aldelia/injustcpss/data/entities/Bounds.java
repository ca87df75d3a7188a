package com.aldelia.injustcpss.data.entities;

import i.e.c.v.b;

public class Bounds {
    /**
     * Both corners are stored as given. Nothing checks their relative position, and null is
     * accepted.
     */
    public Bounds(Coordinate northeast, Coordinate southwest) {

        this.northeast = northeast;
        this.southwest = southwest;
    }

    @b("northeast")
    public Coordinate northeast;

    @b("southwest")
    public Coordinate southwest;

}
