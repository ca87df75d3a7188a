package api;

import app.data.response.MembershipListResponse;

import com.google.gson.JsonObject;

import l.a.a.b.e_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MembershipApi {
    @POST("/v2/membership/{spaceType}/{spaceId}")
    e_2<MembershipListResponse> joinMembership(@Path("spaceType") String spaceType, @Path("spaceId") int spaceId,
                                               @Body JsonObject categories);

    @GET("/v2/membership/{spaceType}/{spaceId}")
    e_2<MembershipListResponse> getMembership(@Path("spaceType") String spaceType, @Path("spaceId") int spaceId);

    @HTTP(method = "DELETE", path = "/v2/membership/{spaceType}/{spaceId}", hasBody = true)
    e_2<MembershipListResponse> leaveMembership(@Path("spaceType") String spaceType, @Path("spaceId") int spaceId,
                                               @Body JsonObject categories);}
