/*
 * Opens an item tapped inside WallEventsAdapter's list. It goes back through that adapter's
 * WallCallbackAdapter to the outer WallAdapter and calls openItem on the outer adapter's click
 * listener.
 */
package app.wall.ui;

import android.view.View;

import com.aldelia.injustcpss.data.entities.MetaData;

/**
 * News
 * @see WallCallbackAdapter#adapter
 * @see WallItemActions#openItem(MetaData)
 */
public class NewsClickListener implements View.OnClickListener {

    public final WallEventsAdapter adapter;
    public final MetaData metaData;

    public NewsClickListener(WallEventsAdapter adapter, MetaData metaData) {
        this.adapter = adapter;
        this.metaData = metaData;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // Requires the events adapter's listener to be a WallCallbackAdapter and the outer
            // listener a WallItemActions. That is the pairing WallAdapter builds for its events
            // row.
            WallAdapter.OnWallItemClickListener listener = ((WallCallbackAdapter) adapter.listener).adapter.clickListener;
            ((WallItemActions)listener).openItem(this.metaData);
        }
    }
}
