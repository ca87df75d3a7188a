package h.q;

import androidx.lifecycle.Observer;

/** Stand-in for the renamed androidx.lifecycle.Observer: implementors write onChanged as a(T). */
public interface s_2<T> extends Observer<T> {

    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
