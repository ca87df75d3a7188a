/*
 * Keeps ten view references for a CoordinatorLayout screen, including a nested ContactInfoBinding,
 * a nested QuickActionsBinding, a TabLayout and a ViewPager. The constructor takes seventeen
 * arguments and stores ten of them by position, so the parameter names do not match the fields
 * they fill.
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
import com.google.android.material.tabs.TabLayout;

public final class HomeBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ContactInfoBinding header;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final QuickActionsBinding footer;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stored positions: root 1, image 3, icon 7, header 8, container 9, title 10, subtitle 11,
     * tabLayout 13, footer 15, viewPager 17; arguments 2, 4, 5, 6, 12, 14 and 16 are dropped.
     * Callers must pass views in this exact order, and any reordering here has to be matched at
     * every call site.
     */
    public HomeBinding(
            @NonNull CoordinatorLayout root,
            @NonNull AppBarLayout image,
            @NonNull ImageView icon,
            @NonNull Button header,
            @NonNull CollapsingToolbarLayout footer,
            @NonNull ImageView container,
            @NonNull ImageView title,
            @NonNull ContactInfoBinding viewPager,
            @NonNull LinearLayout subtitle,
            @NonNull TextView image2,
            @NonNull TextView icon2,
            @NonNull FrameLayout header2,
            @NonNull TabLayout container2,
            @NonNull LinearLayout title2,
            @NonNull QuickActionsBinding subtitle2,
            @NonNull TextView footer2,
            @NonNull ViewPager container3
    ) {
        this.root = root;
        this.image = icon;
        this.icon = title;
        this.header = viewPager;
        this.container = subtitle;
        this.title = image2;
        this.subtitle = icon2;
        this.tabLayout = container2;
        this.footer = subtitle2;
        this.viewPager = container3;
    }
}
