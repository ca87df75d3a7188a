/*
 * Declares one Retrofit call that fetches a news item's detail by its string id.
 */
package api;

import app.data.response.NewsResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface NewsApi {
    @GET("/v2/news/{id}")
    Observable<NewsResponse> getNewsDetail(@Path("id") String id);
}
