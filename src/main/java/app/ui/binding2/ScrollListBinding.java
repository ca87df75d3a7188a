/*
 * Holds a frame-layout root and the recycler view inside it, both assigned once by the constructor
 * with no lookup or null check.
 */
package app.ui.binding2;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListBinding {

    @NonNull public final FrameLayout rootView;

    @NonNull public final RecyclerView recyclerList;

    public ScrollListBinding(
            @NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerList) {
        this.rootView = rootView;
        this.recyclerList = recyclerList;
    }
}
