/*
 * Holds a LinearLayout root with a nested PageHeaderBinding, a TabLayout and a ViewPager, each
 * stored exactly as passed.
 */
package app.ui.binding2;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PageHeaderBinding content;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public TabsBinding(@NonNull LinearLayout root, @NonNull PageHeaderBinding content,
                        @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.root = root;
        this.content = content;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
