package com.aldelia.injustcpss.ui.event;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.event.model.Event;
import testing.Screens;
import testing.AppTestRunner;

@RunWith(AppTestRunner.class)
public class EventActivityTest {

    /** Opened with only the id in the "event" extra: the event is loaded from the server. */
    @Test
    public void loadsTheEventByIdAndShowsItsTitle() {
        Screens.login("user@example.com");
        Event event = new Event();
        event.id = 2;
        EventActivity screen = Screens.open(EventActivity.class, "event", event);

        Screens.waitUntil(() -> screen.binding.titleView.getText().length() > 0);
        assertEquals("Five-a-side football cup", screen.binding.titleView.getText().toString());
    }
}
