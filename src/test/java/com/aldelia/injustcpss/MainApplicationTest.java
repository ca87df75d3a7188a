/*
 * Runs under AppTestRunner, so the application object is the app's own MainApplication and its
 * start has run before the test body. The test checks three results of that start. First,
 * SessionState is filled from resources. Second, the app-wide component's API client reaches the
 * local server on port 8765. Third, the map library registers the device asynchronously, which the
 * test polls for.
 */
package com.aldelia.injustcpss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import com.aldelia.maplibrary.MapLibraryApp;

import app.injection.ApplicationComponent;
import app.model.space.SpaceListResponse;
import app.network.model.ApiResponse;
import app.swipe.SessionState;
import api.SettingsApi;
import testing.AppTestRunner;

/** The start as Android runs it: the manifest's MainApplication, created with the server up. */
@RunWith(AppTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startBuildsTheComponentFillsTheSessionAndRegistersTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This fails if the runner falls back to a plain Application.
        assertTrue(app instanceof MainApplication);

        // the session, from the resources
        SessionState session = SessionState.getInstance();
        assertEquals("http://127.0.0.1:8765", session.baseUrl);
        assertEquals("campus-demo-key", session.apiKey);
        assertEquals(1, session.spId);
        // Coordinates are doubles, so they are compared within 1e-9.
        assertEquals(35.70076, session.coordinate.latitude, 1e-9);
        assertEquals(51.40128, session.coordinate.longitude, 1e-9);
        assertNotNull(session.language);
        // The start writes the language code into the same preferences file that language loading
        // reads.
        assertEquals("en", app.getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE).getString("language", null));

        // the app-wide component, built through BaseApplication; its main API client talks to the server
        ApplicationComponent component = (ApplicationComponent) ((MainApplication) app).generatedComponent();
        // blockingFirst waits for the first emission, so this is a real round trip to the server.
        SpaceListResponse onboarding = component.getApiClient().client.create(SettingsApi.class).getOnboardingSettings().blockingFirst();
        assertEquals("OK", onboarding.status);

        // the map library registered this device with the server at start (asynchronously)
        String uuid = MapLibraryApp.sharedInstance.device.getUuid();
        assertNotNull(uuid);
        String status = null;
        // Polls up to 50 times, 100 ms apart (about five seconds), until fetchConfig answers
        // "success". Registration is asynchronous, so the early calls may not succeed.
        for (int i = 0; i < 50 && !"success".equals(status); i++) {
            ApiResponse<?> config = MapLibraryApp.getAppContainer().apiServiceHolder.api
                    .fetchConfig(uuid, "1.0.0", "1.1", true).blockingFirst();
            status = config.status;
            if (!"success".equals(status)) {
                Thread.sleep(100);
            }
        }
        // This fails if no success arrived within the polling budget.
        assertEquals("success", status);
    }
}
