package c.z;

/**
 * Stand-in for kotlin.internal.PlatformImplementations (renamed c.z.a).
 */
public class a {

    /** addSuppressed(cause, exception) */
    public void a(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
