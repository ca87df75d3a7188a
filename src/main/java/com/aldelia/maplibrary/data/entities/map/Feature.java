package com.aldelia.maplibrary.data.entities.map;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/** One feature of a GeoJSON FeatureCollection as Gson reads it. */
public class Feature {

    @SerializedName("type")
    public String type;

    @SerializedName("properties")
    public JsonObject properties;

    @SerializedName("geometry")
    public JsonObject geometry;
}
