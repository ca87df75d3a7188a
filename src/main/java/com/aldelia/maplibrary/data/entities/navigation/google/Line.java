/*
 * A Gson-mapped transit line that holds a long name, a short name and two colours, all of them
 * kept as strings.
 */
package com.aldelia.maplibrary.data.entities.navigation.google;

import com.google.gson.annotations.SerializedName;


/** The transit line of a Google transit step; color is "#rrggbb". */
public class Line {

    @SerializedName("name")
    public String name;

    /**
     * short_name is read separately from name, and Gson leaves either one null when its key is
     * absent.
     */
    @SerializedName("short_name")
    public String shortName;

    /**
     * Color and textColor are kept as the raw JSON strings; nothing here parses them, so null or
     * malformed values pass through unchanged.
     */
    @SerializedName("color")
    public String color;

    @SerializedName("text_color")
    public String textColor;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
