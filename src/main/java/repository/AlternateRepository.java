/*
 * Implements BaseRepository over ShopApi. Both paged loads forward page size, start date and page
 * index to the shop events and shop news calls. The arguments keep the same order and values.
 */
package repository;

import api.ShopApi;
import app.data.response.EventListResponse;
import app.data.response.NewsListResponse;

/**
 * Callers that hold a BaseRepository get shop data from this class without depending on ShopApi.
 */
public class AlternateRepository extends BaseRepository {

    public ShopApi feedApi;


    public AlternateRepository(ShopApi feedApi) {
        this.feedApi = feedApi;
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<EventListResponse> loadPage(int pageSize, String fromNewsDate, int pageIndexInt) {
        return feedApi.getShopEvents(pageSize, fromNewsDate, pageIndexInt);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<NewsListResponse> loadList(int pageSize, String fromNewsDate, int pageIndexnews) {
        return feedApi.getShopNews(pageSize, fromNewsDate, pageIndexnews);
    }


}
