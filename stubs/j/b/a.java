package j.b;

import dagger.internal.DoubleCheck;

/** Stand-in for the renamed dagger.internal.DoubleCheck (final, so only its static is here). */
public final class a {

    private a() {
    }

    /** reentrantCheck */
    public static Object a(Object currentInstance, Object newInstance) {
        return DoubleCheck.reentrantCheck(currentInstance, newInstance);
    }
}
