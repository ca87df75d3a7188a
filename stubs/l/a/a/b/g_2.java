package l.a.a.b;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Stand-in for io.reactivex.rxjava3.core.ObservableOnSubscribe (renamed l.a.a.b.g_2): the app's
 * sources are written as a(emitter) over an f_2; RxJava calls subscribe(emitter).
 */
public interface g_2<T> extends ObservableOnSubscribe<T> {

    void a(f_2<T> emitter) throws Throwable;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Throwable {
        a(new l.a.a.f.e.b.b.a<>(emitter));
    }
}
