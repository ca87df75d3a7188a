/*
 * Keeps eleven view references for a CoordinatorLayout screen, including a nested
 * ContactInfoBinding, a nested QuickActionsBinding, a TabLayout, a MaterialToolbar and a
 * ViewPager. The constructor takes sixteen arguments and stores eleven of them by position, so the
 * parameter names do not match the fields they fill.
 */
package app.ui.binding2;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class MainBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ContactInfoBinding header;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final QuickActionsBinding footer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stored positions: root 1, image 3, title 6, icon 7, header 8, container 9, subtitle 10,
     * footer 11, tabLayout 13, toolbar 15, viewPager 16; arguments 2, 4, 5, 12 and 14 are dropped.
     * Callers must pass views in this exact order, and any reordering here has to be matched at
     * every call site.
     */
    public MainBinding(
            @NonNull CoordinatorLayout root,
            @NonNull AppBarLayout image,
            @NonNull ImageView icon,
            @NonNull Button header,
            @NonNull CollapsingToolbarLayout footer,
            @NonNull TextView container,
            @NonNull ImageView subtitle,
            @NonNull ContactInfoBinding viewPager,
            @NonNull LinearLayout title,
            @NonNull TextView image2,
            @NonNull QuickActionsBinding icon2,
            @NonNull FrameLayout header2,
            @NonNull TabLayout footer2,
            @NonNull LinearLayout container2,
            @NonNull MaterialToolbar subtitle2,
            @NonNull ViewPager title2
    ) {
        this.root = root;
        this.image = icon;
        this.title = container;
        this.icon = subtitle;
        this.header = viewPager;
        this.container = title;
        this.subtitle = image2;
        this.footer = icon2;
        this.tabLayout = footer2;
        this.toolbar = subtitle2;
        this.viewPager = title2;
    }
}
