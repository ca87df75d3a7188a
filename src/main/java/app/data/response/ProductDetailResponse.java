/*
 * Gson target for a reply whose "result" key holds a PlaceTypeIndex.
 */
package app.data.response;

import app.map.model.PlaceTypeIndex;

import com.google.gson.annotations.SerializedName;

public class ProductDetailResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public PlaceTypeIndex result;
}
