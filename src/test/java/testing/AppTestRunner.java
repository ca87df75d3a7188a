package testing;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric's runner, with the local server stand-in started before each test's application is
 * created: the app's start (MainApplication, from the manifest) then reaches the server at once,
 * as on a device with its servers up. The manifest's content providers are created with the
 * application, as Android does. The server is the sandbox's own LocalServer, the one a
 * test's code reaches through LocalServer.start(). The host's download service and paced Wi-Fi
 * scans (HostDownloadManager, HostWifiManager) stand in for Robolectric's in every test.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        Class<?>[] shadows = super.getExtraShadows(method);
        Class<?>[] host = Arrays.copyOf(shadows, shadows.length + 2);
        host[shadows.length] = HostDownloadManager.class;
        host[shadows.length + 1] = HostWifiManager.class;
        return host;
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        sandbox.bootstrappedClass(LocalServer.class).getMethod("start").invoke(null);
        // a device has an ANDROID_ID from its first boot (the map library registers the device under it)
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        Class<?> secure = Class.forName("android.provider.Settings$Secure", true, loader);
        Class<?> resolver = Class.forName("android.content.ContentResolver", false, loader);
        secure.getMethod("putString", resolver, String.class, String.class).invoke(null, null, "android_id", "robolectric-device-1");
        // Android creates the manifest's content providers (Picasso's among them) before the application's onCreate
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
