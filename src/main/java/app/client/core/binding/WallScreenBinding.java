/*
 * Holds the wall screen's views as final references passed in once through the constructor.
 * Nothing here finds the views, so the caller must supply each one after the layout is inflated.
 */
package app.client.core.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * The views of the wall screen (fragment_wall), as WallFragment looks them up.
 */
public final class WallScreenBinding {
    /**
     * The outermost view that is handed to the fragment as its content view.
     */
    public final CoordinatorLayout root;
    public final CollapsingToolbarLayout collapsingToolBar;
    public final ImageView imgChat;
    public final LinearLayout linearChat;
    public final RecyclerView recyclerView;
    /**
     * Wraps recyclerView, so a pull on the list starts a refresh.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar topAppBar;

    /**
     * The arguments are stored as given, with no null checks, so any null passed in surfaces only
     * when that field is first used.
     */
    public WallScreenBinding(CoordinatorLayout root, CollapsingToolbarLayout collapsingToolBar, ImageView imgChat,
            LinearLayout linearChat, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, MaterialToolbar topAppBar) {
        this.root = root;
        this.collapsingToolBar = collapsingToolBar;
        this.imgChat = imgChat;
        this.linearChat = linearChat;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.topAppBar = topAppBar;
    }
}
