/*
 * Gson target for a reply whose "result" key holds a single Event.
 */
package app.data.response;

import app.event.model.Event;

import com.google.gson.annotations.SerializedName;

public class EventResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public Event result;
}
