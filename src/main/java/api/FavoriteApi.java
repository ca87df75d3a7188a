/*
 * Declares Retrofit calls that add, remove and page through favorites; add and remove send the
 * same request body type.
 */
package api;

import app.data.response.HomeResponse;
import app.data.response.StatusResponse;

import com.aldelia.injustcpss.data.requests.FavoriteRequest;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FavoriteApi {
    @POST("/v2/favorites")
    Observable<StatusResponse> addFavorite(@Body FavoriteRequest request);

    @HTTP(method = "DELETE", path = "/v2/favorites", hasBody = true)
    Observable<StatusResponse> removeFavorite(@Body FavoriteRequest request);

    /**
     * type and fromId are optional query values that Retrofit drops when they are null, while the
     * primitive length is always sent.
     */
    @GET("/v2/favorites")
    Observable<HomeResponse> getFavorites(@Query("type") String type, @Query("fromId") String fromId, @Query("length") int length);

}
