/*
 * Keeps the views of the navigation screen as final references passed in once through the
 * constructor. The bottom sheets are placed into filterFragment, and the search history is shown
 * in searchHistoryList.
 */
package app.client.core.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.ProfileDetailBinding;

/**
 * Holds the views of fragment_navigation: the root, the bottom-sheet container of the options and
 * roles sheets (filterFragment), the search panel, the navigation panel and the history list.
 */
public final class FragmentNavigationBinding {

    @NonNull public final CoordinatorLayout rootView;

    /**
     * The container that the options and roles sheets are placed into.
     */
    @NonNull public final FrameLayout filterFragment;

    /**
     * A nested binding, so its views are reached through this field.
     */
    @NonNull public final ProfileDetailBinding fragNavigationLayout;

    @NonNull public final CoordinatorLayout coordinatorLayout;

    @NonNull public final LinearLayout navigationPanel;

    @NonNull public final RecyclerView searchHistoryList;

    /**
     * The NonNull marks are checks for tools only; the constructor itself does not test for null.
     */
    public FragmentNavigationBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout filterFragment,
            @NonNull ProfileDetailBinding fragNavigationLayout, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull LinearLayout navigationPanel, @NonNull RecyclerView searchHistoryList) {
        this.rootView = rootView;
        this.filterFragment = filterFragment;
        this.fragNavigationLayout = fragNavigationLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.navigationPanel = navigationPanel;
        this.searchHistoryList = searchHistoryList;
    }
}
