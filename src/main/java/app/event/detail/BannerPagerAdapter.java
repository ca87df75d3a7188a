/*
 * Supplies ViewPager pages from a list of EventMedia banners, one page per list entry. For an
 * entry with a filename, instantiateItem builds an ImageView, passes the entry's url and that view
 * into the h_2 call chain, adds the view to the container at full size and returns it as the page
 * key. isViewFromObject and destroyItem then match and remove pages through that same returned
 * object. getCount follows the list size, so the list and the pager have to stay in step.
 */
package app.event.detail;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.event.model.EventMedia;

import i.e.a.b.h.b.h_2;

import java.util.ArrayList;

public class BannerPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * Assigned only by the constructor here, but public; getCount and instantiateItem read it on
     * every call, so a null list fails at the first call.
     */
    public ArrayList<EventMedia> banners;

    public BannerPagerAdapter(ArrayList<EventMedia> banners) {
        this.banners = banners;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView textView;
        // Entries whose filename is null skip all view building and take the else branch, which
        // returns the container itself rather than a child view.
        if (banners.get(position).filename != null) {
            textView = new TextView(container.getContext());
            textView.setBackgroundColor(Color.parseColor("#80000000"));
            textView.setPadding(16, 16, 16, 16);
            textView.setTextColor(Color.WHITE);
            textView.setVisibility(View.GONE);

            ImageView imageView = new ImageView(container.getContext());
            try {
                h_2.v5(container.getContext()).x(banners.get(position).url).H(imageView);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Index -1 appends the view after any existing children, and the MATCH_PARENT
                // params make it fill the page in both directions.
                container.addView(imageView, -1, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            } catch (Exception ex) {
                // If the h_2 chain throws, addView is never reached; the exception is only printed
                // and the ImageView is still returned below.
                ex.printStackTrace();
            }
            return imageView;
        }else {
            return container;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Views are matched to pages by identity, so this depends on instantiateItem returning the exact view it
        // added.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes whatever object instantiateItem returned, cast back to View.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Counts every entry, including those without a filename.
        return banners.size();
    }
}
