package com.aldelia.injustcpss.ui.upcomingevents;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AccountScreens;
import testing.AppTestRunner;

@RunWith(AppTestRunner.class)
public class UpcomingEventsActivityTest {

    /** Lists the server's coming events (six of the seven seeded ones; the spring market is past). */
    @Test
    public void listsTheComingEvents() {
        AccountScreens.login("user@example.com");
        UpcomingEventsActivity screen = AccountScreens.open(UpcomingEventsActivity.class);

        AccountScreens.waitUntil(() -> screen.endReached || screen.recyclerView.getAdapter().getItemCount() >= 6);
        AccountScreens.waitUntil(() -> !screen.loading);
        assertEquals(6, screen.recyclerView.getAdapter().getItemCount());
    }
}
