/*
 * Implements BaseRepository over MallApi. The paged event and news loads forward page size, start
 * date and page index to the mall calls unchanged. loadShops adds a lookup of a building's places
 * by string id, which the base type does not declare.
 */
package repository;

import api.MallApi;
import app.data.response.EventListResponse;
import app.data.response.NewsListResponse;
import app.data.response.ShopsResponse;

public class ProxyRepository extends BaseRepository {

    public MallApi service;

    public ProxyRepository(MallApi service) {

        this.service = service;
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<EventListResponse> loadPage(int pageSize, String fromNewsDate, int pageIndexInt) {
        return service.getMallEvents(pageSize, fromNewsDate, pageIndexInt);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<NewsListResponse> loadList(int pageSize, String fromNewsDate, int pageIndexnews) {
        return service.getMallNews(pageSize, fromNewsDate, pageIndexnews);
    }

    /**
     * Callable only through a ProxyRepository reference, since BaseRepository has no shop lookup.
     */
    public io.reactivex.rxjava3.core.Observable<ShopsResponse> loadShops(String id) {
        return service.getBuildingPlaces(id);
    }
}
