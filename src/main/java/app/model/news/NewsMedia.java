/*
 * Gson model for one item in an article's news_media array, serializable together with the
 * article.
 */
package app.model.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsMedia implements Serializable {

    @SerializedName("id")
    public Integer id;

    /**
     * filename, filesize and altText are typed Object, unlike NewsTeaserImage's String and Integer
     * types for the same keys, so Gson stores a numeric value here as a Double.
     */
    @SerializedName("filename")
    public Object filename;

    @SerializedName("filesize")
    public Object filesize;

    @SerializedName("url")
    public String url;

    @SerializedName("caption")
    public String caption;

    @SerializedName("photo_credit")
    public String photoCredit;

    @SerializedName("alt_text")
    public Object altText;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;

    @SerializedName("newsId")
    public Integer newsId;
}
