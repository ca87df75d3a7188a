/*
 * Declares Retrofit calls for map data. Two fetch a file from a caller-given URL and parse it as a
 * map graph or as raw JSON, and the others read overlays, buildings near a coordinate at a zoom
 * level, and shuttle stops.
 */
package api;

import app.map.model.MapFloor;
import app.map.model.MapGraph;
import app.data.response.MallListResponse;
import app.data.response.GenericResponse;

import i.g.a.u.a.c.transit.GtfsStop;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MapApi {
    /**
     * A relative fileUrl resolves against the Retrofit base URL, while an absolute one replaces
     * it.
     */
    @GET
    Observable<MapGraph> getMapLayer(@Url String fileUrl);

    @GET
    Observable<JsonObject> getGeoJson(@Url String fileUrl);

    @GET("/v2/map/overlays")
    Observable<GenericResponse<List<MapFloor>>> getMapOverlays();

    /**
     * The query names Latitude and Longitude are capitalised and must match the server's keys
     * exactly.
     */
    @GET("/v2/buildings")
    Observable<MallListResponse> getBuildings(@Query("Latitude") double latitude, @Query("Longitude") double longitude, @Query("zoom") int zoom);

    @GET("/v2/shuttle/stops")
    Observable<GenericResponse<ArrayList<GtfsStop>>> getShuttleStops(@Query("transit") boolean isTransit);
}
