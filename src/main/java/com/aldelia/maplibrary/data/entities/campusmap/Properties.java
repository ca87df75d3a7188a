/*
 * Holds fill and stroke styling values, with a name and style references, as parsed by Gson. Keys
 * such as fill-opacity, stroke-width and stroke-opacity are not valid Java names, so
 * @SerializedName maps them to camel-case fields. The accessors only read or write those fields.
 */
package com.aldelia.maplibrary.data.entities.campusmap;

import com.google.gson.annotations.SerializedName;

public class Properties {

    @SerializedName("name")
    public String name;
    /**
     * Kept as the raw string from the JSON; no color parsing or validation is done here.
     */
    @SerializedName("fill")
    public String fill;
    @SerializedName("fill-opacity")
    public Double fillOpacity;
    @SerializedName("stroke")
    public String stroke;
    /**
     * Integer, so a fractional stroke-width such as 1.5 makes Gson parsing fail, while
     * fill-opacity and stroke-opacity accept fractions as Double.
     */
    @SerializedName("stroke-width")
    public Integer strokeWidth;
    /**
     * Any property missing from the JSON stays null.
     */
    @SerializedName("stroke-opacity")
    public Double strokeOpacity;
    @SerializedName("styleUrl")
    public String styleUrl;
    @SerializedName("styleHash")
    public String styleHash;

    public String getFill() {
        return fill;
    }

    public Double getFillOpacity() {
        return fillOpacity;
    }

    public String getName() {
        return name;
    }

    public String getStroke() {
        return stroke;
    }

    public Double getStrokeOpacity() {
        return strokeOpacity;
    }

    public Integer getStrokeWidth() {
        return strokeWidth;
    }

    public String getStyleHash() {
        return styleHash;
    }

    public String getStyleUrl() {
        return styleUrl;
    }

    public void setFill(String fill) {
        this.fill = fill;
    }

    public void setFillOpacity(Double fillOpacity) {
        this.fillOpacity = fillOpacity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStroke(String stroke) {
        this.stroke = stroke;
    }

    public void setStrokeOpacity(Double strokeOpacity) {
        this.strokeOpacity = strokeOpacity;
    }

    public void setStrokeWidth(Integer strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setStyleHash(String styleHash) {
        this.styleHash = styleHash;
    }

    public void setStyleUrl(String styleUrl) {
        this.styleUrl = styleUrl;
    }
}
