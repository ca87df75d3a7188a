package l.a.a.g;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import l.a.a.b.j_2;

/**
 * Stand-in for io.reactivex.rxjava3.schedulers.Schedulers (renamed l.a.a.g.a): its static
 * schedulers as the app reads them.
 */
public final class a {

    private a() {
    }

    /** io(), looked up at each use as Schedulers.io() is (so RxJavaPlugins' handlers apply). */
    public static final Scheduler a_5 = new Scheduler() {
        @Override
        public Worker createWorker() {
            return Schedulers.io().createWorker();
        }

        @Override
        public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
            return Schedulers.io().scheduleDirect(run, delay, unit);
        }
    };

    /** newThread(): one thread per subscription, so d() (shutdown) on it stops nothing shared. */
    public static final j_2 b = new j_2(Schedulers.newThread());
}
