/*
 * A Gson-mapped leg of a Google route, holding its totals as Distance and Duration, its two ends
 * as addresses and Location points, and its steps in order; each JSON key comes from the
 * annotation, not the field name.
 */
package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One leg of a Google route: its totals, ends and steps. */
public class GoogleLeg {

    /**
     * Null when the key is absent. Distance.value is a boxed Double, so a caller that unboxes
     * getDistance().getValue() must check both for null first.
     */
    @SerializedName("distance")
    public Distance distance;

    @SerializedName("duration")
    public Duration duration;

    @SerializedName("start_address")
    public String startAddress;

    @SerializedName("end_address")
    public String endAddress;

    /**
     * Location keeps lat and lng as boxed Doubles, so either end and either coordinate may be null
     * and should be checked before a LatLng is built from them.
     */
    @SerializedName("start_location")
    public Location startLocation;

    @SerializedName("end_location")
    public Location endLocation;

    /**
     * Steps keep the order the JSON lists them in, and the list is null when the key is missing.
     */
    @SerializedName("steps")
    public List<GoogleStep> steps;

    public Distance getDistance() {
        return distance;
    }

    public void setDistance(Distance distance) {
        this.distance = distance;
    }

    public Duration getDuration() {
        return duration;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public Location getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(Location startLocation) {
        this.startLocation = startLocation;
    }

    public Location getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(Location endLocation) {
        this.endLocation = endLocation;
    }

    public List<GoogleStep> getSteps() {
        return steps;
    }

    public void setSteps(List<GoogleStep> steps) {
        this.steps = steps;
    }
}
