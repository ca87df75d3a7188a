/*
 * Callback contract that hands an EventActivity to its single method, openEvent.
 */
package app.event.detail;

import com.aldelia.injustcpss.ui.event.EventActivity;

public interface EventOpenCallback {
    void openEvent(EventActivity activity);
}
