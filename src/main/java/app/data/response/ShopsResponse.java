package app.data.response;

import app.model.place.Place2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShopsResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;

    @SerializedName("result")
    public ArrayList<Place2> result;

    /**
     * Both result and data are mapped, and getShops decides which one to use.
     */
    @SerializedName("data")
    public ArrayList<Place2> data;

    /**
     * Returns result, or data when result is null; null when both are missing.
     */
    public ArrayList<Place2> getShops(){
        // An empty result list is still returned, even when data has entries.
        if(result != null) return result;

        if(data != null) return data;

        return null;
    }
}
