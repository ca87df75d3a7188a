package q;

import java.util.List;

import okhttp3.Headers;
import okhttp3.Request;

/**
 * Stand-in for okhttp3.Headers (renamed q.v). The real class is final, so this holds one.
 */
public final class v {

    private final Headers headers;

    public v(Headers headers) {
        this.headers = headers;
    }

    /** values(name) */
    public List<String> j(String name) {
        return headers.values(name);
    }

    /**
     * Stand-in for okhttp3.Headers.Builder (renamed v.a) as a request builder holds it: adding
     * goes to that request builder.
     */
    public static final class a {

        private final Request.Builder builder;

        public a(Request.Builder builder) {
            this.builder = builder;
        }

        /** add(name, value) */
        public a a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }
    }
}
