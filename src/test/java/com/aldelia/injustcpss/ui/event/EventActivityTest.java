package com.aldelia.injustcpss.ui.event;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.event.model.Event;
import testing.AccountScreens;
import testing.AppTestRunner;

@RunWith(AppTestRunner.class)
public class EventActivityTest {

    /** Opened with only the id in the "event" extra: the event is loaded from the server. */
    @Test
    public void loadsTheEventByIdAndShowsItsTitle() {
        AccountScreens.login("user@example.com");
        Event event = new Event();
        event.id = 2;
        EventActivity screen = AccountScreens.open(EventActivity.class, "event", event);

        AccountScreens.waitUntil(() -> screen.binding.titleView.getText().length() > 0);
        assertEquals("Five-a-side football cup", screen.binding.titleView.getText().toString());
    }
}
