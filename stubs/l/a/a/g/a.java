package l.a.a.g;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import l.a.a.b.j_2;

/**
 * Stand-in for io.reactivex.rxjava3.schedulers.Schedulers (renamed l.a.a.g.a): its static
 * schedulers as the app reads them.
 */
public final class a {

    private a() {
    }

    /** io() */
    public static final Scheduler a_5 = Schedulers.io();

    /** newThread(): one thread per subscription, so d() (shutdown) on it stops nothing shared. */
    public static final j_2 b = new j_2(Schedulers.newThread());
}
