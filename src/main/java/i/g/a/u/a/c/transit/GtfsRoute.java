/*
 * Gson model for one route in the shape of GTFS routes.txt, with keys named after the GTFS
 * columns. route_type stays a numeric code, and the colour strings are kept exactly as received.
 */
package i.g.a.u.a.c.transit;

import com.google.gson.annotations.SerializedName;

public class GtfsRoute {

    @SerializedName("route_id")
    public String routeId;

    @SerializedName("agency_id")
    public String agencyId;

    @SerializedName("route_short_name")
    public String shortName;

    @SerializedName("route_long_name")
    public String longName;

    @SerializedName("route_desc")
    public String description;

    @SerializedName("route_type")
    public Integer type;

    /**
     * Fields typed Object take whatever JSON value arrives, and are null when the key is absent or
     * null.
     */
    @SerializedName("route_url")
    public Object url;

    @SerializedName("route_color")
    public String color;

    @SerializedName("route_text_color")
    public String textColor;

    @SerializedName("route_sort_order")
    public Object sortOrder;

    @SerializedName("continuous_pickup")
    public Object continuousPickup;

    @SerializedName("continuous_drop_off")
    public Object continuousDropOff;

    @SerializedName("network_id")
    public Object networkId;
}
