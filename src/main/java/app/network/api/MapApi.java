/*
 * Declares the map download calls that AppComponent binds to the ipars Retrofit client, each
 * returning an RxJava 3 Observable.
 */
package app.network.api;

import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;
import com.aldelia.maplibrary.data.entities.map.BaseMap;
import com.aldelia.maplibrary.data.entities.map.GridMap;

import app.network.model.ApiResponse;

import com.google.gson.JsonObject;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MapApi {
    @GET
    io.reactivex.rxjava3.core.Observable<BaseMap<GridMap>> fetchGridMap(@Url String url);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/subprojects/findmaps")
    io.reactivex.rxjava3.core.Observable<ApiResponse<CampusMap>> findCampusMaps(@Query("apiKey") String apiKey, @Query("spId") Integer spId);

    @GET
    io.reactivex.rxjava3.core.Observable<JsonObject> fetchMapJson(@Url String url);
}
