/*
 * A Gson-mapped route of a Google Directions response, holding a summary, its legs in order and
 * the encoded overview line.
 */
package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One route of a Google Directions response: its legs and the encoded overview line. */
public class GoogleRoute {

    @SerializedName("summary")
    public String summary;

    @SerializedName("legs")
    public List<GoogleLeg> legs;

    /**
     * The points string of this Polyline is what h_2.Q0 decodes into LatLng values, each step
     * worth 1e-5 degrees.
     */
    @SerializedName("overview_polyline")
    public Polyline overviewPolyline;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<GoogleLeg> getLegs() {
        return legs;
    }

    public void setLegs(List<GoogleLeg> legs) {
        this.legs = legs;
    }

    public Polyline getOverviewPolyline() {
        return overviewPolyline;
    }

    public void setOverviewPolyline(Polyline overviewPolyline) {
        this.overviewPolyline = overviewPolyline;
    }
}
