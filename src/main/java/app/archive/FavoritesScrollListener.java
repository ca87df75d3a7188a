/*
 * Scroll listener that requests the next page of favorites when the list reaches its bottom, for
 * any mode other than mall, shop or product.
 */
package app.archive;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.ui.archive.FavoritesFragment;

public class FavoritesScrollListener extends RecyclerView.OnScrollListener {
    public final FavoritesFragment fragment;

    public FavoritesScrollListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        boolean category = !fragment.mode.equals("mall") && !fragment.mode.equals("shop") && !fragment.mode.equals("product");

        // canScrollVertically(1) being false means the bottom is reached; loadingMore is set
        // before loading so repeated scroll events don't fire duplicate requests, and endReached
        // stops paging.
        if (category && !recyclerView.canScrollVertically(1) && !fragment.loadingMore && !fragment.endReached) {
            fragment.loadingMore = true;
            fragment.viewModel.loadFavorites(fragment.mode);
        }
    }
}
