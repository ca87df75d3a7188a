/*
 * A Gson-mapped record of the geocoding result for one waypoint; each field takes its JSON key
 * from @SerializedName, so a Java field can be renamed without changing what is read, but changing
 * the annotation string changes the key.
 */
package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;


/** One entry of a Google Directions response's geocoded_waypoints. */
public class GeocodedWaypoint {

    @SerializedName("geocoder_status")
    public String geocoderStatus;

    @SerializedName("place_id")
    public String placeId;

    /**
     * Gson leaves any field whose key is absent at null, and that includes this list.
     */
    @SerializedName("types")
    public java.util.List<String> types;

    public String getGeocoderStatus() {
        return geocoderStatus;
    }

    public void setGeocoderStatus(String geocoderStatus) {
        this.geocoderStatus = geocoderStatus;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public java.util.List<String> getTypes() {
        return types;
    }

    public void setTypes(java.util.List<String> types) {
        this.types = types;
    }
}
