/*
 * Observer for the events list: it adds the list to pendingItems, makes it the adapter's newsList,
 * and refreshes both the nested events adapter, when there is one, and the wall adapter.
 */
package app.wall.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.wall.WallFragment;

import java.util.ArrayList;

public class WallRefreshObserver implements androidx.lifecycle.Observer {
    public final WallFragment fragment;

    public WallRefreshObserver(WallFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onChanged(Object o) {
        ArrayList<MetaData> metaData = (ArrayList<MetaData>) o;
        fragment.binding.swipeRefresh.setRefreshing(false);
        // addAll appends, so pendingItems grows with each emission until a refresh clears it; a
        // null value throws here.
        fragment.pendingItems.addAll(metaData);
        WallAdapter adapter = fragment.adapter;
        adapter.newsList = metaData;
        RecyclerView.Adapter eventsAdapter = adapter.newsAdapter;
        if (eventsAdapter != null) {
            eventsAdapter.notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();
    }
}
