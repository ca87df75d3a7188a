/*
 * One navigation step read by Gson. A step can contain its own sub-steps and may embed a full
 * GoogleDirections response, so a route forms a tree of Step, GoogleDirections and GoogleStep. It
 * carries several instruction texts, a list of Point, a type and mode, transit route colors and
 * name, departure and arrival stops, a space id and an encoded polyline string. Its StepRenderer
 * is transient and is set only in memory.
 */
package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;
import com.aldelia.maplibrary.ui.direction.StepRenderer;

import java.util.List;

public class Step {
    /**
     * Sub-steps; the field has no initializer, so it is null when the JSON has no steps key.
     */
    @SerializedName("steps")
    public List<Step> steps;
    /**
     * The nested GoogleDirections read from the google_directions key; null when absent.
     */
    @SerializedName("google_directions")
    public GoogleDirections googleDirections;
    @SerializedName("liveInstructions")
    public String liveInstructions;
    @SerializedName("liveManeuver")
    public String liveManeuver;
    @SerializedName("instructions")
    public String instructions;
    @SerializedName("headsign")
    public String headsign;

    /**
     * The distance field is filled from the distanceObject key as a DistanceObject, and duration
     * below is filled from durationObject. This differs from the plain Double values in Leg and
     * Route.
     */
    @SerializedName("distanceObject")
    public DistanceObject distance;

    /**
     * Starts null and stays null when points is absent.
     */
    @SerializedName("points")
    public List<Point> points = null;
    @SerializedName("type")
    public String type;
    @SerializedName("maneuver")
    public String maneuver;
    @SerializedName("mode")
    public String mode;
    @SerializedName("durationObject")
    public DurationObject duration;
    @SerializedName("html_instructions")
    public String htmlInstructions;
    @SerializedName("route_text_color")
    public String routeTextColor;
    @SerializedName("route_color")
    public String routeColor;
    @SerializedName("route_long_name")
    public String routeLongName;
    /**
     * Gson matches keys case-sensitively, so this field is filled only when the JSON spells the
     * key arrival_Stop exactly, while departure_stop is all lower case.
     */
    @SerializedName("arrival_Stop")
    public Stop arrivalStop;
    @SerializedName("departure_stop")
    public Stop departureStop;

    /**
     * A boxed Integer, null when space_id is missing.
     */
    @SerializedName("space_id")
    public Integer spaceId;

    /**
     * An encoded polyline kept as a string here, whereas GoogleStep holds a Polyline object.
     */
    @SerializedName("polyline")
    public String polyline;

    /**
     * Transient, so Gson neither reads nor writes it; it stays null after parsing until
     * setStepRenderer is called.
     */
    public transient StepRenderer stepRenderer;

    public Stop getArrivalStop() {
        return arrivalStop;
    }

    public Stop getDepartureStop() {
        return departureStop;
    }

    public DistanceObject getDistance() {
        return distance;
    }

    public DurationObject getDuration() {
        return duration;
    }

    public GoogleDirections getGoogleDirections() {
        return googleDirections;
    }

    public String getHeadsign() {
        return headsign;
    }

    public String getHtmlInstructions() {
        return htmlInstructions;
    }

    public String getInstructions() {
        return instructions;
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

    public String getMode() {
        return mode;
    }

    public List<Point> getPoints() {
        return points;
    }

    public String getPolyline() {
        return polyline;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public String getRouteLongName() {
        return routeLongName;
    }

    public String getRouteTextColor() {
        return routeTextColor;
    }

    public Integer getSpaceId() {
        return spaceId;
    }

    public StepRenderer getStepRenderer() {
        return stepRenderer;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public String getType() {
        return type;
    }

    public void setArrivalStop(Stop arrivalStop) {
        this.arrivalStop = arrivalStop;
    }

    public void setDepartureStop(Stop departureStop) {
        this.departureStop = departureStop;
    }

    public void setDistance(DistanceObject distance) {
        this.distance = distance;
    }

    public void setDuration(DurationObject duration) {
        this.duration = duration;
    }

    public void setGoogleDirections(GoogleDirections googleDirections) {
        this.googleDirections = googleDirections;
    }

    public void setHeadsign(String headsign) {
        this.headsign = headsign;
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

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPoints(List<Point> points) {
        this.points = points;
    }

    public void setSpaceId(Integer spaceId) {
        this.spaceId = spaceId;
    }

    public void setStepRenderer(StepRenderer stepRenderer) {
        this.stepRenderer = stepRenderer;
    }

    public void setType(String type) {
        this.type = type;
    }
}
