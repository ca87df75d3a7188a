/*
 * Gson model for one category entry of an article, with the same keys as NewsTag except
 * isSubscribed. Boxed Integer ids stay null when the payload omits them.
 */
package app.model.news;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsCategory implements Serializable {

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
}
