/*
 * Gson model for one related link of an article.
 */
package app.model.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsRelatedLink implements Serializable {

    @SerializedName("id")
    public Integer id;

    @SerializedName("url")
    public String url;

    @SerializedName("title")
    public String title;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;

    @SerializedName("newsId")
    public Integer newsId;

    /**
     * A full nested NewsArticle that has its own newsRelatedLinks, so the JSON can nest articles
     * inside links as deep as the payload goes.
     */
    @SerializedName("news")
    public NewsArticle news;
}
