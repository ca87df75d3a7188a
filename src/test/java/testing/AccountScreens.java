package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.Serializable;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.aldelia.injustcpss.data.entities.Device;
import com.aldelia.injustcpss.ui.login.LoginViewModel;

import app.login.LoginResult;
import app.session.LoginPreferences;
import repository.SearchHolder;

/**
 * For the accounts screens' tests: log in through the app's LoginViewModel (session cookie and
 * UserSession kept, as after the login screen), open a screen with its intent, wait for its data.
 */
public final class AccountScreens {

    private AccountScreens() {
    }

    public static void login(String email) {
        Context context = RuntimeEnvironment.getApplication();
        LoginViewModel viewModel = new LoginViewModel(new SearchHolder(AccountsApi.userApi(context)), new LoginPreferences(context));
        Device device = new Device("robolectric-device-1", "acme X1", "Android", "14", "token-1");
        LoginResult result = AccountsApi.next(viewModel.loginResult, () -> viewModel.login(email, "password", "en", device));
        if (result == null || result.success == null) {
            throw new AssertionError("login failed for " + email);
        }
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Opens the screen as its opener does, with one extra. */
    public static <T extends Activity> T open(Class<T> type, String key, Serializable extra) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, extra));
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The intent of the next screen the activity started, waiting for it. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
