/*
 * Gathers twelve views of a coordinator-layout screen into final fields. These are four TextView
 * fields named edi, a menu image, a tab layout, an inner linear layout, a chip group, and the
 * txtBack, txtLoc, txtPos and txtSwap text views.
 */
package app.ui.binding2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the route planner's search panel (fragment_navigation), all supplied by the
 * caller.
 */
public final class ProfileDetailBinding {

    /**
     * Declared as TextView, so only TextView methods are available on it without a cast; the same
     * holds for ediRole, ediSource and ediTarget.
     */
    @NonNull public final TextView ediOptions;

    @NonNull public final TextView ediRole;

    @NonNull public final TextView ediSource;

    @NonNull public final TextView ediTarget;

    @NonNull public final ImageView imgMenu;

    @NonNull public final TabLayout navigationTabLayout;

    /**
     * A LinearLayout, and therefore a different object from the CoordinatorLayout root passed to
     * the constructor.
     */
    @NonNull public final LinearLayout rootLinear;

    @NonNull public final ChipGroup tagsChipGroup;

    @NonNull public final TextView txtBack;

    @NonNull public final TextView txtLoc;

    @NonNull public final TextView txtPos;

    @NonNull public final TextView txtSwap;

    /**
     * The parameters follow the views' ids in alphabetical order; linearTags is not kept.
     * Nothing here checks for null.
     */
    public ProfileDetailBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull TextView ediOptions,
            @NonNull TextView ediRole,
            @NonNull TextView ediSource,
            @NonNull TextView ediTarget,
            @NonNull ImageView imgMenu,
            @NonNull LinearLayout linearTags,
            @NonNull TabLayout navigationTabLayout,
            @NonNull LinearLayout rootLinear,
            @NonNull ChipGroup tagsChipGroup,
            @NonNull TextView txtBack,
            @NonNull TextView txtLoc,
            @NonNull TextView txtPos,
            @NonNull TextView txtSwap) {
        // Assignments follow declaration order. Because every field is final, pointing at
        // different views needs a new binding.
        this.ediOptions = ediOptions;
        this.ediRole = ediRole;
        this.ediSource = ediSource;
        this.ediTarget = ediTarget;
        this.imgMenu = imgMenu;
        this.navigationTabLayout = navigationTabLayout;
        this.rootLinear = rootLinear;
        this.tagsChipGroup = tagsChipGroup;
        this.txtBack = txtBack;
        this.txtLoc = txtLoc;
        this.txtPos = txtPos;
        this.txtSwap = txtSwap;
    }
}
