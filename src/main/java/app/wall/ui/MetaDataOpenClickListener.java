/*
 * Opens a news row's item by passing its MetaData to openItem on the adapter's click listener,
 * cast to WallItemActions. Taps are ignored when no listener is set.
 */
package app.wall.ui;

import android.view.View;

import com.aldelia.injustcpss.data.entities.MetaData;

/**
 * News
 */
public class MetaDataOpenClickListener implements View.OnClickListener {

    public final WallAdapter adapter;
    public final MetaData metaData;

    public MetaDataOpenClickListener(WallAdapter adapter, MetaData metaData) {
        this.adapter = adapter;
        this.metaData = metaData;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            ((WallItemActions) this.adapter.clickListener).openItem(metaData);
        }
    }
}
