/*
 * Collects lists of news, events, malls, buildings, shops, products and places, each read from its
 * own JSON key; a key absent from the reply leaves its list null.
 */
package app.data.response;

import app.event.model.Event;
import app.model.news.NewsArticle;
import app.model.shop.Product;
import app.model.place.Shop;

import com.google.gson.annotations.SerializedName;
import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.data.entities.Place;

import java.util.ArrayList;

public class HomeData {
    @SerializedName("news")
    public ArrayList<NewsArticle> news;
    @SerializedName("events")
    public ArrayList<Event> events;
    @SerializedName("malls")
    public ArrayList<Mall> malls;
    @SerializedName("buildings")
    public ArrayList<Mall> buildings;
    @SerializedName("shops")
    public ArrayList<Shop> shops;
    @SerializedName("products")
    public ArrayList<Product> products;
    @SerializedName("places")
    public ArrayList<Place> places;

    /**
     * Get malls or buildings.
     * @return malls, or buildings when malls is null; may be null.
     */
    public ArrayList<Mall> getMallsOrBuildings(){
        // Only a null malls falls through: an empty malls list is still returned, so malls = []
        // with buildings = [A] yields [].
        if(malls != null) return malls;

        return buildings;
    }
}
