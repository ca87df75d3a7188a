package com.aldelia.injustcpss.data.entities;

import i.e.c.v.b;

public class Place {

    @b("placeId")
    public String placeId;
    @b("placeType")
    public Integer placeType;

    /**
     * mallId is an Integer while Mall.id is a String, so matching them needs a conversion.
     */
    @b("mallId")
    public Integer mallId;
    @b("mallName")
    public String mallName;

    @b("name")
    public String name;
    @b("abbreviation")
    public String abbreviation;
    @b("floor")
    public Integer floor;
    @b("coordinates")
    public Coordinate coordinate;

    public i.e.a.b.j.l.b markerBitmapDescriptor;

    /*  destination hotkey id */
    @b("destination_hotkey_id")
    public Integer destinationHotkeyId;
}
