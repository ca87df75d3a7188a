package h.q;

import androidx.lifecycle.SavedStateHandle;

/**
 * Stand-in for the renamed androidx.lifecycle.SavedStateHandle (final, so this carries the real
 * handle that h.n.a.b's create hands to the app's a(x)).
 */
public final class x {
    public final SavedStateHandle handle;

    public x(SavedStateHandle handle) {
        this.handle = handle;
    }
}
