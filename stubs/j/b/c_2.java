package j.b;

/**
 * Stand-in for the renamed dagger.internal.MemoizedSentinel (final): the "not built yet" marker a
 * component's cached field holds until its first build.
 */
public final class c_2 {
}
