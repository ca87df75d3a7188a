/*
 * Carries the style attributes of a map feature as Gson reads them: fill and stroke colors as
 * strings, their opacities and the stroke width as boxed Doubles, a name, a style hash and URL,
 * and a nested StyleMapHash. The accessors only read and write the public fields and do no parsing
 * or validation.
 */
package com.aldelia.maplibrary.data.entities.map;

import com.google.gson.annotations.SerializedName;

public class Properties {
    @SerializedName("fill")
    public String fill;

    /**
     * JSON keys such as fill-opacity, stroke-opacity and stroke-width contain hyphens and cannot
     * be Java names, so these annotations are what bind them.
     */
    @SerializedName("fill-opacity")
    public Double fillOpacity;

    @SerializedName("name")
    public String name;

    @SerializedName("stroke")
    public String stroke;

    @SerializedName("stroke-opacity")
    public Double strokeOpacity;

    @SerializedName("stroke-width")
    public Double strokeWidth;

    @SerializedName("styleHash")
    public String styleHash;

    /**
     * Parsed as a nested object with its own highlight and normal strings; null when the key is
     * missing.
     */
    @SerializedName("styleMapHash")
    public StyleMapHash styleMapHash;

    @SerializedName("styleUrl")
    public String styleUrl;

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

    public Double getStrokeWidth() {
        return strokeWidth;
    }

    public String getStyleHash() {
        return styleHash;
    }

    public StyleMapHash getStyleMapHash() {
        return styleMapHash;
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

    public void setStrokeWidth(Double strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setStyleHash(String styleHash) {
        this.styleHash = styleHash;
    }

    public void setStyleMapHash(StyleMapHash styleMapHash) {
        this.styleMapHash = styleMapHash;
    }

    public void setStyleUrl(String styleUrl) {
        this.styleUrl = styleUrl;
    }
}
