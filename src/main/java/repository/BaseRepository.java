package repository;

import app.data.response.EventListResponse;
import app.data.response.NewsListResponse;

/**
 * Declares the paged event and news loads that AlternateRepository and ProxyRepository implement,
 * so callers can switch sources behind one type.
 */
public abstract class BaseRepository {
    public abstract io.reactivex.rxjava3.core.Observable<EventListResponse> loadPage(int pageSize, String fromEventDate, int pageIndexInt);

    public abstract io.reactivex.rxjava3.core.Observable<NewsListResponse> loadList(int pageSize, String fromDate, int pageIndex1);
}
