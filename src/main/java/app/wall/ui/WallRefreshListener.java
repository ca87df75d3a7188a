package app.wall.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldelia.injustcpss.ui.wall.WallFragment;

/**
 * Holds the fragment it was built for and declares no methods of its own.
 */
public class WallRefreshListener implements SwipeRefreshLayout.h_2 {
    public final WallFragment fragment;

    public WallRefreshListener(WallFragment fragment) {
        this.fragment = fragment;
    }
}
