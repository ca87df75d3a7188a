package com.aldelia.injustcpss.ui.followings;

import org.junit.Test;
import org.junit.runner.RunWith;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class FollowingsActivityTest {

    /** The user's two seeded follows (Central Mall and Cafe Aroma) are listed. */
    @Test
    public void listsTheFollowedSpaces() {
        AccountScreens.login("user@example.com");
        FollowingsActivity screen = AccountScreens.open(FollowingsActivity.class);

        AccountScreens.waitUntil(() -> screen.adapter != null && screen.adapter.getItemCount() == 2);
    }
}
