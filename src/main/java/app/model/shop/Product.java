/*
 * Holds one product as Gson maps it from JSON; boxed fields stay null when their keys are missing.
 */
package app.model.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Product implements Serializable {
    @SerializedName("id")
    public Integer id;

    @SerializedName("shopId")
    public Integer shopId;

    @SerializedName("name")
    public String name;

    @SerializedName("image")
    public String image;

    @SerializedName("price")
    public Integer price;

    @SerializedName("rate")
    public Integer rate;

    @SerializedName("description")
    public String description;

    @SerializedName("availability")
    public Boolean availability;

    /**
     * Defaults to false, so an absent isFavorite reads as false rather than null, while an
     * explicit JSON null still sets it to null.
     */
    @SerializedName("isFavorite")
    public Boolean isFavorite = false;

    @SerializedName("productImages")
    public ArrayList<String> productImages = null;

    @SerializedName("productImageIds")
    public ArrayList<String> productImageIds = null;
}
