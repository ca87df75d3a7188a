/*
 * Holds a frame-layout root and its recycler view, both set once by the constructor from views the
 * caller already has, with no checks.
 */
package app.ui.binding2;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PlainListBinding {

    @NonNull public final FrameLayout rootView;

    @NonNull public final RecyclerView recyclerList;

    public PlainListBinding(
            @NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerList) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
    }
}
