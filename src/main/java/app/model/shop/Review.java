/*
 * Holds one review: the reviewer's name and image, a rating, the comment text, and a date kept as
 * the raw string.
 */
package app.model.shop;

import com.google.gson.annotations.SerializedName;

public class Review {
    @SerializedName("id")
    public String id;

    @SerializedName("image")
    public String image;

    @SerializedName("username")
    public String username;

    @SerializedName("rate")
    public Integer rate;

    @SerializedName("comment")
    public String comment;


    @SerializedName("date")
    public String date;
}
