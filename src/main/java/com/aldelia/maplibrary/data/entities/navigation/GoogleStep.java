/*
 * One step of a GoogleDirections route as Gson reads it: distance, duration, start and end
 * locations, an encoded Polyline object, HTML instructions, travel mode, maneuver, live versions
 * of maneuver and instructions, and transit details. A step can hold its own list of GoogleStep,
 * so steps form a tree. The StepRenderer field is transient and exists only in memory.
 */
package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;
import com.aldelia.maplibrary.data.entities.navigation.google.TransitDetails;
import com.aldelia.maplibrary.ui.direction.StepRenderer;

import java.util.List;

public class GoogleStep {

    @SerializedName("distance")
    public Distance distance;
    @SerializedName("duration")
    public Duration duration;
    /**
     * The annotations map the snake_case keys, such as end_location and html_instructions, onto
     * camelCase fields.
     */
    @SerializedName("end_location")
    public Location endLocation;
    @SerializedName("html_instructions")
    public String htmlInstructions;
    @SerializedName("polyline")
    public Polyline polyline;
    @SerializedName("start_location")
    public Location startLocation;

    @SerializedName("travel_mode")
    public String travelMode;

    @SerializedName("maneuver")
    public String maneuver;

    /**
     * liveManeuver and liveInstructions are bound to camelCase keys, unlike the snake_case keys
     * above, so the JSON must spell them that way.
     */
    @SerializedName("liveManeuver")
    public String liveManeuver;

    @SerializedName("liveInstructions")
    public String liveInstructions;

    @SerializedName("transit_details")
    public TransitDetails transitDetails;
    /**
     * The sub-steps of this step; null when the key is missing, so a walk over the tree must stop
     * on null as well as on an empty list.
     */
    @SerializedName("steps")
    public List<GoogleStep> steps = null;

    /**
     * Gson skips transient fields in both directions, so this is never filled from JSON or written
     * to it; it must be set with setStepRenderer after parsing.
     */
    public transient StepRenderer stepRenderer;

    public Distance getDistance() {
        return distance;
    }

    public Duration getDuration() {
        return duration;
    }

    public Location getEndLocation() {
        return endLocation;
    }

    public String getHtmlInstructions() {
        return htmlInstructions;
    }

    public String getLiveInstructions() {
        return liveInstructions;
    }

    public String getLiveManeuver() {
        return liveManeuver;
    }

    public String getManeuver() {
        return maneuver;
    }

    public Polyline getPolyline() {
        return polyline;
    }

    public Location getStartLocation() {
        return startLocation;
    }

    public StepRenderer getStepRenderer() {
        return stepRenderer;
    }

    public List<GoogleStep> getSteps() {
        return steps;
    }

    public TransitDetails getTransitDetails() {
        return transitDetails;
    }

    public String getTravelMode() {
        return travelMode;
    }

    public void setDistance(Distance distance) {
        this.distance = distance;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }

    public void setEndLocation(Location endLocation) {
        this.endLocation = endLocation;
    }

    public void setHtmlInstructions(String htmlInstructions) {
        this.htmlInstructions = htmlInstructions;
    }

    public void setLiveInstructions(String liveInstructions) {
        this.liveInstructions = liveInstructions;
    }

    public void setLiveManeuver(String liveManeuver) {
        this.liveManeuver = liveManeuver;
    }

    public void setManeuver(String maneuver) {
        this.maneuver = maneuver;
    }

    public void setPolyline(Polyline polyline) {
        this.polyline = polyline;
    }

    public void setStartLocation(Location startLocation) {
        this.startLocation = startLocation;
    }

    public void setStepRenderer(StepRenderer stepRenderer) {
        this.stepRenderer = stepRenderer;
    }

    public void setSteps(List<GoogleStep> steps) {
        this.steps = steps;
    }

    public void setTransitDetails(TransitDetails transitDetails) {
        this.transitDetails = transitDetails;
    }

    public void setTravelMode(String travelMode) {
        this.travelMode = travelMode;
    }
}
