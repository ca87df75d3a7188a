/*
 * Holds the views of a scrolling list screen: a CoordinatorLayout root, a CollapsingToolbarLayout,
 * a MaterialToolbar and a RecyclerView. All four are final fields assigned in the constructor.
 * Nothing here inflates them, looks them up or checks how they relate to one another.
 */
package app.ui.binding2;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ListToolbarBinding2 {
    public final CoordinatorLayout root;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ListToolbarBinding2(CoordinatorLayout root, CollapsingToolbarLayout collapsingToolbar, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.root = root;
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
