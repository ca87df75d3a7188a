package api;

import app.data.response.EventResponse;
import app.data.response.EventsPageResponse;

import l.a.a.b.e_2;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EventApi {
    @GET("/v2/events")
    e_2<EventsPageResponse> getEvents(@Query("fromDate") String fromDate);

    @GET("/v2/events/{id}")
    e_2<EventResponse> getEvent(@Path("id") String id);
}
