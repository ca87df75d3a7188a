/*
 * Declares Retrofit calls for search categories, an advanced search posted as the request body,
 * origin and destination lookups for routes, and hotkeys chosen by a code in the path.
 */
package api;

import app.data.response.CategoriesResponse;
import app.data.response.GenericResponse;
import app.data.response.HomeResponse;
import app.data.response.RouteSearchRequest;
import app.model.compass.CompassHotkey;

import com.aldelia.injustcpss.data.requests.AdvancedSearchRequest;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SearchApi {
    @GET("/v2/search/categories")
    Observable<CategoriesResponse> getSearchCategories();

    @POST("/v2/compass/search")
    Observable<HomeResponse> advancedSearch(@Body
                                             AdvancedSearchRequest advancedSearchRequest);

    /**
     * useList is always sent as true or false, while query is dropped from the URL when it is
     * null.
     */
    @GET("/v2/compass/origin")
    Observable<GenericResponse<ArrayList<RouteSearchRequest>>> searchOrigin(@Query("query") String query, @Query("list") boolean useList);

    /**
     * hotkeyId is a boxed Integer, so passing null leaves hotkey_id out of the query; the
     * primitive useList is always sent.
     */
    @GET("/v2/compass/destination")
    Observable<GenericResponse<ArrayList<RouteSearchRequest>>> searchDestination(@Query("query") String query, @Query("list") boolean useList, @Query("hotkey_id") Integer hotkeyId);

    /**
     * The hotkeys type code is put into the path, and a null code makes Retrofit throw instead of
     * sending the request.
     */
    @GET("/v2/search/hotkeys/{code}")
    Observable<GenericResponse<ArrayList<CompassHotkey>>> getSearchHotkeys(@Path("code") String hotkeysType);
}
