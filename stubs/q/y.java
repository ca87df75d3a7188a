package q;

import okhttp3.MediaType;

/**
 * Stand-in for okhttp3.MediaType (renamed q.y): the app only parses one here and hands it to
 * g0.
 */
public final class y {

    private y() {
    }

    /** parse(string) */
    public static MediaType b(String string) {
        return MediaType.parse(string);
    }
}
