/*
 * Gson target for a reply whose "result" key holds a list of NewsArticle items.
 */
package app.data.response;

import app.model.news.NewsArticle;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsListResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public ArrayList<NewsArticle> result;
}
