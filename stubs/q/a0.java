package q;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Stand-in for okhttp3.OkHttpClient (renamed q.a0). The real client is made only by its builder
 * (the constructor taking one is package-private), so this holds the client built.
 */
public final class a0 {

    public final OkHttpClient client;

    public a0() {
        this(new b());
    }

    public a0(b builder) {
        this.client = builder.builder.build();
    }

    /**
     * Stand-in for okhttp3.OkHttpClient.Builder (renamed a0.b), a final class: this holds one.
     */
    public static final class b {

        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** addInterceptor(interceptor) */
        public b a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }
    }
}
