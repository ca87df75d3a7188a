package l.a.a.b;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Stand-in for io.reactivex.rxjava3.core.Observable (renamed l.a.a.b.e_2): an Observable over a
 * real one, whose renamed operators hand on to the real operators and stay e_2.
 */
public class e_2<T> extends Observable<T> {

    private final ObservableSource<T> source;

    public e_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** subscribeOn(scheduler) */
    public e_2<T> f(Scheduler scheduler) {
        return new e_2<>(subscribeOn(scheduler));
    }

    /** map(mapper) */
    public <R> e_2<R> a(Function<? super T, ? extends R> mapper) {
        return new e_2<>(map(mapper));
    }

    /** observeOn(scheduler) */
    public e_2<T> b(Scheduler scheduler) {
        return new e_2<>(observeOn(scheduler));
    }

    /** subscribe(onNext, onError) */
    public Disposable c(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }
}
