/*
 * Holds a coordinator-layout root, its collapsing toolbar layout, a recycler view kept as
 * detailList and a material toolbar, all set once by the constructor from caller-supplied views.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ScreenToolbarBinding {

    @NonNull public final CoordinatorLayout rootView;

    @NonNull public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull public final RecyclerView detailList;

    @NonNull public final MaterialToolbar toolbar;

    /**
     * The recycler view is the third argument and is stored as detailList. No argument is checked
     * for null.
     */
    public ScreenToolbarBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull RecyclerView detailList,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.detailList = detailList;
        this.toolbar = toolbar;
    }

}
