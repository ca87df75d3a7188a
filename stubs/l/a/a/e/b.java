package l.a.a.e;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Stand-in for io.reactivex.rxjava3.functions.Consumer (renamed l.a.a.e.b).
 */
public interface b<T> extends Consumer<T> {
}
