package q;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * Stand-in for okhttp3.RequestBody (renamed q.g0): a RequestBody that hands every call on to the
 * one the real factory made, so it goes wherever a RequestBody is declared (Retrofit @Part).
 */
public final class g0 extends RequestBody {

    private final RequestBody body;

    private g0(RequestBody body) {
        this.body = body;
    }

    /** create(contentType, file) */
    public static g0 c(MediaType contentType, File file) {
        return new g0(RequestBody.create(contentType, file));
    }

    /** create(contentType, content) */
    public static g0 d(MediaType contentType, String content) {
        return new g0(RequestBody.create(contentType, content));
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
