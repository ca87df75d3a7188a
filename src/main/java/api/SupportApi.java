/*
 * Declares one Retrofit call that fetches support chat data.
 */
package api;

import app.data.response.ChatResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface SupportApi {
    @GET("/v2/support")
    Observable<ChatResponse> getSupport();
}
