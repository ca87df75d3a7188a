package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;


/** A distance as the directions server sends it: a text to show and the value in metres. */
public class DistanceObject {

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
