/*
 * Holds references to four views of a CoordinatorLayout screen: the root, a
 * CollapsingToolbarLayout, a NonScrollExpandableListView and a MaterialToolbar.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.aldelia.injustcpss.ui.search.category.NonScrollExpandableListView;

public final class CategoryScreenBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final NonScrollExpandableListView listView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Fields are filled by position, not by parameter name: collapsingToolbar takes the second
     * argument, listView the third and toolbar the fifth, while the fourth, a RecyclerView, is not
     * stored.
     */
    public CategoryScreenBinding(
            @NonNull CoordinatorLayout root,
            @NonNull CollapsingToolbarLayout title,
            @NonNull NonScrollExpandableListView listView,
            @NonNull RecyclerView toolbar,
            @NonNull MaterialToolbar subtitle
    ) {
        this.root = root;
        this.collapsingToolbar = title;
        this.listView = listView;
        this.toolbar = subtitle;
    }
}
