/*
 * On each loaded page, appends the events to the activity's list and refreshes the adapter, or
 * sets endReached when the page is null or empty; in both cases it closes the loading dialog and
 * clears loading, which lets UpcomingEventsScrollListener ask for another page.
 */
package app.upcomingevents;

import com.aldelia.injustcpss.ui.upcomingevents.UpcomingEventsActivity;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class EventsLoadObserver implements Observer<ArrayList> {

    public final UpcomingEventsActivity activity;

    public EventsLoadObserver(final UpcomingEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(final ArrayList events) {
        if (events == null || events.size() == 0) {
            activity.endReached = true;
        } else {
            activity.events.addAll(events);
            activity.adapter.notifyDataSetChanged();
        }
        if (activity.loadingDialog != null) {
            activity.loadingDialog.hide();
            activity.loadingDialog.dismiss();
        }
        activity.loading = false;
    }
}
