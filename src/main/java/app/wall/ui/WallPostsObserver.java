/*
 * Observer for a loaded page of wall posts: it appends the page to the fragment's wallItems and
 * the adapter's list, stops the swipe indicator and the helper, and clears isLoading.
 */
package app.wall.ui;

import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.ui.wall.WallFragment;

import java.util.ArrayList;

public class WallPostsObserver implements androidx.lifecycle.Observer {
    public final WallFragment fragment;

    public WallPostsObserver(WallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList<MetaData> metaData = (ArrayList<MetaData>) o;

        fragment.binding.swipeRefresh.setRefreshing(false);
        // A null or empty page sets isRefreshing, which makes WallScrollListener stop loading
        // further pages.
        if (metaData != null && metaData.size() != 0) {
            fragment.wallItems.addAll(metaData);
            WallAdapter adapter = fragment.adapter;
            adapter.metaDataList.addAll(metaData);
            adapter.notifyDataSetChanged();
        } else {
            fragment.isRefreshing = true;
        }
        fragment.helper.hide();
        fragment.isLoading = false;
    }
}
