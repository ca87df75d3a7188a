/*
 * Declares one inject method for an UpcomingEventsActivity; UpcomingEventsBaseActivity casts its
 * component to it.
 */
package app.upcomingevents;

import com.aldelia.injustcpss.ui.upcomingevents.UpcomingEventsActivity;

public interface ActivityInjector {
    void inject(UpcomingEventsActivity activity);
}
