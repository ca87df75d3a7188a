/*
 * Card callbacks for the news list: tapping a news or event card opens its detail screen, the more
 * button is handed to a static method on NewsListFragment, and share, like and add taps do
 * nothing.
 */
package app.newslist;

import android.content.Intent;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.event.EventActivity;
import com.aldelia.injustcpss.ui.news.NewsActivity;
import com.aldelia.injustcpss.ui.newslist.NewsListFragment;

import app.feed.cards.CardAdapter;

import java.io.Serializable;

public class NewsListItemListener implements CardAdapter.CardListener {
    public final NewsListFragment fragment;

    public NewsListItemListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMoreClick(MetaData metaData) {
        NewsListFragment.forwardNewsItem(fragment, metaData);
    }

    @Override
    public void onShareClick(MetaData metaData) {
    }

    @Override
    public void onItemClick(MetaData metaData) {
        Intent intent;
        String extra;
        Serializable item;

        // metaData must be non-null; type 4 opens NewsActivity with the news under "news", type 5
        // opens EventActivity with the event under "event", and any other type returns without
        // navigating or closing the menu.
        switch (metaData.type) {
            case 4:
                extra = "news";
                item = metaData.news;
                intent = new Intent(fragment.getContext(), NewsActivity.class);
                break;
            case 5:
                extra = "event";
                item = metaData.event;
                intent = new Intent(fragment.getContext(), EventActivity.class);
                break;
            default:
                return;
        }

        intent.putExtra(extra, item);
        fragment.startActivity(intent);
        fragment.dismissMenu();
    }

    @Override
    public void onLikeClick(MetaData metaData, boolean like) {
    }

    @Override
    public void onAddClick(MetaData metaData) {
    }
}
