package repository;

import app.data.response.EventListResponse;
import app.data.response.NewsListResponse;

/**
 * Both methods take page size, a date string and a page index, in that order. Subclasses must keep
 * that order.
 */
public abstract class BaseRepository {
    public abstract l.a.a.b.e_2<EventListResponse> loadPage(int pageSize, String fromEventDate, int pageIndexInt);

    public abstract l.a.a.b.e_2<NewsListResponse> loadList(int pageSize, String fromDate, int pageIndex1);
}
