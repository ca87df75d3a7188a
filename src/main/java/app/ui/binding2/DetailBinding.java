/*
 * Keeps ten view references for a CoordinatorLayout screen, including a nested ContactInfoBinding
 * and a nested SocialActionsBinding. The constructor takes sixteen arguments and stores ten of
 * them by position, so the parameter names do not match the fields they fill.
 */
package app.ui.binding2;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class DetailBinding {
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
    public final SocialActionsBinding footer;

    @NonNull
    public final TextView info;

    @NonNull
    public final TextView detail;

    /**
     * Stored positions: root 1, image 3, icon 5, header 6, container 7, title 8, subtitle 9,
     * footer 12, info 14, detail 15; arguments 2, 4, 10, 11, 13 and 16 are dropped. Callers must
     * pass views in this exact order, and any reordering here has to be matched at every call
     * site.
     */
    public DetailBinding(
            @NonNull CoordinatorLayout root,
            @NonNull AppBarLayout image,
            @NonNull ImageView icon,
            @NonNull CollapsingToolbarLayout header,
            @NonNull ImageView container,
            @NonNull ContactInfoBinding title,
            @NonNull LinearLayout subtitle,
            @NonNull TextView footer,
            @NonNull TextView viewPager,
            @NonNull FrameLayout image2,
            @NonNull LinearLayout icon2,
            @NonNull SocialActionsBinding header2,
            @NonNull TextView container2,
            @NonNull TextView subtitle2,
            @NonNull TextView detail,
            @NonNull ViewPager image3
    ) {
        this.root = root;
        this.image = icon;
        this.icon = container;
        this.header = title;
        this.container = subtitle;
        this.title = footer;
        this.subtitle = viewPager;
        this.footer = header2;
        this.info = subtitle2;
        this.detail = detail;
    }
}
