/*
 * Maps one event sponsor from JSON, with a subscription flag that defaults to false.
 */
package app.event.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventSponsor implements Serializable {

    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("url")
    public String url;
    @SerializedName("isSubscribed")
    public boolean isSubscribed;
}
