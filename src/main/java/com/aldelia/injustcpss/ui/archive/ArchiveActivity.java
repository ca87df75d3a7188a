/*
 * Shows five favourite lists as swipeable tabs under a page header. onCreate inflates the tab-page
 * layout and builds a TabsBinding from its header, tab strip and pager. It then gives the pager an
 * adapter whose page i is a FavoritesFragment for MODES[i], titled by entry i of favorites_tabs.
 */
package com.aldelia.injustcpss.ui.archive;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aldelia.injustcpss.R;
import com.google.android.material.tabs.TabLayout;

import app.archive.ArchiveActivityBase;
import app.archive.ArchiveTabListener;
import app.ui.binding2.PageHeaderBinding;
import app.ui.binding2.TabsBinding;

/**
 * The favourites archive: one tab per kind (big spaces, shops, products, news, events).
 */
public class ArchiveActivity extends ArchiveActivityBase {

    /** The kinds of favourite, in tab order, as the favourites requests name them. */
    public static final String[] MODES = {"mall", "shop", "product", "news", "event"};

    /**
     * Null until onCreate builds it.
     */
    public TabsBinding binding;
    public int selectedTabPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_tabs_page, null);
        binding = new TabsBinding((LinearLayout) root, PageHeaderBinding.bind(root.findViewById(R.id.header)),
                (TabLayout) root.findViewById(R.id.tab_layout), (ViewPager) root.findViewById(R.id.pager));
        setContentView(binding.root);
        // Titles are indexed by the same position as MODES, so this array needs at least five
        // entries or getPageTitle throws ArrayIndexOutOfBoundsException.
        final String[] titles = getResources().getStringArray(R.array.favorites_tabs);
        binding.content.txtHeader.setText(R.string.shops_favorites);
        // With this behaviour only the page on screen reaches the resumed state; neighbouring
        // pages the pager keeps stay only started.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The mode travels as a fragment argument, so a fragment the system recreates
                // still knows its kind.
                return FavoritesFragment.newInstance(MODES[position]);
            }

            @Override
            public int getCount() {
                return MODES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Runs after setAdapter, so the tabs are built at once from the adapter's five titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new ArchiveTabListener(this));
    }
}
