/*
 * Gson-mapped place with ids, type, owning mall, name, abbreviation, floor and coordinates, plus a
 * marker field set at runtime.
 */
package com.aldelia.injustcpss.data.entities;

import com.google.gson.annotations.SerializedName;

public class Place {

    @SerializedName("placeId")
    public String placeId;
    /**
     * These boxed Integers stay null when their key is absent, so unboxing them needs a null check
     * first.
     */
    @SerializedName("placeType")
    public Integer placeType;

    @SerializedName("mallId")
    public Integer mallId;
    @SerializedName("mallName")
    public String mallName;

    @SerializedName("name")
    public String name;
    @SerializedName("abbreviation")
    public String abbreviation;
    @SerializedName("floor")
    public Integer floor;
    @SerializedName("coordinates")
    public Coordinate coordinate;

    public i.e.a.b.j.l.b markerBitmapDescriptor;

    /*  destination hotkey id */
    @SerializedName("destination_hotkey_id")
    public Integer destinationHotkeyId;
}
