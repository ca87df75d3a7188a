/*
 * Carries route search fields under snake_case JSON keys: title, point, type, an untyped
 * search_result object, a role id and a departure date string.
 */
package app.data.response;

import com.google.gson.annotations.SerializedName;
import com.aldelia.injustcpss.data.entities.Coordinate;

import com.google.gson.JsonObject;

public class RouteSearchRequest {
    @SerializedName("title")
    public String title;

    @SerializedName("point")
    public Coordinate point;

    @SerializedName("type")
    public String type;

    @SerializedName("search_result")
    public JsonObject searchResult;

    /**
     * Boxed Integer, so an absent key stays null instead of becoming 0.
     */
    @SerializedName("navigation_role_id")
    public Integer navigationRoleId;

    @SerializedName("departure_date")
    public String departureDate;
}
