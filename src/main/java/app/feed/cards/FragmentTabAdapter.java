package app.feed.cards;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

public class FragmentTabAdapter extends FragmentPagerAdapter {
	public String[] titles;
	public Fragment[] fragments;

    public long itemId;

	public FragmentTabAdapter(Context context, FragmentManager fm, String[] titles, Fragment[] fragments) {
		super(fm);
		this.itemId = itemId;
		this.titles = titles;
		this.fragments = fragments;
	}

	// The fragment of the tab at the given position
	@Override
	public Fragment getItem(int position) {
		return fragments[position];
	}

	// Number of tabs
	@Override
	public int getCount() {
		// The tab count comes from titles alone. The length of fragments is not considered.
		return titles.length;
	}

	// Title of the tab at the given position, empty past the end
	@Override
	public CharSequence getPageTitle(int position) {
		// Positions at or past the end give an empty title instead of throwing. Negative positions
		// still throw.
		if(position < titles.length)
		    return titles[position];
		else
			return "";
	}
}
