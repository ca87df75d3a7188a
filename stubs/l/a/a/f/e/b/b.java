package l.a.a.f.e.b;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

import l.a.a.b.e_2;
import l.a.a.b.f_2;
import l.a.a.b.g_2;

/**
 * Stand-in for io.reactivex.rxjava3.internal.operators.observable.ObservableCreate (renamed
 * l.a.a.f.e.b.b): the Observable that Observable.create(source) makes, as an e_2.
 */
public final class b<T> extends e_2<T> {

    public b(g_2<T> source) {
        super(Observable.create(source));
    }

    /**
     * Stand-in for ObservableCreate.CreateEmitter (renamed b.a): hands every call on to the
     * emitter RxJava made.
     */
    public static final class a<T> implements f_2<T> {

        private final ObservableEmitter<T> emitter;

        public a(ObservableEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onNext(T value) {
            emitter.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void onComplete() {
            emitter.onComplete();
        }

        @Override
        public void setDisposable(Disposable d) {
            emitter.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            emitter.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return emitter.serialize();
        }

        @Override
        public boolean tryOnError(Throwable t) {
            return emitter.tryOnError(t);
        }
    }
}
