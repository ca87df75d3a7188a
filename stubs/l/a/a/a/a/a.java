package l.a.a.a.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Stand-in for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers (renamed l.a.a.a.a.a).
 */
public final class a {

    private a() {
    }

    /** mainThread() */
    public static Scheduler b() {
        return AndroidSchedulers.mainThread();
    }
}
