package t;

import java.util.List;

import q.a0;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Stand-in for retrofit2.Retrofit (renamed t.d0). The real class is final, so this holds one;
 * code that declares a real Retrofit takes the field retrofit.
 */
public final class d0 {

    public final Retrofit retrofit;

    public d0(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** create(service) */
    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Stand-in for retrofit2.Retrofit.Builder (renamed d0.b), a final class: this holds one.
     */
    public static final class b {

        private final Retrofit.Builder builder = new Retrofit.Builder();

        /** The builder's own (modifiable) converter factory list. */
        public final List<Converter.Factory> d = builder.converterFactories();

        /** The builder's own (modifiable) call adapter factory list. */
        public final List<CallAdapter.Factory> e = builder.callAdapterFactories();

        /** baseUrl(url) */
        public b a(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        /** client(client) */
        public b c(a0 client) {
            builder.client(client.client);
            return this;
        }

        /** build() */
        public d0 b() {
            return new d0(builder.build());
        }
    }
}
