package com.aldelia.injustcpss.ui.upcomingevents;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.Screens;
import testing.AppTestRunner;

@RunWith(AppTestRunner.class)
public class UpcomingEventsActivityTest {

    /** Lists the server's coming events (six of the seven seeded ones; the spring market is past). */
    @Test
    public void listsTheComingEvents() {
        Screens.login("user@example.com");
        UpcomingEventsActivity screen = Screens.open(UpcomingEventsActivity.class, null, null);

        Screens.waitUntil(() -> screen.endReached || screen.recyclerView.getAdapter().getItemCount() >= 6);
        Screens.waitUntil(() -> !screen.loading);
        assertEquals(6, screen.recyclerView.getAdapter().getItemCount());
    }
}
