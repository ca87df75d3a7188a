package api;

import app.data.response.CategoriesResponse;
import app.data.response.GenericResponse;
import app.data.response.HomeResponse;
import app.data.response.RouteSearchRequest;
import app.model.compass.CompassHotkey;

import com.aldelia.injustcpss.data.requests.AdvancedSearchRequest;

import java.util.ArrayList;

import l.a.a.b.e_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SearchApi {
    @GET("/v2/search/categories")
    e_2<CategoriesResponse> getSearchCategories();

    @POST("/v2/compass/search")
    e_2<HomeResponse> advancedSearch(@Body
                                             AdvancedSearchRequest advancedSearchRequest);

    @GET("/v2/compass/origin")
    e_2<GenericResponse<ArrayList<RouteSearchRequest>>> searchOrigin(@Query("query") String query, @Query("list") boolean useList);

    @GET("/v2/compass/destination")
    e_2<GenericResponse<ArrayList<RouteSearchRequest>>> searchDestination(@Query("query") String query, @Query("list") boolean useList, @Query("hotkey_id") Integer hotkeyId);

    @GET("/v2/search/hotkeys/{code}")
    e_2<GenericResponse<ArrayList<CompassHotkey>>> getSearchHotkeys(@Path("code") String hotkeysType);
}
