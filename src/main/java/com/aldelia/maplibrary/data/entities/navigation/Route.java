/*
 * One route in Directions, read by Gson: its legs, a total duration and distance as plain Doubles,
 * and separate DistanceObject and DurationObject values from their own keys.
 */
package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Route {

    /**
     * Null when the legs key is absent.
     */
    @SerializedName("legs")
    public List<Leg> legs = null;
    /**
     * duration and distance come from plain numeric keys, while durationObject and distanceObject
     * are separate structured values; each has an independent setter, so nothing here keeps the
     * two forms consistent.
     */
    @SerializedName("duration")
    public Double duration;
    @SerializedName("distanceObject")
    public DistanceObject distanceObject;
    @SerializedName("durationObject")
    public DurationObject durationObject;
    @SerializedName("distance")
    public Double distance;

    public Double getDistance() {
        return distance;
    }

    public DistanceObject getDistanceObject() {
        return distanceObject;
    }

    public Double getDuration() {
        return duration;
    }

    public DurationObject getDurationObject() {
        return durationObject;
    }

    public List<Leg> getLegs() {
        return legs;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setDistanceObject(DistanceObject distanceObject) {
        this.distanceObject = distanceObject;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public void setDurationObject(DurationObject durationObject) {
        this.durationObject = durationObject;
    }

    public void setLegs(List<Leg> legs) {
        this.legs = legs;
    }
}
