/*
 * Keeps a coordinator-layout root, a collapsing toolbar layout, a recycler list and a material
 * toolbar in final fields, assigned once by the constructor from views the caller supplies, with
 * no lookup.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ProfileToolbarBinding {

    @NonNull public final CoordinatorLayout rootView;

    @NonNull public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull public final RecyclerView mainList;

    @NonNull public final MaterialToolbar toolbar;

    /**
     * Arguments are stored as passed. A null slipped past the annotations would only surface
     * later, when a field is used.
     */
    public ProfileToolbarBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull RecyclerView mainList,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.mainList = mainList;
        this.toolbar = toolbar;
    }

}
