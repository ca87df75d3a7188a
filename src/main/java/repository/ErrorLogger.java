package repository;

import l.a.a.e.b;

/**
 * Singleton error handler. It only prints stack traces and never rethrows.
 */
public final class ErrorLogger implements b {
    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public final void accept(Object o) {
        // Any argument that is not a Throwable throws ClassCastException here. A null argument is
        // ignored.
        Throwable t = (Throwable) o;
        if (t != null) {
            t.printStackTrace();
        }
    }

    private ErrorLogger() {}
}
