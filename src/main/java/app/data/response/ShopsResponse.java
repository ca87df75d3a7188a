package app.data.response;

import app.model.place.Shop;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ShopsResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;

    @SerializedName("result")
    public ArrayList<Shop> result;

    /**
     * Both result and data are mapped, and getShops decides which one to use.
     */
    @SerializedName("data")
    public ArrayList<Shop> data;

    /**
     * Returns result, or data when result is null; null when both are missing.
     */
    public ArrayList<Shop> getShops(){
        // An empty result list is still returned, even when data has entries.
        if(result != null) return result;

        if(data != null) return data;

        return null;
    }
}
