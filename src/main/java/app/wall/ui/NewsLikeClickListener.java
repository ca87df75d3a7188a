/*
 * Toggles the favourite state of an item in the upcoming events list. It takes the same route back
 * to WallAdapter's click listener as NewsClickListener.
 */
package app.wall.ui;

import android.view.View;

import com.aldelia.injustcpss.data.entities.MetaData;

import app.event.model.Event;

/**
 * News
 */
public class NewsLikeClickListener implements View.OnClickListener {

    public final WallEventsAdapter adapter;
    public final MetaData metaData;
    public final Event newsItem;

    public NewsLikeClickListener(WallEventsAdapter adapter, MetaData data, Event item) {
        this.adapter = adapter;
        this.metaData = data;
        this.newsItem = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            WallAdapter.OnWallItemClickListener callback = ((WallCallbackAdapter) adapter.listener).adapter.clickListener;

            // The new value is the opposite of the Event's isFavorite, not of the MetaData's
            // article. The MetaData is what gets passed to setFavorite.
            boolean value = !newsItem.isFavorite;

            ((WallItemActions)callback).setFavorite(metaData, value);
        }
    }
}
