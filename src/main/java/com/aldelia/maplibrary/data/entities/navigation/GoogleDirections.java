/*
 * A directions response with snake_case keys, nested in Step under google_directions, that holds
 * geocoded waypoints, a list of GoogleRoute and a status string. The status is kept as received
 * and is not checked here.
 */
package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoogleDirections {

    @SerializedName("geocoded_waypoints")
    public List<GeocodedWaypoint> geocodedWaypoints = null;
    @SerializedName("routes")
    public List<GoogleRoute> routes = null;
    @SerializedName("status")
    public String status;

    public List<GeocodedWaypoint> getGeocodedWaypoints() {
        return geocodedWaypoints;
    }

    public List<GoogleRoute> getRoutes() {
        return routes;
    }

    public String getStatus() {
        return status;
    }

    public void setGeocodedWaypoints(List<GeocodedWaypoint> geocodedWaypoints) {
        this.geocodedWaypoints = geocodedWaypoints;
    }

    public void setRoutes(List<GoogleRoute> routes) {
        this.routes = routes;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
