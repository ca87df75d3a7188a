package api;

import app.data.response.NewsResponse;

import l.a.a.b.e_2;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface NewsApi {
    @GET("/v2/news/{id}")
    e_2<NewsResponse> getNewsDetail(@Path("id") String id);
}
