/*
 * Click handler for a wall event's direction icon: with a listener set on the adapter, it reaches
 * the wall fragment through the same cast chain as the calendar handler and calls
 * WallFragment.openNavigation with the item.
 */
package app.wall.ui;

import android.view.View;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.wall.WallFragment;

public class MetaDataActionListener implements View.OnClickListener {
    public final MetaData metaData;
    public final WallEventsAdapter adapter;

    public MetaDataActionListener(WallEventsAdapter adapter, MetaData metaData) {
        this.adapter = adapter;
        this.metaData = metaData;
    }

    @Override
    public void onClick(View view) {
        // Without a listener the click does nothing.
        if (adapter.listener != null) {
            WallFragment.openNavigation(((WallItemActions) ((WallCallbackAdapter) adapter.listener).adapter.clickListener).fragment, metaData);
        }
    }
}
