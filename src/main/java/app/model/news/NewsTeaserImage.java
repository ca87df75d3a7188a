/*
 * Gson model for one teaser image of an article. Unlike NewsMedia, it types filename, alt_text and
 * filesize strictly. A filesize that is not an integer, such as 1.5, makes Gson throw a
 * JsonSyntaxException instead of storing it.
 */
package app.model.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsTeaserImage implements Serializable {

    @SerializedName("id")
    public Integer id;

    @SerializedName("filename")
    public String filename;

    @SerializedName("filesize")
    public Integer filesize;

    @SerializedName("url")
    public String url;

    @SerializedName("caption")
    public String caption;

    @SerializedName("photo_credit")
    public String photoCredit;

    @SerializedName("alt_text")
    public String altText;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;

    @SerializedName("newsId")
    public Integer newsId;
}
