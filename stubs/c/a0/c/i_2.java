package c.a0.c;

/**
 * Stand-in for kotlin.jvm.internal.Intrinsics (renamed c.a0.c.i_2), the one check the app calls.
 */
public final class i_2 {

    private i_2() {
    }

    /** checkNotNullParameter(value, paramName) */
    public static void f(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
