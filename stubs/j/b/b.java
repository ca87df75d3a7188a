package j.b;

import java.util.Map;

import dagger.internal.DaggerCollections;

/**
 * Stand-in for the renamed dagger.internal.MapBuilder (final, private constructor): the
 * component fills the map in field a directly.
 */
public final class b<K, V> {
    public final Map<K, V> a;

    public b(int size) {
        a = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
    }
}
