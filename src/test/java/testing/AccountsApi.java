package testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import com.aldelia.injustcpss.data.requests.LoginRequest;

import api.UserApi;
import app.di.NetworkModule;
import app.data.response.UserResponse;

/**
 * For tests of the accounts screens' view models: the app's own REST client (cookies, Gson, RxJava,
 * as the app builds it) against the local server, and the wait for a LiveData's next value.
 */
public final class AccountsApi {

    private AccountsApi() {
    }

    public static retrofit2.Retrofit retrofit(Context context) {
        LocalServer.start();
        NetworkModule module = new NetworkModule();
        return i.e.a.b.h.b.h_2.m4(module, module.createGson(), context);
    }

    public static UserApi userApi(Context context) {
        return retrofit(context).create(UserApi.class);
    }

    /** Logs in (the session cookie is kept by the app's interceptors) and returns the reply. */
    public static UserResponse login(UserApi api, String email, String password) {
        return api.login(new LoginRequest(email, password, "en")).blockingFirst();
    }

    /** Runs the main looper until the LiveData gets a new value (which may be null), at most 10 s. */
    public static <T> T next(LiveData<T> live, Runnable action) {
        List<T> values = new ArrayList<>();
        boolean[] got = {false};
        androidx.lifecycle.Observer<T> observer = v -> {
            values.add(v);
            got[0] = true;
        };
        boolean hadValue = live.getValue() != null;
        live.observeForever(observer);
        if (hadValue) {
            values.clear();
            got[0] = false;
        }
        action.run();
        long end = System.currentTimeMillis() + 10000;
        while (!got[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!got[0]) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        live.removeObserver(observer);
        if (!got[0]) {
            throw new AssertionError("no value within 10 s");
        }
        return values.get(values.size() - 1);
    }
}
