/*
 * One leg of a Route as read by Gson. It runs from a start string to an end string, with cost,
 * distance and duration as plain numbers, an optional ParkingFootprint and its list of Step
 * objects.
 */
package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Leg {

    /**
     * Boxed Doubles, unlike the DistanceObject and DurationObject that Step carries, so each is
     * null when its key is absent.
     */
    @SerializedName("cost")
    public Double cost;
    @SerializedName("distance")
    public Double distance;
    @SerializedName("duration")
    public Double duration;
    /**
     * Kept as raw strings; nothing here parses them into places or coordinates.
     */
    @SerializedName("end")
    public String end;
    @SerializedName("parking_footprint")
    public ParkingFootprint parkingFootprint;
    @SerializedName("start")
    public String start;
    /**
     * Starts null and stays null when the JSON has no steps key.
     */
    @SerializedName("steps")
    public List<Step> steps = null;

    public Double getCost() {
        return cost;
    }

    public Double getDistance() {
        return distance;
    }

    public Double getDuration() {
        return duration;
    }

    public String getEnd() {
        return end;
    }

    public ParkingFootprint getParkingFootprint() {
        return parkingFootprint;
    }

    public String getStart() {
        return start;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setParkingFootprint(ParkingFootprint parkingFootprint) {
        this.parkingFootprint = parkingFootprint;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setSteps(List<Step> steps) {
        this.steps = steps;
    }
}
