/*
 * Declares Retrofit calls that fetch a page of events from a given date, and one event by id.
 */
package api;

import app.data.response.EventResponse;
import app.data.response.EventsPageResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EventApi {
    @GET("/v2/events")
    Observable<EventsPageResponse> getEvents(@Query("fromDate") String fromDate);

    /**
     * The id is put into the path, and Retrofit URL-encodes it.
     */
    @GET("/v2/events/{id}")
    Observable<EventResponse> getEvent(@Path("id") String id);
}
