package app.wall.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldelia.injustcpss.ui.wall.WallFragment;

/**
 * Holds the fragment it was built for and declares no methods of its own.
 */
public class WallRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WallFragment fragment;

    public WallRefreshListener(WallFragment fragment) {
        this.fragment = fragment;
    }

    /** Pull to refresh: drops the loaded pages and loads the wall and the events from the start. */
    @Override
    public void onRefresh() {
        fragment.wallItems.clear();
        fragment.pendingItems.clear();
        fragment.adapter.metaDataList.subList(1, fragment.adapter.metaDataList.size()).clear();
        fragment.viewModel.cursor = null;
        fragment.isRefreshing = false;
        fragment.isLoading = true;
        fragment.viewModel.loadWall();
        fragment.viewModel.loadEvents();
    }
}
