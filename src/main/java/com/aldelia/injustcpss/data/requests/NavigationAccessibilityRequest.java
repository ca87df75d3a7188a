/*
 * Holds three optional accessibility choices for a route, each a nullable Boolean written under
 * its snake_case JSON key.
 */
package com.aldelia.injustcpss.data.requests;

import com.google.gson.annotations.SerializedName;

public class NavigationAccessibilityRequest {

    @SerializedName("wheelchair_accessible")
    public Boolean wheelchairAccessible;
    @SerializedName("avoid_stairs")
    public Boolean avoidStairs;
    @SerializedName("avoid_elevators")
    public Boolean avoidElevators;

}
