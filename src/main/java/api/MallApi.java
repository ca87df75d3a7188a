/*
 * Declares read-only Retrofit calls for one building and its theme and places, keyed by a string
 * id, and for paged mall events and news keyed by an integer id.
 */
package api;

import app.data.response.EventListResponse;
import app.data.response.MallResponse;
import app.data.response.NewsListResponse;
import app.data.response.ProductDetailResponse;
import app.data.response.ShopsResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MallApi {
    @GET("/v2/buildings/{id}")
    Observable<MallResponse> getBuilding(@Path("id") String id);

    @GET("/v2/buildings/{id}/theme")
    Observable<ProductDetailResponse> getBuildingTheme(@Path("id") String id);

    @GET("/v2/buildings/{id}/places")
    Observable<ShopsResponse> getBuildingPlaces(@Path("id") String id);

    /**
     * The integer mall id fills the path, and fromEventDate and length go in the query string; a
     * null date is left out, while length is always sent.
     */
    @GET("/v2/malls/{id}/events")
    Observable<EventListResponse> getMallEvents(@Path("id") int mallId, @Query("fromEventDate") String fromDate, @Query("length") int length);

    /**
     * Same shape as the events call, except that the date parameter is named fromNewsDate.
     */
    @GET("/v2/malls/{id}/news")
    Observable<NewsListResponse> getMallNews(@Path("id") int mallId, @Query("fromNewsDate") String fromDate, @Query("length") int length);
}
