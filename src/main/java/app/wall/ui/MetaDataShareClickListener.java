/*
 * Handles a news row's share button. It passes the row's MetaData to openMetaData on the fragment
 * held by the adapter's click listener, which must be a WallItemActions.
 */
package app.wall.ui;

import android.view.View;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.wall.WallFragment;

/**
 * News
 */
public class MetaDataShareClickListener implements View.OnClickListener {

    public final WallAdapter adapter;
    public final MetaData metaData;

    public MetaDataShareClickListener(WallAdapter adapter, MetaData metaData) {
        this.adapter = adapter;
        this.metaData = metaData;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the tap is dropped.
        if (adapter.clickListener != null) {
            WallAdapter.OnWallItemClickListener callback = adapter.clickListener;
            ((WallItemActions) callback).fragment.openMetaData(metaData);
        }
    }
}
