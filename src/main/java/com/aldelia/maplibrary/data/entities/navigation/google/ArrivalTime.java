package com.aldelia.maplibrary.data.entities.navigation.google;

import i.e.c.v.b;

/**
 * Same fields as DepartureTime. value is a boxed Integer, so unboxing it while unset throws
 * NullPointerException.
 */
public class ArrivalTime {

    @b("text")
    public String text;
    @b("time_zone")
    public String timeZone;
    @b("value")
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
