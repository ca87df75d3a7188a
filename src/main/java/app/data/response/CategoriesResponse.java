/*
 * Gson target for a reply whose "result" object holds categories as an untyped JsonObject and
 * place types as a list of MapOverlayStyle, next to status and description.
 */
package app.data.response;

import app.model.compass.MapOverlayStyle;

import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public class CategoriesResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public CategoriesData result;


    public class CategoriesData {
        @SerializedName("categories")
        public JsonObject categories;
        @SerializedName("placeTypes")
        public ArrayList<MapOverlayStyle> placeTypes;
    }
}
