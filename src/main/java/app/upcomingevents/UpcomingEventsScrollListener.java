/*
 * Asks the view model for more events when a scroll state change finds the list unable to scroll
 * further down, unless a load is running or endReached is set; EventsLoadObserver clears loading
 * afterwards.
 */
package app.upcomingevents;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.ui.upcomingevents.UpcomingEventsActivity;

public class UpcomingEventsScrollListener extends RecyclerView.OnScrollListener {

    public final UpcomingEventsActivity activity;

    public UpcomingEventsScrollListener(final UpcomingEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
        if (!recyclerView.canScrollVertically(1)) {
            if (!activity.loading && !activity.endReached) {
                activity.loading = true;
                // loadingDialog is used without the null check EventsLoadObserver gives it.
                activity.loadingDialog.show();
                activity.viewModel.loadMore();
            }
        }
    }
}
