package j.b;

import dagger.internal.DoubleCheck;

/** Stand-in for the renamed dagger.internal.DoubleCheck (final, so only its static is here). */
public final class a {

    private a() {
    }

    /** reentrantCheck */
    public static Object a(Object currentInstance, Object newInstance) {
        // c_2 stands in for Dagger's MemoizedSentinel, which reentrantCheck takes as "not built yet"
        if (currentInstance instanceof c_2) {
            return newInstance;
        }
        return DoubleCheck.reentrantCheck(currentInstance, newInstance);
    }
}
