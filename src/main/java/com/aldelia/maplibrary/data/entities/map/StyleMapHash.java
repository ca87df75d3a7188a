/*
 * Holds the two style strings read from the highlight and normal keys, which Gson places into
 * Properties.styleMapHash; the accessors only read and write them.
 */
package com.aldelia.maplibrary.data.entities.map;

import com.google.gson.annotations.SerializedName;

public class StyleMapHash {

    @SerializedName("highlight")
    public String highlight;
    @SerializedName("normal")
    public String normal;

    public String getHighlight() {
        return highlight;
    }

    public String getNormal() {
        return normal;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }
}
