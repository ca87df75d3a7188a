/*
 * Checks that the memberships screen, opened for a logged-in user, fills its list from the server
 * and shows exactly two spaces once rows arrive.
 */
package com.aldelia.injustcpss.ui.memberships;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class MembershipsActivityTest {

    @Test
    public void listsTheSpacesTheUserIsAMemberOf() {
        AccountScreens.login("user@example.com");
        MembershipsActivity screen = AccountScreens.open(MembershipsActivity.class);
        // The count is read only after the adapter exists and holds rows, so the check below never
        // sees an unset or still-empty list.
        AccountScreens.waitUntil(() -> screen.binding.recyclerView.getAdapter() != null && screen.binding.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(2, screen.binding.recyclerView.getAdapter().getItemCount());
    }
}
