package i.b.a.u;

import com.bumptech.glide.util.Util;

/**
 * Stand-in for Glide's renamed com.bumptech.glide.util.Util (a final class).
 */
public final class j_2 {

    private j_2() {
    }

    /** isOnBackgroundThread() */
    public static boolean j() {
        return Util.isOnBackgroundThread();
    }
}
