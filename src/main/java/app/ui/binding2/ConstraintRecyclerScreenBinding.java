/*
 * Stores a ConstraintLayout root and a RecyclerView as final fields. They are set only through the
 * constructor, with no lookup or validation.
 */
package app.ui.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintRecyclerScreenBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public ConstraintRecyclerScreenBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
