/*
 * Same shape as the event list reply: status, description and an Event list under "result".
 */
package app.data.response;

import app.event.model.Event;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EventsPageResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public ArrayList<Event> result;
}
