/*
 * Gson target for a reply whose "result" key holds a single Shop.
 */
package app.data.response;

import app.model.place.Shop;

import com.google.gson.annotations.SerializedName;

public class ShopResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public Shop result;
}
