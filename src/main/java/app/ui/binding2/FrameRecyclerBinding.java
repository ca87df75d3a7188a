/*
 * Keeps a FrameLayout and a RecyclerView as final fields. There is no lookup here, so both views
 * come from the caller.
 */
package app.ui.binding2;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerBinding {
    public final FrameLayout frame;
    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(FrameLayout frame, RecyclerView recyclerView) {
        this.frame = frame;
        this.recyclerView = recyclerView;
    }
}
