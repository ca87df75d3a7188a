/*
 * Gson model for one stop in the shape of GTFS stops.txt. It also has a routes array, which is not
 * a stops.txt column, parsed into GtfsRoute objects.
 */
package i.g.a.u.a.c.transit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GtfsStop {

    @SerializedName("stop_id")
    public String stopId;

    @SerializedName("stop_code")
    public String stopCode;

    @SerializedName("stop_name")
    public String stopName;

    @SerializedName("tts_stop_name")
    public String ttsStopName;

    @SerializedName("stop_desc")
    public String description;

    /**
     * Boxed Double, so a stop without coordinates leaves lat and lon null. Unboxing them without a
     * check throws a NullPointerException.
     */
    @SerializedName("stop_lat")
    public Double lat;

    @SerializedName("stop_lon")
    public Double lon;

    @SerializedName("zone_id")
    public Object zoneId;

    @SerializedName("stop_url")
    public Object url;

    @SerializedName("location_type")
    public Integer locationType;

    @SerializedName("parent_station")
    public Object parentStation;

    @SerializedName("stop_timezone")
    public Object timezone;

    @SerializedName("wheelchair_boarding")
    public Object wheelchairBoarding;

    @SerializedName("level_id")
    public Object levelId;

    @SerializedName("platform_code")
    public Object platformCode;

    /**
     * Null, not an empty list, when the payload has no routes key.
     */
    @SerializedName("routes")
    public List<GtfsRoute> routes;
}
