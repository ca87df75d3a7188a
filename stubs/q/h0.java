package q;

import okhttp3.Response;

/**
 * Stand-in for okhttp3.Response (renamed q.h0). The real class is final, so this holds one.
 */
public final class h0 {

    public final Response response;

    /** The headers. */
    public final v f;

    public h0(Response response) {
        this.response = response;
        this.f = new v(response.headers());
    }
}
