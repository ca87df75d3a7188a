/*
 * Infinite-scroll trigger: whenever the scroll state changes while the list cannot scroll further
 * down, it shows the helper and loads the next wall page.
 */
package app.wall.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.ui.wall.WallFragment;

public class WallScrollListener extends RecyclerView.OnScrollListener {
    public final WallFragment fragment;

    public WallScrollListener(WallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        if (!recyclerView.canScrollVertically(1)) {

            // isLoading blocks duplicate requests until WallPostsObserver clears it, and
            // isRefreshing, set after an empty page, stops loading until a pull to refresh resets
            // it.
            if (!fragment.isLoading && !fragment.isRefreshing) {
                fragment.isLoading = true;
                fragment.helper.show();
                fragment.viewModel.loadWall();
            }
            // Recyclerview bottom reached
        }
    }
}
