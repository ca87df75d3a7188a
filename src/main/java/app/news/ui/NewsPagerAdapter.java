/*
 * Builds the media pager's pages from a list of NewsMedia. An item with a filename becomes an
 * image page with a tap-to-expand caption. An item without one whose URL contains youtube.com or
 * youtu.be becomes a page hosting a fragment that is initialized with the video id.
 * instantiateItem picks the page type, the create methods inflate the page and add it to the
 * container, and destroyItem detaches the page and removes any fragment stored in its tag.
 */
package app.news.ui;

import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import app.injection.LayoutIds;
import app.injection.StringResources;
import app.injection.ViewIds;

import app.model.news.NewsMedia;

import i.e.a.b.h.b.h_2;
import i.e.a.d.a.b;
import i.e.a.d.a.c_2;
import i.e.a.d.a.f.j_2;

import java.util.ArrayList;

/**
 * Each page is its own view. instantiateItem adds the view to the container and returns it,
 * isViewFromObject matches by identity, and destroyItem removes it again.
 */
public  class NewsPagerAdapter extends PagerAdapter {
    /**
     * Must be non-null, because getCount and instantiateItem read it directly.
     */
    public ArrayList<NewsMedia> items;
    /**
     * Supplies the resources and the fragment manager used by createVideoItem and destroyItem.
     */
    public AppCompatActivity activity;

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity matching works because each create method returns the same view it added to the
        // container.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        try {

            // A non-null filename marks an image item; otherwise the URL decides the page type.
            if(items.get(position).filename != null) {
                View v = createImageItem(container, position);
                return v;
            } else {
                String url = items.get(position).url;
                if(url.contains("youtube.com") || url.contains("youtu.be")) {
                    View v = createVideoItem(container, position);
                    return v;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached for a non-image item whose URL contains neither host string, or after an
        // exception. In those cases the container itself is returned as the page object.
        return container;
    }

    public final View createImageItem(final ViewGroup container, int position) {
        final TextView titleView;
        final LinearLayout captionLayout;

        ViewGroup v = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(LayoutIds.news_img_layout, container, false);

        ImageView img = (ImageView) v.findViewById(ViewIds.img);
        titleView = (TextView) v.findViewById(ViewIds.txt_title);
        captionLayout = (LinearLayout) v.findViewById(ViewIds.layout_caption);
        // The tag tracks the caption state, where true means collapsed to two lines, so the first
        // tap expands the caption to ten lines.
        captionLayout.setTag(true);

        String url = items.get(position).url;

        h_2.v5(container.getContext()).x(url).H(img);

        // A null or empty caption hides the caption strip.
        if(items.get(position).caption != null && !items.get(position).caption.equals("")) {
            titleView.setText(items.get(position).caption);
            captionLayout.setVisibility(View.VISIBLE);
        } else
            captionLayout.setVisibility(View.GONE);

        captionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(captionLayout != null) {
                    // A collapsed caption (tag true) expands to 10 lines and flips the tag to
                    // false; an expanded caption shrinks back to 2 lines and flips it to true.
                    if((Boolean)captionLayout.getTag()) {
                        titleView.setMaxLines(10);
                        captionLayout.setTag(false);
                    } else {
                        titleView.setMaxLines(2);
                        captionLayout.setTag(true);
                    }
                }
            }
        });

        // The view was inflated without attaching, so it is added here; instantiateItem must place
        // the page in the container itself.
        container.addView(v);
        return v;
    }

    public final View createVideoItem(final ViewGroup container, int position) {
        View v = null;

        LayoutInflater inflater = LayoutInflater.from(container.getContext());

        try {
            v = (ViewGroup) inflater.inflate(LayoutIds.frag_youtube_player, container, false);

            String url = items.get(position).url;



            // Extracts the video id. A URL ending in watch?v=abc splits on "v=" into two parts,
            // giving "abc", and a short form ending in /abc takes the last path segment, "abc". A
            // URL with more than one "v=" keeps its full text.
            if(url.contains("v=")) {
                String[] split = url.split("v=");
                if(split != null && split.length == 2) {
                    url = split[1];
                }
            } else {
                String[] split = url.split("/");
                if(split != null && split.length > 0) {
                    url =  split[split.length - 1];
                }
            }


            final String videoId = url;


            i.e.a.d.a.d f = new i.e.a.d.a.d();

            // After initialization, callback b cues the video at position 0 unless the player
            // state was restored, and in both cases hides the fullscreen button. Callback a is
            // left empty.
            c_2.a lst = new c_2.a() {
                @Override
                public void a(c_2.b provider, b result) {

                }

                // Implement the OnInitializedListener callback methods to be notified of events from the
                // YouTubePlayer object
                @Override
                public void b(c_2.b provider, c_2 player, boolean wasRestored) {
                    if (!wasRestored) {
                        player.cueVideo(videoId, 0);
                    }
                    player.setShowFullscreenButton(false);
                }
            };




            // The key comes from string resources through the activity, so the activity must be
            // set before any video page is created.
            String key = activity.getResources().getString(StringResources.google_api_key);

            h_2.g(key, "Developer key cannot be null or empty");
            f.initialize(key, lst);

            // Add the fragment to the 'container' view
            View playerContainer = v.findViewById(ViewIds.container);
            // A freshly generated id gives this page's container a unique id, so the replace
            // transaction targets this page rather than another one inflated from the same layout.
            playerContainer.setId(View.generateViewId());
            // Uses the framework fragment manager, the same one destroyItem uses for removal.
            activity.getFragmentManager().beginTransaction().replace(playerContainer.getId(), f).commit();
            // The fragment is kept as the page's tag so that destroyItem can find and remove it.
            v.setTag(f);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Inserted at index 0, whereas image pages are appended.
        container.addView(v,0);


        return v;
    }

    @Override
    public int getCount() {
        // Counts every item, including items instantiateItem cannot turn into a page.
        return items.size();
    };

    public NewsPagerAdapter(AppCompatActivity activity, ArrayList<NewsMedia> items) {
        this.items = items;
        this.activity = activity;
    }

    //Used to destroy page
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View page = (View)object;
        // Only pages whose tag holds the fragment trigger a remove transaction; image pages are
        // only detached from the container.
        if(page.getTag() instanceof i.e.a.d.a.d) {
            activity.getFragmentManager().beginTransaction().remove((i.e.a.d.a.d) page.getTag()).commit();
        }
        container.removeView(page);
    }

}
