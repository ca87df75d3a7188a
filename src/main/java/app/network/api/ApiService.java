/*
 * Declares the calls made through the bootstrap client, each returning an Observable of an
 * ApiResponse envelope; the Device body is serialized by the Gson converter.
 */
package app.network.api;

import com.aldelia.maplibrary.data.entities.Device;

import app.network.model.ApiResponse;

import io.reactivex.rxjava3.core.Observable;

import s.b.c_2;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * Retrofit leaves out any query parameter whose argument is null, and writes isMobile as true
     * or false.
     */
    @retrofit2.http.GET("api")
    Observable<ApiResponse<c_2>> fetchConfig(@Query(value = "identity") String location,
                                             @Query(value = "firmware") String firmwarePlatform,
                                             @Query(value = "config") String config,
                                             @Query(value = "isMobile") Boolean isMobile);

    @POST("api/deviceRegister")
    Observable<ApiResponse<String>> registerDevice(@Query(value = "apiKey") String apiKey,
                                            @Query(value = "spId") Integer spId,
                                            @retrofit2.http.Body Device device);
}
