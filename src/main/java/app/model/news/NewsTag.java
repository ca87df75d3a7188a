/*
 * Gson model for one tag attached to an article, identified by tagId and tagValue.
 */
package app.model.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsTag implements Serializable {

    @SerializedName("id")
    public Integer id;

    @SerializedName("tagId")
    public Integer tagId;

    @SerializedName("tagValue")
    public String tagValue;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("updatedAt")
    public String updatedAt;

    @SerializedName("newsId")
    public Integer newsId;

    /**
     * A primitive, so it is false, never null, when the payload omits isSubscribed.
     */
    @SerializedName("isSubscribed")
    public boolean subscribed = false;
}
