/*
 * Holds the views of the upcoming-events row as final references set once in the constructor, with
 * the events list and the heading and see-all texts.
 */
package app.client.main.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the wall's upcoming events row (wall_upcoming_events), as WallAdapter looks them up.
 */
public final class UpcomingEventsBinding {
    public final LinearLayout root;
    public final LinearLayout linearUpcomingEvents;
    public final RecyclerView recyclerViewEvents;
    public final TextView txtSeeAll;
    public final TextView txtUpcomingEvents;

    /**
     * The arguments are stored as given, with no checks, in this order.
     */
    public UpcomingEventsBinding(LinearLayout root, LinearLayout linearUpcomingEvents, RecyclerView recyclerViewEvents,
            TextView txtSeeAll, TextView txtUpcomingEvents) {
        this.root = root;
        this.linearUpcomingEvents = linearUpcomingEvents;
        this.recyclerViewEvents = recyclerViewEvents;
        this.txtSeeAll = txtSeeAll;
        this.txtUpcomingEvents = txtUpcomingEvents;
    }
}
