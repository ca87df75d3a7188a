/*
 * Loads the next news page for the fragment's space type and id when the list is scrolled to its
 * bottom.
 */
package app.newslist;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.ui.newslist.NewsListFragment;

public class NewsListScrollListener extends RecyclerView.OnScrollListener {
    public final NewsListFragment fragment;

    public NewsListScrollListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // loaded acts as an in-flight flag, set here before the request and cleared by
        // NewsListObserver; pendingRefresh blocks paging once an empty page arrives.
        if (!recyclerView.canScrollVertically(1) && !fragment.loaded && !fragment.pendingRefresh) {
            fragment.loaded = true;
            fragment.viewModel.loadNews(fragment.spaceType, fragment.spaceId);
        }
    }
}
