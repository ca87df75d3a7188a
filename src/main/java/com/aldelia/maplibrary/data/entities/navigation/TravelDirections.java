/*
 * Gson fills the public fields from a JSON object with the keys default_index and modes, and the
 * getters and setters only read and write those same fields. modes starts out null, and it stays
 * null when the key is absent, so callers must check it before iterating.
 */
package com.aldelia.maplibrary.data.entities.navigation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TravelDirections {

    @SerializedName("default_index")
    public Integer defaultIndex;
    @SerializedName("modes")
    public List<TravelModeDirections> modes = null;

    public Integer getDefaultIndex() {
        return defaultIndex;
    }

    public List<TravelModeDirections> getModes() {
        return modes;
    }

    public void setDefaultIndex(Integer defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    public void setModes(List<TravelModeDirections> modes) {
        this.modes = modes;
    }

}
