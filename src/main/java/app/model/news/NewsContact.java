/*
 * Gson model for one contact under an article's news_contacts array. Type, title, phone, email,
 * url and both timestamps are kept as raw strings, with no parsing here. Boxed Integer ids read
 * null when their key is missing.
 */
package app.model.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsContact implements Serializable {

    @SerializedName("id")
    public Integer id;

    @SerializedName("type")
    public String type;

    @SerializedName("title")
    public String title;

    @SerializedName("phone")
    public String phone;

    @SerializedName("email")
    public String email;

    @SerializedName("url")
    public String url;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;

    @SerializedName("newsId")
    public Integer newsId;
}
