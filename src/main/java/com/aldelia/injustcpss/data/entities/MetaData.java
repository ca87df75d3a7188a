/*
 * Wraps one content item together with an int type chosen at construction. The four setters store
 * their argument only when type matches and report whether they did. Every other content field is
 * public and can be assigned without any check.
 */
package com.aldelia.injustcpss.data.entities;

import app.event.model.Event;
import app.event.model.EventLocation;
import app.event.model.EventSeries;
import app.event.model.EventSpeaker;
import app.event.model.EventSponsor;
import app.map.model.MapPlace;
import app.model.news.NewsArticle;
import app.model.news.NewsCategory;
import app.model.news.NewsTag;
import app.model.news.NewsWriter;
import app.model.place.Shop;
import app.model.shop.Product;

public class MetaData {

    /**
     * Values 0 to 6 are compared with ==, so they must stay distinct.
     */
    public static final int MallMetaDeta  = 0;
    public static final int ShopMetaData  = 1;
    public static final int ProductMetaData = 2;
    public static final int PlaceMetaData = 3;
    public static final int NewsMetaData = 4;
    public static final int EventMetaData = 5;
    public static final int MapPlaceMetaData = 6;




    public Mall mall;
    public Shop shop;
    public Product product;
    public NewsArticle news;
    public NewsTag newsTag;
    public NewsWriter newsWriter;
    public NewsCategory categories;
    public Event event;
    public EventLocation eventLocation;
    public EventSponsor eventSponsor;
    public EventSpeaker eventSpeaker;
    public EventSeries eventSeries;

    public Place place;

    // ======
    public MapPlace mapPlace;


    /**
     * Public and mutable; changing it alters which setter succeeds but does not clear fields set
     * earlier.
     */
    public int type;

    public MetaData(int type) {
        this.type = type;
    }


    /**
     * Returns false and leaves mall unchanged on a type mismatch; for example, new
     * MetaData(ShopMetaData).setMall(m) returns false and mall stays null.
     */
    public boolean setMall(Mall mall) {
        if (type == MallMetaDeta) {
            this.mall = mall;
            return true;
        } else
            return false;
    }

    public boolean setShop(Shop shop) {
        if (type == ShopMetaData) {
            this.shop = shop;
            return true;
        } else
            return false;
    }

    public boolean setNews(NewsArticle news) {
        if (type == NewsMetaData) {
            this.news = news;
            return true;
        } else
            return false;
    }

    public boolean setEvent(Event event) {
        if (type == EventMetaData) {
            this.event = event;
            return true;
        } else
            return false;
    }
}
