/*
 * Gson builds this holder from snake_case JSON keys. It nests four objects (ArrivalStop,
 * ArrivalTime, DepartureStop and DepartureTime) alongside a Line, a headsign string and a stop
 * count. Every accessor reads or writes one field with no checks, so any part missing from the
 * JSON simply stays null. Callers that walk from here into the nested time or stop objects must
 * null-check each level.
 */
package com.aldelia.maplibrary.data.entities.navigation.google;

import com.google.gson.annotations.SerializedName;

public class TransitDetails {

    @SerializedName("arrival_stop")
    public ArrivalStop arrivalStop;
    @SerializedName("arrival_time")
    public ArrivalTime arrivalTime;
    @SerializedName("departure_stop")
    public DepartureStop departureStop;
    @SerializedName("departure_time")
    public DepartureTime departureTime;
    @SerializedName("headsign")
    public String headsign;
    @SerializedName("line")
    public Line line;
    /**
     * numStops is an Integer rather than an int, so a missing num_stops key reads as null, not 0.
     */
    @SerializedName("num_stops")
    public Integer numStops;

    public ArrivalStop getArrivalStop() {
        return arrivalStop;
    }

    public ArrivalTime getArrivalTime() {
        return arrivalTime;
    }

    public DepartureStop getDepartureStop() {
        return departureStop;
    }

    public DepartureTime getDepartureTime() {
        return departureTime;
    }

    public String getHeadsign() {
        return headsign;
    }

    public Line getLine() {
        return line;
    }

    public Integer getNumStops() {
        return numStops;
    }

    public void setArrivalStop(ArrivalStop arrivalStop) {
        this.arrivalStop = arrivalStop;
    }

    public void setArrivalTime(ArrivalTime arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setDepartureStop(DepartureStop departureStop) {
        this.departureStop = departureStop;
    }

    public void setDepartureTime(DepartureTime departureTime) {
        this.departureTime = departureTime;
    }

    public void setHeadsign(String headsign) {
        this.headsign = headsign;
    }

    public void setLine(Line line) {
        this.line = line;
    }

    public void setNumStops(Integer numStops) {
        this.numStops = numStops;
    }

}
