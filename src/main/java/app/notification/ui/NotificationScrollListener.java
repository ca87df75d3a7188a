/*
 * Scroll listener that, on each scroll-state change, tests whether the list can still scroll down;
 * at the bottom it sets the fragment's loaded flag unless loaded or pendingRefresh is already set.
 */
package app.notification.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.ui.notification.NotificationFragment;

public class NotificationScrollListener extends RecyclerView.OnScrollListener {

    public final NotificationFragment fragment;

    public NotificationScrollListener(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Reached the bottom of the list.
        if (!recyclerView.canScrollVertically(1)) {
            if (fragment.loaded || fragment.pendingRefresh)
                return;
            fragment.loaded = true;
        }
    }
}
