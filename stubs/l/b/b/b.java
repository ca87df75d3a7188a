package l.b.b;

import java.net.URISyntaxException;

import io.socket.client.IO;

/**
 * Stand-in for io.socket.client.IO (renamed l.b.b.b).
 */
public final class b {

    private b() {
    }

    /** socket(uri, opts) */
    public static o_2 a(String uri, a opts) throws URISyntaxException {
        opts.query = opts.p;
        return new o_2(IO.socket(uri, opts));
    }

    /**
     * Stand-in for io.socket.client.IO.Options (renamed b.a).
     */
    public static class a extends IO.Options {

        /** query: handed to the real field when the socket is made. */
        public String p;
    }
}
