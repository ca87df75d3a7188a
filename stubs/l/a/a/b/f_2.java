package l.a.a.b;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * Stand-in for io.reactivex.rxjava3.core.ObservableEmitter (renamed l.a.a.b.f_2), with its
 * renamed calls.
 */
public interface f_2<T> extends ObservableEmitter<T> {

    /** onNext(value) */
    default void e(T value) {
        onNext(value);
    }

    /** onComplete() */
    default void b() {
        onComplete();
    }

    /** onError(error) */
    default void d(Throwable error) {
        onError(error);
    }
}
