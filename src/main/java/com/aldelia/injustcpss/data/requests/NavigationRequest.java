/*
 * Describes a route query: origin and destination points, mode, departure date and flags, plus
 * optional extra, accessibility and debug objects that Gson nests as sub-objects under their
 * annotated keys.
 */
package com.aldelia.injustcpss.data.requests;

import com.aldelia.maplibrary.data.entities.navigation.Point;

import com.google.gson.annotations.SerializedName;

public class NavigationRequest {
    public Point origin;
    public Point destination;
    public String mode;
    @SerializedName("date")
    public String departureDate;
    @SerializedName("reroute")
    public Boolean reroute;
    /**
     * parking and shuttle start as false rather than null, unlike reroute.
     */
    public Boolean parking = false;
    public Boolean shuttle = false;
    @SerializedName("extra")
    public NavigationExtraParamsRequest extra;
    public Integer roleId;

    @SerializedName("accessibility")
    public NavigationAccessibilityRequest accessibilityRequest;

    @SerializedName("debug")
    public NavigationDebugRequest debug;

    /**
     * Leaves every field except parking and shuttle null.
     */
    public NavigationRequest() {

    }

    public NavigationRequest(Point origin, Point destination) {
        this.origin = origin;
        this.destination = destination;
    }
}
