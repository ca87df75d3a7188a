/*
 * Declares two Retrofit routing calls. One posts a navigation request and returns travel
 * directions, and the other fetches compass hotkeys for a tray.
 */
package api;

import app.data.response.GenericResponse;
import app.model.compass.CompassHotkey;

import com.aldelia.injustcpss.data.requests.NavigationRequest;
import com.aldelia.maplibrary.data.entities.navigation.TravelDirections;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DirectionsApi {
    @POST("/v2/directions")
    Observable<GenericResponse<TravelDirections>> getDirections(@Body NavigationRequest request);

    /**
     * The tray value goes in the query string, and Retrofit leaves it out of the URL when it is
     * null.
     */
    @GET("/v2/compass/hotkeys")
    Observable<GenericResponse<ArrayList<CompassHotkey>>> getCompassHotkeys(@Query("tray") String tray);
}
