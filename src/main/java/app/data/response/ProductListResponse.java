/*
 * Gson target for a reply whose "result" key holds a list of Product items.
 */
package app.data.response;

import app.model.shop.Product;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductListResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public ArrayList<Product> result;
}
