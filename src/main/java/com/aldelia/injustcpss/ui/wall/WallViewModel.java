/*
 * Loads the wall for WallFragment and tracks favorite changes. loadWall pages through news with a
 * cursor and publishes each page to wallItems; loadEvents publishes events to eventItems. The
 * favorite methods set the flag on an item and publish it through favoriteUpdate. Items are
 * wrapped in MetaData with type 4 for news and type 5 for events, the same codes the switches
 * below and WallFragment test. Every LiveData write happens on the main thread.
 */
package com.aldelia.injustcpss.ui.wall;

import android.util.Log;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.data.requests.FavoriteRequest;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.news.NewsArticle;
import repository.FavoriteRepository;
import repository.FeedApiHolder;
import app.data.response.EventsPageResponse;
import app.data.response.NewsEventsResponse;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.functions.Function;

public class WallViewModel extends ViewModel {

    public MutableLiveData<ArrayList<MetaData>> wallItems = new MutableLiveData<>();
    public MutableLiveData<ArrayList<MetaData>> eventItems = new MutableLiveData<>();
    public MutableLiveData<MetaData> favoriteUpdate = new MutableLiveData<>();

    public FeedApiHolder repository;
    public FavoriteRepository dataSource;

    /**
     * Null for the first page. Each successful page sets it to the publishDate of its last
     * article, and the next loadWall sends that value.
     */
    public String cursor = null;
    public String query = null;
    /**
     * Number of items requested per wall page.
     */
    public int pageSize = 50;

    public WallViewModel(FeedApiHolder repository, FavoriteRepository dataSource) {
        new MutableLiveData<>();
        this.repository = repository;
        this.dataSource = dataSource;
    }

    public void loadWall() {
        Log.i("WallViewModel", "getItems");

        repository.feedApi.getWallItems(cursor, pageSize)
                .subscribeOn(Schedulers.io())
                .map(new Function<NewsEventsResponse, ArrayList<MetaData>>() {
                    @Override
                    public ArrayList<MetaData> apply(@androidx.annotation.NonNull NewsEventsResponse item) throws Exception {
                        ArrayList<MetaData> metaData = new ArrayList<>();
                        if (item != null) {
                            ArrayList<NewsArticle> newsArticles = item.result.news;
                            // Example: a page with articles dated d1, d2 and d3 gives three type 4
                            // items and leaves cursor at d3; an empty page leaves cursor
                            // unchanged. A null result or news list throws inside map and goes to
                            // the error handler.
                            for (int i = 0; i < newsArticles.size(); i++) {
                                MetaData metaData_ = new MetaData(4);
                                metaData_.setNews(newsArticles.get(i));

                                metaData.add(metaData_);
                                cursor = metaData_.news.publishDate;
                            }
                        }
                        return metaData;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(items -> this.wallItems.setValue(items),
                            throwable -> {
                                // On failure wallItems receives null, so its observer must treat
                                // null as a failed load.
                                this.wallItems.setValue(null);
                                Log.e("WallViewModel","Wall: " + throwable.getMessage());
                            });
    }

    public void loadEvents() {
        repository.feedApi.getEvents(query)
                .subscribeOn(Schedulers.io())
                .map(new Function<EventsPageResponse, ArrayList<MetaData>>() {
                    @Override
                    public ArrayList<MetaData> apply(@androidx.annotation.NonNull EventsPageResponse item) throws Exception {
                        ArrayList<MetaData> eventItems = null;
                        // A non-OK status, a null result and an empty result all yield an empty
                        // list, never null. A null status throws instead, and that error is only
                        // logged, leaving eventItems unchanged.
                        if (!item.status.equals("OK") || item.result == null || item.result.size() == 0) {
                            eventItems = new ArrayList<>();
                        } else {
                            eventItems = new ArrayList<>();
                            for (int i = 0; i < item.result.size(); i++) {
                                MetaData metaData = new MetaData(5);
                                metaData.setEvent(item.result.get(i));
                                eventItems.add(metaData);
                            }
                        }
                        return eventItems;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(items -> eventItems.setValue(items),
                         throwable -> Log.e("WallViewModel", "Events: " + throwable.getMessage()));
    }

    // Marks the item as no longer favorite and publishes the change.
    public void removeFavorite(MetaData item, Boolean isFavorite) {
        setFavorite(item, Boolean.FALSE);
    }

    // Marks the item as favorite and publishes the change.
    public void addFavorite(MetaData item, Boolean isFavorite) {
        setFavorite(item, Boolean.TRUE);
    }

    /**
     * Derives the request from the item type: an event sends its id with object type "event", news
     * sends its id with "news". Any other type leaves both values null.
     */
    public final FavoriteRequest toFavoriteRequest(MetaData item) {
        String itemId = null;
        String objectType = null;
        switch (item.type) {
            case 5: {
                itemId = String.valueOf(item.event.id);
                objectType = "event";
                break;
            }
            case 4: {
                itemId = String.valueOf(item.news.id);
                objectType = "news";
                break;
            }
        }
        FavoriteRequest invoiceRequest = new FavoriteRequest(objectType, itemId);

        return invoiceRequest;
    }

    /**
     * Changes the item in place and publishes that same object, so observers receive the updated
     * instance. Items of other types are published unchanged.
     */
    public final void setFavorite(MetaData item, Boolean value) {
        switch (item.type) {
            case 5: {
                item.event.isFavorite = value;
                break;
            }
            case 4: {
                item.news.favorite = value;
                break;
            }
        }
        this.favoriteUpdate.setValue(item);
    }

    /**
     * Publishes null, so observers of favoriteUpdate must tell a failure apart from a real updated
     * item.
     */
    public void onFavoriteFailed(Throwable e) {
        this.favoriteUpdate.setValue(null);
    }

    public void onRemoveFailed(Throwable e) {
        this.favoriteUpdate.setValue(null);
    }
}
