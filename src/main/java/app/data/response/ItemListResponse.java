/*
 * Gson target for a reply whose "result" key holds a list of Review objects.
 */
package app.data.response;

import app.model.shop.Review;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemListResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public ArrayList<Review> result;
}
