package q.o0.h;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.Interceptor;

import q.d0;
import q.h0;
import q.x;

/**
 * Stand-in for okhttp3.internal.http.RealInterceptorChain (renamed q.o0.h.f_2): the chain OkHttp
 * hands to an interceptor written as a q.x. Proceeding goes to the real chain; an IOException
 * travels as UncheckedIOException until x.intercept throws it again.
 */
public final class f_2 implements x.a {

    private final Interceptor.Chain chain;

    /** The request. */
    public final d0 e;

    /** The transmitter and the exchange: the real chain keeps its own, so these stay null. */
    public final Object b = null;
    public final Object c = null;

    public f_2(Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new d0(chain.request());
    }

    /** proceed(request) */
    public h0 a(d0 request) {
        try {
            return new h0(chain.proceed(request.request));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** proceed(request, transmitter, exchange), with the transmitter and exchange of this chain. */
    public h0 b(d0 request, Object transmitter, Object exchange) {
        return a(request);
    }
}
