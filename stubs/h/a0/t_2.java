package h.a0;

/**
 * Stand-in for a renamed class into which the app's build merged library precondition checks
 * (Play services' and Glide's Preconditions); each hands on to the real one.
 */
public final class t_2 {

    private t_2() {
    }

    /** Play services Preconditions.checkNotNull */
    public static <T> T m(T reference, String message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference, message);
    }

    /** Play services Preconditions.checkState */
    public static void r(boolean expression, String message) {
        com.google.android.gms.common.internal.Preconditions.checkState(expression, message);
    }

    /** Glide Preconditions.checkNotNull */
    public static <T> T n(T reference, String message) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(reference, message);
    }
}
