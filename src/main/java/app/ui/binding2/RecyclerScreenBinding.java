/*
 * Keeps a CoordinatorLayout root and its RecyclerView as final fields. The constructor also
 * accepts a second CoordinatorLayout and a LinearLayout alongside them.
 */
package app.ui.binding2;

import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScreenBinding {
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;

    public RecyclerScreenBinding(CoordinatorLayout root, CoordinatorLayout fragmentRoot, LinearLayout placeholder, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
