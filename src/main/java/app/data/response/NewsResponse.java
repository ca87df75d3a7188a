/*
 * Gson target for a reply whose "result" key holds a single NewsArticle.
 */
package app.data.response;

import app.model.news.NewsArticle;

import com.google.gson.annotations.SerializedName;

public class NewsResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public NewsArticle result;
}
