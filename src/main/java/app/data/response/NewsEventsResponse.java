/*
 * Gson target whose "result" object carries two lists, NewsArticle items under "news" and Event
 * items under "events", beside status and description.
 */
package app.data.response;

import app.event.model.Event;
import app.model.news.NewsArticle;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsEventsResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public NewsEventsData result;


    public class NewsEventsData {
        @SerializedName("news")
        public ArrayList<NewsArticle> news;
        @SerializedName("events")
        public ArrayList<Event> events;
    }
}
