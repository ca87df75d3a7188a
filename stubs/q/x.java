package q;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stand-in for okhttp3.Interceptor (renamed q.x). The app's interceptors write a(chain); OkHttp
 * calls intercept(chain), which hands the real chain over as a q.o0.h.f_2.
 */
public interface x extends Interceptor {

    h0 a(a chain);

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            return a(new q.o0.h.f_2(chain)).response;
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    /**
     * Stand-in for okhttp3.Interceptor.Chain (renamed x.a): the app only casts it to
     * q.o0.h.f_2.
     */
    interface a {
    }
}
