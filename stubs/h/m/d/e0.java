package h.m.d;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Stand-in for the renamed androidx.fragment.app.FragmentPagerAdapter: subclasses write getCount
 * as c() and getPageTitle as d(int).
 */
public abstract class e0 extends FragmentPagerAdapter {

    public e0(FragmentManager fm) {
        super(fm);
    }

    public abstract int c();

    public CharSequence d(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return d(position);
    }
}
