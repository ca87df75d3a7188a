/*
 * Requests the next page of events when the list cannot scroll any further down. isLoaded is set
 * here before loadEvents and cleared by EventListObserver, so only one request runs at a time.
 * isRefreshing, set once an empty page arrives, stops further loads.
 */
package app.eventlist;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.ui.eventlist.EventListFragment;

public class EventListScrollListener extends RecyclerView.OnScrollListener {
    public final EventListFragment fragment;
    public EventListScrollListener(EventListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // canScrollVertically(1) is false once the bottom is reached; the check runs on every
        // scroll state change, including idle.
        if (!recyclerView.canScrollVertically(1)) {
            if(!fragment.isLoaded && !fragment.isRefreshing){
                fragment.isLoaded = true;
                fragment.viewModel.loadEvents(fragment.spaceType, fragment.spaceId);
            }
        }
    }
}
