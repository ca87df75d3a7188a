/*
 * Carries a news item as Gson maps it from JSON. Writers and teaser images stay untyped lists,
 * while categories are parsed as NewsCategory objects.
 */
package app.model.notification;

import app.model.news.NewsCategory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsItem implements Serializable {

    /**
     * The id is read from the _id key, not from id.
     */
    @SerializedName("_id")
    public Integer id;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public String type;
    @SerializedName("summary")
    public String summary;
    @SerializedName("publish_date")
    public String publishDate;
    @SerializedName("torvoVexId")
    public Integer torvoVexId;
    @SerializedName("smallSpaceId")
    public Object smallSpaceId;
    @SerializedName("isFavorite")
    public Boolean isFavorite;
    /**
     * These lists stay null when their keys are absent, because Gson only sets fields whose keys
     * it finds.
     */
    @SerializedName("news_writers")
    public List<Object> writers = null;
    @SerializedName("news_teaser_images")
    public List<Object> teaserImages = null;
    @SerializedName("news_categories")
    public List<NewsCategory> categories = null;
}
