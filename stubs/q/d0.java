package q;

import okhttp3.Request;

/**
 * Stand-in for okhttp3.Request (renamed q.d0). The real class is final, so this holds one.
 */
public final class d0 {

    public final Request request;

    public d0(Request request) {
        this.request = request;
    }

    /**
     * Stand-in for okhttp3.Request.Builder (renamed d0.a), started from a request.
     */
    public static final class a {

        private final Request.Builder builder;

        /** The headers being built. */
        public final v.a c_4;

        public a(d0 request) {
            this.builder = request.request.newBuilder();
            this.c_4 = new v.a(builder);
        }

        /** build() */
        public d0 a() {
            return new d0(builder.build());
        }
    }
}
