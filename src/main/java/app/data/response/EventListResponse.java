/*
 * Gson target for a reply whose "result" key holds a list of Event objects, plus status and
 * description.
 */
package app.data.response;

import app.event.model.Event;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventListResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public ArrayList<Event> result;
}
