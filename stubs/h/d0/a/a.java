package h.d0.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Stand-in for the renamed androidx.viewpager.widget.PagerAdapter: subclasses write getCount as
 * c(), instantiateItem as e, isViewFromObject as f and destroyItem as a.
 */
public abstract class a extends PagerAdapter {

    public abstract int c();

    public abstract boolean f(View view, Object object);

    public Object e(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    public void a(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return f(view, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return e(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }
}
