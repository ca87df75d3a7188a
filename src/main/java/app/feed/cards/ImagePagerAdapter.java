package app.feed.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.swipe.SessionState;

import i.e.a.b.h.b.h_2;

import java.util.ArrayList;

/**
 * Each page is keyed by its own inflated view: instantiateItem returns the view, and
 * isViewFromObject and destroyItem treat the given object as that view.
 */
public class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public ArrayList<String> images;
    // Constructor of the class
    public ImagePagerAdapter(ArrayList<String> images)
    {
        this.images = images;
    }
    // Returns the number of images
    @Override public int getCount()
    {
        return images.size();
    }
    // Checks whether the page view belongs to the given object
    @Override public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }
    // Inflates the page view and loads the image
    // at the given position into it
    @Override public Object instantiateItem(ViewGroup container,
                                            int position)
    {
        // Initializing the layout inflator
        LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
        // Getting the view
        View view = layoutInflater.inflate(LayoutIds.news_img_layout,container, false);
        // Declaring the ImageView
        ImageView imageView = view.findViewById(ViewIds.img);

        final TextView txtTitle = (TextView) view.findViewById(ViewIds.txt_title);

        txtTitle.setVisibility(View.GONE);

        final LinearLayout layoutCaption = (LinearLayout) view.findViewById(ViewIds.layout_caption);
        layoutCaption.setTag(true);
        layoutCaption.setVisibility(View.GONE);
        String baseUrl = SessionState.getInstance().baseUrl;
        baseUrl=baseUrl+"/v2";
        // No separator is added, so each entry needs its own leading slash. For example, base "B"
        // and entry "/p/1.jpg" give "B/v2/p/1.jpg". The position must lie within images.
        String uri = baseUrl + images.get(position);
        h_2.v5(container.getContext()).x(uri).H(imageView);

        // Adding the View
        container.addView(view);
        // This view comes back later as the object given to isViewFromObject and destroyItem, and
        // destroyItem casts it back to View.
        return view;
    }
    // Removes the page view from the container
    @Override public void destroyItem(ViewGroup container, int position,
                                      Object object)
    {
        container.removeView((View)object);
    }
}
