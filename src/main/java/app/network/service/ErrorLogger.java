package app.network.service;

import l.a.a.e.b;

public final class ErrorLogger implements b {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public final void accept(Object o) {
        // Null is ignored. Any argument that is not a Throwable fails the cast with
        // ClassCastException.
        if (o != null)
            ((Throwable) o).printStackTrace();
    }
}
