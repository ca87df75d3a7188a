/*
 * Toggles a news row's favourite state. A tap sends the opposite of the article's current favorite
 * flag to the adapter's click listener, which must be a WallItemActions.
 */
package app.wall.ui;

import android.view.View;

import com.aldelia.injustcpss.data.entities.MetaData;

import app.model.news.NewsArticle;

/**
 * News
 */
public class LikeClickListener implements View.OnClickListener {

    public final WallAdapter adapter;
    public final MetaData metaData;

    public LikeClickListener(WallAdapter adapter, MetaData metaData) {
        this.adapter = adapter;
        this.metaData = metaData;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            WallAdapter.OnWallItemClickListener callback = adapter.clickListener;

            NewsArticle news = metaData.news;
            // An article marked favorite sends false, and one not marked sends true. This listener
            // does not change the flag itself.
            boolean value = !news.favorite;

            ((WallItemActions)callback).setFavorite(metaData, value);
        }
    }
}
