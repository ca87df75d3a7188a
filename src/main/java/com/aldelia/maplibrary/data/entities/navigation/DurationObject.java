package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;


/** A duration as the directions server sends it: a text to show and the value in seconds. */
public class DurationObject {

    @SerializedName("text")
    public String text;

    @SerializedName("value")
    public Double value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
