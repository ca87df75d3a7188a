package api;

import app.data.response.EventListResponse;
import app.data.response.MallResponse;
import app.data.response.NewsListResponse;
import app.data.response.ProductDetailResponse;
import app.data.response.ShopsResponse;

import l.a.a.b.e_2;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MallApi {
    @GET("/v2/buildings/{id}")
    e_2<MallResponse> getBuilding(@Path("id") String id);

    @GET("/v2/buildings/{id}/theme")
    e_2<ProductDetailResponse> getBuildingTheme(@Path("id") String id);

    @GET("/v2/buildings/{id}/places")
    e_2<ShopsResponse> getBuildingPlaces(@Path("id") String id);

    @GET("/v2/malls/{id}/events")
    e_2<EventListResponse> getMallEvents(@Path("id") int mallId, @Query("fromEventDate") String fromDate, @Query("length") int length);

    @GET("/v2/malls/{id}/news")
    e_2<NewsListResponse> getMallNews(@Path("id") int mallId, @Query("fromNewsDate") String fromDate, @Query("length") int length);
}
