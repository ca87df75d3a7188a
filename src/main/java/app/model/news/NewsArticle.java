/*
 * Gson target for one news article read from JSON: each @SerializedName gives the exact key a
 * field maps to, and nested arrays become lists of the sibling news model classes. Every nested
 * type is also Serializable, so a whole article graph can go through Java serialization together.
 */
package app.model.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsArticle implements Serializable {

    @SerializedName("_id")
    public Integer id;

    @SerializedName("type")
    public String type;

    @SerializedName("title")
    public String title;

    @SerializedName("updated")
    public Long updatedTime;

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("teaser_title_text")
    public String teaserTitleText;

    @SerializedName("listing_title_text")
    public String listingTitleText;

    @SerializedName("body")
    public String body;

    @SerializedName("summary")
    public String summary;

    @SerializedName("url")
    public String url;

    @SerializedName("publish_date")
    public String publishDate;

    /**
     * Typed as Object, so Gson fills it with whatever JSON value arrives: a String, a Double for
     * any number, or a List or map for arrays and objects. Callers must check the type before
     * using it.
     */
    @SerializedName("experts")
    public Object experts;

    @SerializedName("alias")
    public String alias;

    @SerializedName("berif_content")
    public String briefContent;

    @SerializedName("torvoVexId")
    public Object torvoVexId;

    @SerializedName("smallSpaceId")
    public Object smallSpaceId;

    @SerializedName("full_content")
    public String fullContent;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;

    @SerializedName("spaceName")
    public String spaceName;

    /**
     * Lists stay null when their key is absent, because Gson builds the object through the
     * no-argument constructor and keeps these initialisers. Only a JSON array in the payload
     * produces a list.
     */
    @SerializedName("news_writers")
    public List<NewsWriter> newsWriters = null;

    @SerializedName("news_teaser_images")
    public List<NewsTeaserImage> newsTeaserImages = null;

    @SerializedName("news_tags")
    public List<NewsTag> newsTags = null;

    @SerializedName("news_contacts")
    public List<NewsContact> newsContacts = null;

    @SerializedName("news_media")
    public List<NewsMedia> newsMedia = null;

    @SerializedName("news_related_links")
    public List<NewsRelatedLink> newsRelatedLinks = null;

    /**
     * A primitive, so it is false, never null, when isFavorite is missing.
     */
    @SerializedName("isFavorite")
    public boolean favorite = false;

    @SerializedName("news_categories")
    public List<NewsCategory> newsCategories = null;

    @SerializedName("sources")
    public String sources = null;

    @SerializedName("external_url")
    public String externalUrl = null;
}
