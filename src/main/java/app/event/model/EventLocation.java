/*
 * Maps one event location from JSON. Latitude and longitude are typed Object, so their runtime
 * type depends on the JSON value.
 */
package app.event.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventLocation implements Serializable {

    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("url")
    public String url;
    @SerializedName("latitude")
    public Object latitude;
    @SerializedName("longitude")
    public Object longitude;
    @SerializedName("floor")
    public Integer floor;
    @SerializedName("eventId")
    public Integer eventId;
    /**
     * A primitive boolean, false when the key is absent.
     */
    @SerializedName("isSubscribed")
    public boolean isSubscribed;

    public Object getLatitude() {
        return latitude;
    }
}
