/*
 * Declares one Retrofit call that fetches onboarding settings as a list of space nodes.
 */
package api;

import app.model.space.SpaceListResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;

public interface SettingsApi {
    @GET("/v2/settings/onboarding")
    Observable<SpaceListResponse> getOnboardingSettings();
}
