package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.Serializable;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** For screen tests: log in through the app's REST client, open a screen with one extra, wait for its data. */
public final class Screens {

    private Screens() {
    }

    /** Logs in with the seeded password; the session cookie is stored where the app's client reads it. */
    public static void login(String email) {
        AccountsApi.login(AccountsApi.userApi(RuntimeEnvironment.getApplication()), email, "password");
    }

    /** Opens the screen as its opener does: one extra (or none when key is null), then created, started and resumed. */
    public static <T extends Activity> T open(Class<T> type, String key, Serializable extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (key != null) {
            intent.putExtra(key, extra);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (network answers arrive on io threads), at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not show the expected data within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
