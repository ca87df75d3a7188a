package api;

import app.data.response.EventsPageResponse;
import app.data.response.NewsEventsResponse;

import t.j0.r_2;

/**
 * The date string and length are passed as given. There is no page index, unlike the repositories.
 */
public interface FeedApi {

    @t.j0.e_2("/v2/wallItems2")
    l.a.a.b.e_2<NewsEventsResponse> getWallItems(@r_2("fromNewsDate") String date, @r_2("length") int length);

    @t.j0.e_2("/v2/events")
    l.a.a.b.e_2<EventsPageResponse> getEvents(@r_2("fromEventDate") String date);
}
