/*
 * Declares join, read and leave calls on one membership path built from a space type and an
 * integer space id. Join and leave send a JSON object of categories as the body.
 */
package api;

import app.data.response.MembershipListResponse;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MembershipApi {
    @POST("/v2/membership/{spaceType}/{spaceId}")
    Observable<MembershipListResponse> joinMembership(@Path("spaceType") String spaceType, @Path("spaceId") int spaceId,
                                               @Body JsonObject categories);

    @GET("/v2/membership/{spaceType}/{spaceId}")
    Observable<MembershipListResponse> getMembership(@Path("spaceType") String spaceType, @Path("spaceId") int spaceId);

    @HTTP(method = "DELETE", path = "/v2/membership/{spaceType}/{spaceId}", hasBody = true)
    Observable<MembershipListResponse> leaveMembership(@Path("spaceType") String spaceType, @Path("spaceId") int spaceId,
                                               @Body JsonObject categories);}
