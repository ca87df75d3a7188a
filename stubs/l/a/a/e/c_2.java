package l.a.a.e;

import io.reactivex.rxjava3.functions.Function;

/**
 * Stand-in for io.reactivex.rxjava3.functions.Function (renamed l.a.a.e.c_2).
 */
public interface c_2<T, R> extends Function<T, R> {
}
