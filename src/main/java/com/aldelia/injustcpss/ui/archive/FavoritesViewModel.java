package com.aldelia.injustcpss.ui.archive;

import com.aldelia.injustcpss.data.entities.MetaData;

import java.util.ArrayList;

import app.data.response.HomeData;
import app.data.response.HomeResponse;
import app.model.news.NewsArticle;
import app.model.place.Shop;
import app.model.shop.Product;
import app.event.model.Event;
import com.aldelia.injustcpss.data.entities.Mall;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.FavoriteRepository;

/**
 * The user's favourites of one kind, page by page: each page starts after the last item loaded.
 */
public class FavoritesViewModel extends ViewModel {

    /** How many items one page asks for. */
    public int pageLength = 20;

    public FavoriteRepository repository;
    /** Every item loaded so far; null after a failed load. */
    public MutableLiveData<ArrayList<MetaData>> items = new MutableLiveData<>();
    public ArrayList<MetaData> loaded = new ArrayList<>();
    /** The id of the last item loaded, where the next page starts. */
    public String lastId;
    /** True once a page came back shorter than pageLength. */
    public boolean ended;

    public FavoritesViewModel(FavoriteRepository repository) {
        this.repository = repository;
    }

    /** Loads the next page of favourites of the kind mode ("mall", "shop", "product", "news", "event"). */
    public void loadFavorites(final String mode) {
        repository.repository.getFavorites(mode, lastId, pageLength)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> onPage(mode, response), error -> items.setValue(null));
    }

    public void onPage(String mode, HomeResponse response) {
        if (response == null || !"OK".equals(response.status)) {
            items.setValue(null);
            return;
        }
        ArrayList<MetaData> page = toMetaData(mode, response.result);
        loaded.addAll(page);
        ended = page.size() < pageLength;
        if (!page.isEmpty()) {
            lastId = idOf(page.get(page.size() - 1));
        }
        items.setValue(loaded);
    }

    /** The items of kind mode in a favourites reply, as cards. */
    public static ArrayList<MetaData> toMetaData(String mode, HomeData data) {
        ArrayList<MetaData> out = new ArrayList<>();
        if (data == null) {
            return out;
        }
        if ("mall".equals(mode) && data.getMallsOrBuildings() != null) {
            for (Mall mall : data.getMallsOrBuildings()) {
                MetaData m = new MetaData(MetaData.MallMetaDeta);
                m.setMall(mall);
                out.add(m);
            }
        } else if ("shop".equals(mode) && data.shops != null) {
            for (Shop shop : data.shops) {
                MetaData m = new MetaData(MetaData.ShopMetaData);
                m.setShop(shop);
                out.add(m);
            }
        } else if ("product".equals(mode) && data.products != null) {
            for (Product product : data.products) {
                MetaData m = new MetaData(MetaData.ProductMetaData);
                m.product = product;
                out.add(m);
            }
        } else if ("news".equals(mode) && data.news != null) {
            for (NewsArticle news : data.news) {
                MetaData m = new MetaData(MetaData.NewsMetaData);
                m.setNews(news);
                out.add(m);
            }
        } else if ("event".equals(mode) && data.events != null) {
            for (Event event : data.events) {
                MetaData m = new MetaData(MetaData.EventMetaData);
                m.setEvent(event);
                out.add(m);
            }
        }
        return out;
    }

    static String idOf(MetaData m) {
        switch (m.type) {
            case MetaData.MallMetaDeta: return m.mall.id;
            case MetaData.ShopMetaData: return String.valueOf(m.shop.id);
            case MetaData.ProductMetaData: return String.valueOf(m.product.id);
            case MetaData.NewsMetaData: return String.valueOf(m.news.id);
            default: return String.valueOf(m.event.id);
        }
    }

    /** A like or unlike of a news or event card went through: its state flips. */
    public void onFavoriteUpdated(MetaData metaData, Boolean done) {
        if (metaData != null && Boolean.TRUE.equals(done)) {
            if (metaData.news != null) {
                metaData.news.favorite = !metaData.news.favorite;
            } else if (metaData.event != null) {
                metaData.event.isFavorite = !metaData.event.isFavorite;
            }
        }
        items.setValue(loaded);
    }

    public void onFavoriteError(Throwable error) {
        items.setValue(loaded);
    }
}
