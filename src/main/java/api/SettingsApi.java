package api;

import app.model.space.SpaceListResponse;

import l.a.a.b.e_2;

import retrofit2.http.GET;

public interface SettingsApi {
    @GET("/v2/settings/onboarding")
    e_2<SpaceListResponse> getOnboardingSettings();
}
