package j.a.b;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in for the renamed dagger.hilt.internal.GeneratedComponentManager: implementors write
 * generatedComponent() as c(), and the real name hands on to it, so Hilt's EntryPoints and
 * component managers reach the same component.
 */
public interface b<T> extends GeneratedComponentManager<T> {

    T c();

    @Override
    default T generatedComponent() {
        return c();
    }
}
