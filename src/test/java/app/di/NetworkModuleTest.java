/*
 * Robolectric test that the bootstrap Retrofit from NetworkModule, using the module's own Gson,
 * can call ApiService.registerDevice against the LocalServer test server and decode the
 * ApiResponse wrapper it returns.
 */
package app.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.aldelia.maplibrary.data.entities.Device;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.network.api.ApiService;
import app.network.model.ApiResponse;
import testing.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkModuleTest {

    @Test
    public void deviceRegistrationGoesThroughTheAppsRetrofitAndParsesTheReply() {
        // The server is started before Retrofit is built. The status, message and data asserted
        // below come from its reply.
        LocalServer.start();
        Context context = RuntimeEnvironment.getApplication();
        NetworkModule module = new NetworkModule();
        Gson gson = module.createGson();
        ApiService api = module.provideBootstrapRetrofit(gson, context).create(ApiService.class);

        // blockingFirst waits for the first emission, so the test stays synchronous. The reply's
        // data is expected to echo the device uuid sent in the Device.
        ApiResponse<String> reply = api.registerDevice("campus-demo-key", 1,
                new Device("robolectric", "host", "device-uuid-1", "signature", "mac")).blockingFirst();

        assertEquals("success", reply.status);
        assertEquals("Device registered", reply.message);
        assertEquals("device-uuid-1", reply.data);
    }
}
