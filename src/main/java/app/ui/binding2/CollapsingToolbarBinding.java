/*
 * Groups a coordinator-layout root, its collapsing toolbar layout and a material toolbar into
 * final fields, each set once by the constructor from caller-supplied views, with no lookup or
 * null check.
 */
package app.ui.binding2;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class CollapsingToolbarBinding {

    @NonNull public final CoordinatorLayout rootView;

    @NonNull public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull public final MaterialToolbar toolbar;

    /**
     * The frame layout is passed third, between the collapsing layout and the toolbar, so the
     * argument order differs from the field order.
     */
    public CollapsingToolbarBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull FrameLayout indicator,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.toolbar = toolbar;
    }
}
