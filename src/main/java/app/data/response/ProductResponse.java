/*
 * Gson target for a reply whose "result" key holds a single Product.
 */
package app.data.response;

import app.model.shop.Product;

import com.google.gson.annotations.SerializedName;

public class ProductResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public Product result;
}
