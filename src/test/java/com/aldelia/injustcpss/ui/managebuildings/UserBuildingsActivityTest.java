/*
 * Logs in as the owner and opens the owner's buildings screen. It waits until the list has any
 * rows, then requires at least two of them.
 */
package com.aldelia.injustcpss.ui.managebuildings;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class UserBuildingsActivityTest {

    @Test
    public void listsTheOwnersBuildings() {
        AccountScreens.login("owner@example.com");
        UserBuildingsActivity screen = AccountScreens.open(UserBuildingsActivity.class);
        AccountScreens.waitUntil(() -> screen.binding.recyclerView.getAdapter() != null && screen.binding.recyclerView.getAdapter().getItemCount() > 0);
        assertTrue(screen.binding.recyclerView.getAdapter().getItemCount() >= 2);
    }
}
