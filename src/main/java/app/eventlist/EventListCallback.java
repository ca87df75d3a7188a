/*
 * Callback contract with one method, bindFragment, which receives an EventListFragment.
 */
package app.eventlist;

import com.aldelia.injustcpss.ui.eventlist.EventListFragment;

public interface EventListCallback {
    void bindFragment(EventListFragment list);
}
