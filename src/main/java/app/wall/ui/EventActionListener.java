/*
 * Click handler for an event's calendar icon: when the adapter has a listener, it follows that
 * listener back to the wall fragment's activity and passes that activity with the event to h_2.t.
 */
package app.wall.ui;

import android.view.View;

import app.event.model.Event;
import i.e.a.b.h.b.h_2;

public class EventActionListener implements View.OnClickListener {
    public final Event event;
    public final WallEventsAdapter adapter;

    public EventActionListener(WallEventsAdapter adapter, Event event) {
        this.adapter = adapter;
        this.event = event;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // The casts assume the listener is a WallCallbackAdapter whose adapter's click
            // listener is a WallItemActions; any other type throws ClassCastException.
            h_2.t(((WallItemActions) ((WallCallbackAdapter) adapter.listener).adapter.clickListener).fragment.getActivity(), event);
        }
    }
}
