/*
 * Stateless singleton RxJava Consumer that prints a Throwable's stack trace and ignores null.
 */
package app.network.service;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public final void accept(Object o) {
        // Any non-null argument that is not a Throwable fails the cast below.
        if (o != null)
            ((Throwable) o).printStackTrace();
    }
}
