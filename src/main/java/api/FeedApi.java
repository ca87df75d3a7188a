/*
 * Declares two Retrofit GET endpoints for feed data: wall items read from a date with a requested
 * length, and events read from a date, each delivered as an RxJava Observable.
 */
package api;

import app.data.response.EventsPageResponse;
import app.data.response.NewsEventsResponse;

import retrofit2.http.Query;

public interface FeedApi {

    @retrofit2.http.GET("/v2/wallItems2")
    io.reactivex.rxjava3.core.Observable<NewsEventsResponse> getWallItems(@Query("fromNewsDate") String date, @Query("length") int length);

    @retrofit2.http.GET("/v2/events")
    io.reactivex.rxjava3.core.Observable<EventsPageResponse> getEvents(@Query("fromEventDate") String date);
}
