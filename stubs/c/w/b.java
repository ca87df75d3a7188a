package c.w;

import java.util.AbstractList;

/**
 * Stand-in for kotlin.collections.AbstractList (renamed c.w.b): a read-only list whose size is
 * d() (getSize).
 */
public abstract class b<E> extends AbstractList<E> {

    /** getSize() */
    public abstract int d();

    @Override
    public final int size() {
        return d();
    }
}
