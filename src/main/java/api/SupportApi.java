package api;

import app.data.response.ChatResponse;

import l.a.a.b.e_2;

import retrofit2.http.GET;

public interface SupportApi {
    @GET("/v2/support")
    e_2<ChatResponse> getSupport();
}
