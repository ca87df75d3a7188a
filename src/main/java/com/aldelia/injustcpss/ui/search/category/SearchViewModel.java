/*
 * Runs searches and favourite changes through RxJava, doing the network call and mapping on the IO
 * scheduler and posting to LiveData on the main thread. search builds an AdvancedSearchRequest
 * from SearchParameters, flattens the answer with toMetaData, and posts the list to searchResults.
 * setFavorite turns a result into a FavoriteRequest and adds or removes it. onFavoriteChanged then
 * sets the item's flag in place and posts the item on loading. The tray callbacks only post to
 * trayItems.
 */
package com.aldelia.injustcpss.ui.search.category;

import android.util.Log;

import com.aldelia.injustcpss.data.entities.Bounds;
import com.aldelia.injustcpss.data.entities.Coordinate;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.data.entities.SearchParameters;
import com.aldelia.injustcpss.data.requests.AdvancedSearchRequest;
import com.aldelia.injustcpss.data.requests.FavoriteRequest;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.data.response.HomeData;
import app.data.response.HomeResponse;
import app.model.compass.CompassHotkey;
import app.model.place.Shop;
import app.search.category.CategoryFlagMapper;
import app.search.category.SearchFlagMapper;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.FavoriteRepository;
import repository.ProfileHolder;

/**
 * The search page's data: the hotkey tray, the results of a search and favourite changes on them.
 */
public class SearchViewModel extends ViewModel {
    public ProfileHolder repository;
    public FavoriteRepository favoriteRepository;
    /** The results of the last search; null when it failed. */
    public MutableLiveData<ArrayList<MetaData>> searchResults = new MutableLiveData<>();
    /** An item whose favourite state changed (or null when the change failed). */
    public MutableLiveData<MetaData> loading = new MutableLiveData<>();
    public MutableLiveData<ArrayList<CompassHotkey>> trayItems = new MutableLiveData<>();

    public SearchViewModel(ProfileHolder repository, FavoriteRepository favoriteRepository) {
        this.repository = repository;
        this.favoriteRepository = favoriteRepository;
    }

    public void onTrayLoaded(ArrayList items) {
        trayItems.setValue(items);
    }

    /**
     * A failure posts null, so observers must treat a null tray as a failed load.
     */
    public void onTrayFailed(Object error) {
        Log.e("search", "tray: " + error);
        trayItems.setValue(null);
    }

    public void search(SearchParameters parameters) {
        // An error posts null, while a non-OK answer maps to an empty list, so observers can tell
        // a failed search from one with no hits.
        repository.profileRepository.advancedSearch(toRequest(parameters)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map(o -> toMetaData(((HomeResponse) o)))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> searchResults.setValue((ArrayList<MetaData>) o), error -> {
                    Log.e("search", "search: " + error);
                    searchResults.setValue(null);
                });
    }

    /** The request the server gets for a search: text, map area, type, category and hotkey. */
    public static AdvancedSearchRequest toRequest(SearchParameters parameters) {
        AdvancedSearchRequest request = new AdvancedSearchRequest();
        request.query = parameters.text;
        // Bounds are sent only when both corners are set; with either corner missing, no bounds
        // are sent.
        if (parameters.neLatLng != null && parameters.swLatLng != null) {
            request.bounds = new Bounds(new Coordinate(parameters.neLatLng.latitude, parameters.neLatLng.longitude),
                    new Coordinate(parameters.swLatLng.latitude, parameters.swLatLng.longitude));
        }
        // A single type becomes a one-element list, so "shop" is sent as ["shop"]; a null or empty
        // type leaves types unset.
        if (parameters.type != null && !parameters.type.isEmpty()) {
            request.types = new ArrayList<>();
            request.types.add(parameters.type);
        }
        request.category = parameters.category;
        request.hotkeyId = parameters.hotkeyId;
        request.wheelchairBoarding = parameters.wheelchairBoarding;
        return request;
    }

    /** Flattens a search answer into list items: buildings, shops, products, places, news, events. */
    public static ArrayList<MetaData> toMetaData(HomeResponse response) {
        ArrayList<MetaData> items = new ArrayList<>();
        // A null response, a non-OK status or a missing result all give an empty list.
        if (response == null || !"OK".equals(response.status) || response.result == null) {
            return items;
        }
        HomeData data = response.result;
        // Each group is optional: a null group is skipped and the others still follow in this
        // fixed order.
        if (data.getMallsOrBuildings() != null) {
            for (com.aldelia.injustcpss.data.entities.Mall mall : data.getMallsOrBuildings()) {
                MetaData item = new MetaData(MetaData.MallMetaDeta);
                item.mall = mall;
                items.add(item);
            }
        }
        if (data.shops != null) {
            Gson gson = new Gson();
            for (Object shop : data.shops) {
                MetaData item = new MetaData(MetaData.ShopMetaData);
                // Shops may arrive as Shop objects or as other parsed values; the latter are
                // converted to Shop by a Gson round trip through a JSON tree.
                item.shop = shop instanceof Shop ? (Shop) shop : gson.fromJson(gson.toJsonTree(shop), Shop.class);
                items.add(item);
            }
        }
        if (data.products != null) {
            for (app.model.shop.Product product : data.products) {
                MetaData item = new MetaData(MetaData.ProductMetaData);
                item.product = product;
                items.add(item);
            }
        }
        if (data.places != null) {
            for (com.aldelia.injustcpss.data.entities.Place place : data.places) {
                MetaData item = new MetaData(MetaData.PlaceMetaData);
                item.place = place;
                items.add(item);
            }
        }
        if (data.news != null) {
            for (app.model.news.NewsArticle news : data.news) {
                MetaData item = new MetaData(MetaData.NewsMetaData);
                item.news = news;
                items.add(item);
            }
        }
        if (data.events != null) {
            for (app.event.model.Event event : data.events) {
                MetaData item = new MetaData(MetaData.EventMetaData);
                item.event = event;
                items.add(item);
            }
        }
        return items;
    }

    /** The favourites request for a result, or null for results that can't be favourites. */
    public static FavoriteRequest toFavoriteRequest(MetaData item) {
        // Ids are sent as text, so a shop with id 42 gives "42". Places have no favourite kind and
        // fall to default, which gives null, as does any item whose object is null.
        switch (item.type) {
            case MetaData.MallMetaDeta:
                return item.mall == null ? null : new FavoriteRequest("mall", item.mall.id);
            case MetaData.ShopMetaData:
                return item.shop == null ? null : new FavoriteRequest("shop", String.valueOf(item.shop.id));
            case MetaData.ProductMetaData:
                return item.product == null ? null : new FavoriteRequest("product", String.valueOf(item.product.id));
            case MetaData.NewsMetaData:
                return item.news == null ? null : new FavoriteRequest("news", String.valueOf(item.news.id));
            case MetaData.EventMetaData:
                return item.event == null ? null : new FavoriteRequest("event", String.valueOf(item.event.id));
            default:
                return null;
        }
    }

    /** Adds (like) or removes a result from the user's favourites; the changed item is posted to loading. */
    public void setFavorite(MetaData item, boolean like) {
        FavoriteRequest request = toFavoriteRequest(item);
        // An item that cannot be a favourite posts null at once, the same signal as a failed
        // change.
        if (request == null) {
            loading.setValue(null);
            return;
        }
        if (like) {
            // Adding and removing use different mappers to turn the server answer into a Boolean.
            // An error is passed on as null, so it takes the same path as a false answer.
            favoriteRepository.addFavorite(request).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new SearchFlagMapper(this)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(o -> onFavoriteChanged(item, true, (Boolean) o), error -> onFavoriteChanged(item, true, null));
        } else {
            favoriteRepository.removeFavorite(request).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new CategoryFlagMapper(this)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(o -> onFavoriteChanged(item, false, (Boolean) o), error -> onFavoriteChanged(item, false, null));
        }
    }

    public void onFavoriteChanged(MetaData item, boolean like, Boolean ok) {
        // Both null (an error) and false post null and leave the item's flag unchanged.
        if (ok == null || !ok) {
            loading.setValue(null);
            return;
        }
        // The flag is set on the object held by the item itself; for news the field is named
        // favorite rather than isFavorite.
        switch (item.type) {
            case MetaData.MallMetaDeta:
                item.mall.isFavorite = like;
                break;
            case MetaData.ShopMetaData:
                item.shop.isFavorite = like;
                break;
            case MetaData.ProductMetaData:
                item.product.isFavorite = like;
                break;
            case MetaData.NewsMetaData:
                item.news.favorite = like;
                break;
            case MetaData.EventMetaData:
                item.event.isFavorite = like;
                break;
        }
        loading.setValue(item);
    }
}
