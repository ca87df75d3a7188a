/*
 * Singleton RxJava consumer that prints the stack trace of any Throwable it receives;
 * MapRepository passes it as the error handler of its caching subscription.
 */
package repository;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public final void accept(Object o) {
        Throwable t = (Throwable) o;
        if (t != null) {
            t.printStackTrace();
        }
    }

    private ErrorLogger() {}
}
