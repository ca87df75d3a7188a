/*
 * News feed adapter that lists MetaData rows of two kinds. Type 4 rows show an article with its
 * image, categories, title, localised date and like and share buttons. A type 5 row placed first
 * hosts a horizontal WallEventsAdapter over the newsList field. Taps become small listener objects
 * that call back through clickListener, and the events row gives WallEventsAdapter a
 * WallCallbackAdapter so its taps reach the same listener. lastVisibleIndex carries the events
 * list's scroll position from onViewRecycled to the next bind of that row.
 */
package app.wall.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.data.entities.MetaData;

import app.client.main.R;
import app.ui.binding2.NewsListItemBinding;
import app.client.main.binding.UpcomingEventsBinding;
import app.model.news.NewsArticle;
import app.swipe.SessionState;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

/**
 * News
 * @see WallEventsAdapter
 */
public class WallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Used for the events list's layout manager and each new WallEventsAdapter, while context
     * serves inflation and image loading.
     */
    public Activity activity;
    /**
     * Replaced by a new instance on every bind of the events row; only the latest one is kept
     * here.
     */
    public WallEventsAdapter newsAdapter;
    /**
     * Index 0 holds the events row added by the constructor, so news entry i from the constructor
     * sits at position i + 1. For example, the first article is at position 1.
     */
    public ArrayList<MetaData> metaDataList = new ArrayList<>();
    /**
     * The same list object is handed to every WallEventsAdapter this adapter creates.
     */
    public ArrayList<MetaData> newsList = new ArrayList<>();
    /**
     * Last visible position of the events list, saved when its row is recycled and read on the
     * next bind. Starts at 0.
     */
    public int lastVisibleIndex = 0;
    /**
     * Receives openItem and setFavorite calls from the row listeners, which cast it to
     * WallItemActions.
     */
    public OnWallItemClickListener clickListener;

    public WallAdapter(Context context, Activity context2, ArrayList<MetaData> newsList, OnWallItemClickListener listener) {
        this.context = context;
        this.activity = context2;
        // the first row is always the upcoming events row
        this.metaDataList.add(new MetaData(5));
        // The caller's entries are copied into this adapter's own list, so later changes to the
        // caller's list do not show here.
        this.metaDataList.addAll(newsList);
        this.clickListener = listener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return metaDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The MetaData type is used directly as the view type, and both onCreateViewHolder and
        // onBindViewHolder switch on it.
        int type = metaDataList.get(position).type;
        return type;
    }

    // view type 4: news item, 5: upcoming events row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View view = null;
        RecyclerView.ViewHolder offersViewHolder = null;
        if (viewType == 4) {
            NewsListItemBinding binding = NewsListItemBinding.inflate(inflater, parent, false);
            offersViewHolder = new NewsViewHolder(binding);
        } else if (viewType == 5) {
            // The events row is bound by hand. Each required child is looked up by id, and a
            // missing one throws a NullPointerException naming its resource before the binding is
            // built.
            view = inflater.inflate(R.layout.wall_upcoming_events, parent, false);
            LinearLayout linearUpcomingEvents = (LinearLayout) view.findViewById(R.id.linear_upcoming_events);
            RecyclerView recyclerEvents = (RecyclerView) view.findViewById(R.id.recycler_view_events);
            TextView txtSeeAll = (TextView) view.findViewById(R.id.txt_see_all);
            TextView txtTitle = (TextView) view.findViewById(R.id.txt_upcoming_events);
            if (linearUpcomingEvents == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.linear_upcoming_events)));
            } else if (recyclerEvents == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_view_events)));
            } else if (txtSeeAll == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txt_see_all)));
            } else if (txtTitle == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txt_upcoming_events)));
            } else {
                // The inflated root is cast to LinearLayout, so the layout's root must be one.
                UpcomingEventsBinding binding = new UpcomingEventsBinding((LinearLayout) view, linearUpcomingEvents, recyclerEvents, txtSeeAll, txtTitle);
                offersViewHolder = new UpcomingEventsViewHolder(binding);
            }
        }

        return offersViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MetaData data = this.metaDataList.get(position);

        switch (data.type) {
            case 4: {
                // Any exception while binding a news row is printed, and the row keeps whatever
                // was bound before the failure, apart from its click listeners.
                try {
                    NewsArticle news = data.news;
                    NewsViewHolder viewHolder = (NewsViewHolder) holder;
                    // Only the first teaser image is used; a null or empty image list skips the
                    // load.
                    if (news.newsTeaserImages != null && news.newsTeaserImages.size() != 0) {
                        String image = news.newsTeaserImages.get(0).url;
                        Uri imageUri = Uri.parse(image);
                        i.e.a.b.h.b.h_2.v5(this.context).v(imageUri).H(viewHolder.binding.image);
                    }
                    String category = "";
                    if (news.newsCategories != null && news.newsCategories.size() != 0) {
                        // Tag values are joined with ", " and nothing follows the last one: tags A
                        // and B give "A, B".
                        for (int l = 0; l < news.newsCategories.size(); l++) {
                            category += news.newsCategories.get(l).tagValue;
                            if (l != news.newsCategories.size() - 1) {
                                category += ", ";
                            }
                        }
                        viewHolder.binding.type.setVisibility(View.VISIBLE);
                        viewHolder.binding.type.setText(category);
                    } else {
                        viewHolder.binding.type.setVisibility(View.GONE);
                    }
                    String title;
                    if (news.title != null) {
                        // The title may contain HTML. FROM_HTML_MODE_COMPACT parses it, and
                        // String.valueOf keeps only the text, dropping styling.
                        title = String.valueOf(Html.fromHtml(news.title, Html.FROM_HTML_MODE_COMPACT));
                        viewHolder.binding.title.setVisibility(View.VISIBLE);
                        viewHolder.binding.title.setText(title);
                    } else {
                        viewHolder.binding.title.setVisibility(View.GONE);
                    }
                    // The writer line is hidden for every article.
                    viewHolder.binding.writer.setVisibility(View.GONE);
                    SimpleDateFormat sdf;
                    // publishDate holds epoch seconds
                    if (SessionState.getInstance().languageCode.equals("fa")) {
                        // Language "fa" gets a Persian calendar date formatted by
                        // PersianDateFormat with pattern "j F Y". Every other language code takes
                        // the else branch below.
                        if (news.publishDate == null) {
                            viewHolder.binding.date.setVisibility(View.GONE);
                        } else {
                            sdf = new SimpleDateFormat("yyyy/MM/dd");
                            // Seconds become milliseconds by string: "1600000000" plus "000"
                            // parses as 1600000000000. A non-numeric date throws
                            // NumberFormatException, which the catch below handles.
                            Date date = new Date(Long.parseLong(news.publishDate.replaceAll("\\.\\d+$", "") + "000"));
                            PersianDate pDate = new PersianDate(Long.valueOf(date.getTime()));
                            PersianDateFormat pdformater = new PersianDateFormat("j F Y");
                            title = pdformater.format(pDate);
                            viewHolder.binding.date.setVisibility(View.VISIBLE);
                            viewHolder.binding.date.setText(title);
                        }
                    } else {
                        if (news.publishDate == null) {
                            viewHolder.binding.date.setVisibility(View.GONE);
                        } else {
                            // SimpleDateFormat uses the device's default time zone and locale, so
                            // the same timestamp can show different days on different devices.
                            sdf = new SimpleDateFormat("yyyy/MM/dd");
                            // A fractional part is removed first, so "1600000000.25" becomes
                            // "1600000000" before "000" is appended. Both branches strip it.
                            title = sdf.format(new Date(Long.parseLong(news.publishDate.replaceAll("\\.\\d+$", "") + "000")));
                            viewHolder.binding.date.setVisibility(View.VISIBLE);
                            viewHolder.binding.date.setText(title);
                        }
                    }
                    // The fav button's icon and tag both follow the article's favorite flag,
                    // filled when true.
                    if (news.favorite) {
                        viewHolder.binding.toolbar.favButton.setImageResource(R.drawable.ic_like_fill);
                        viewHolder.binding.toolbar.favButton.setTag(news.favorite);
                    } else {
                        viewHolder.binding.toolbar.favButton.setImageResource(R.drawable.ic_like);
                        viewHolder.binding.toolbar.favButton.setTag(news.favorite);
                    }
                    // Leaves the switch at once, but the finally block still runs first.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Listeners are set again on every bind, failed or not, so each one captures
                    // this row's MetaData, not the entry the holder showed before.
                    NewsViewHolder viewHolder = (NewsViewHolder) holder;
                    viewHolder.binding.image.setOnClickListener(new MetaDataOpenClickListener(this, data));
                    viewHolder.binding.toolbar.favButton.setOnClickListener(new LikeClickListener(this, data));
                    viewHolder.binding.toolbar.shareButton.setOnClickListener(new MetaDataShareClickListener(this, data));
                }
            }
            break;

            case 5: {
                // Theme colour, texts and direction are read from SessionState on every bind, so
                // session changes show the next time this row is bound.
                UpcomingEventsViewHolder viewHolder = (UpcomingEventsViewHolder) holder;
                // setTextColor takes themeColor as a packed ARGB colour int.
                viewHolder.binding.txtSeeAll.setTextColor(SessionState.getInstance().themeColor);
                viewHolder.binding.txtUpcomingEvents.setText(SessionState.getInstance().language.appTexts.upcomingEventsTitle);
                viewHolder.binding.txtSeeAll.setText(SessionState.getInstance().language.appTexts.seeAllText);
                if (SessionState.getInstance().direction.equals("rtl")) {
                    viewHolder.binding.linearUpcomingEvents.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                } else {
                    viewHolder.binding.linearUpcomingEvents.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_RTL);
                }
                // A new listener is attached on each bind, tied to this adapter.
                viewHolder.binding.txtSeeAll.setOnClickListener(new UpcomingEventsClickListener(this));
                if (SessionState.getInstance().direction.equals("rtl")) {
                    // With an "rtl" direction the horizontal events list is laid out reversed.
                    viewHolder.binding.recyclerViewEvents.setLayoutManager(new LinearLayoutManager(activity, LinearLayout.HORIZONTAL, true));
                } else {
                    viewHolder.binding.recyclerViewEvents.setLayoutManager(new LinearLayoutManager(activity, LinearLayout.HORIZONTAL, false));
                }
                // A new WallEventsAdapter on every bind resets the events list's scroll state,
                // which lastVisibleIndex then restores.
                newsAdapter = new WallEventsAdapter(activity, newsList, new WallCallbackAdapter(this));
                // If position 3 was last visible when the row was recycled, the new list scrolls
                // to position 2. A saved -1, the NO_POSITION value from
                // findLastVisibleItemPosition, skips the scroll.
                viewHolder.binding.recyclerViewEvents.setAdapter(newsAdapter);
                // restore the scroll position saved when the row was recycled
                if (lastVisibleIndex >= 0)
                    viewHolder.binding.recyclerViewEvents.scrollToPosition(lastVisibleIndex - 1);

                newsAdapter.notifyDataSetChanged();
            }
            break;

            // Unknown types bind nothing.
            default: {
            }
            break;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only the events row saves state when recycled; news rows keep nothing.
        if (holder instanceof UpcomingEventsViewHolder) {
            UpcomingEventsViewHolder onVHRecycled = (UpcomingEventsViewHolder) holder;
            if (onVHRecycled != null) {
                // The cast relies on the LinearLayoutManager set in onBindViewHolder. The saved
                // index is read back on the next bind of the events row.
                lastVisibleIndex = ((LinearLayoutManager) onVHRecycled.binding.recyclerViewEvents.getLayoutManager()).findLastVisibleItemPosition();
                Log.i("lastVisibleEvent", "" + lastVisibleIndex);
            }
        }
    }

    /**
     * Holder for type 4 rows. Its constructor sizes the image once per holder, not on each bind.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public NewsListItemBinding binding;

        public NewsViewHolder(NewsListItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            ImageView imageView = binding.image;
            try {
                // square image: height follows the screen width
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                int height = displayMetrics.heightPixels;
                int width = displayMetrics.widthPixels;
                // Resources.getSystem gives the whole display's metrics, so a 1080 px wide screen
                // gives a 1080 px tall image. If the image view has no layout params, the
                // resulting exception is caught and printed and the inflated height stays.
                imageView.getLayoutParams().height = width;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holder for the type 5 row that onCreateViewHolder builds by hand.
     */
    public class UpcomingEventsViewHolder extends RecyclerView.ViewHolder {

        public UpcomingEventsBinding binding;

        public UpcomingEventsViewHolder(UpcomingEventsBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Row listeners reach these methods only after casting the listener to WallItemActions, so
     * other implementations fail on a tap.
     */
    public interface OnWallItemClickListener {
        void openItem(MetaData metaData);
        void setFavorite(MetaData metaData, boolean favorite);
    }
}
