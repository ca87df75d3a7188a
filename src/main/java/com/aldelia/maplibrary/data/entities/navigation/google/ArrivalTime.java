/*
 * Gson fills a text, a time_zone string and an Integer value from JSON, and the plain accessors
 * expose them. DepartureTime has exactly the same fields and keys.
 */
package com.aldelia.maplibrary.data.entities.navigation.google;

import com.google.gson.annotations.SerializedName;

public class ArrivalTime {

    @SerializedName("text")
    public String text;
    @SerializedName("time_zone")
    public String timeZone;
    /**
     * value is an Integer, so it is null when the key is missing rather than 0.
     */
    @SerializedName("value")
    public Integer value;

    public String getText() {
        return text;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public Integer getValue() {
        return value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

}
