/*
 * Checks that the members manager, started through an explicit intent that names a space type and
 * id, lists that space's members once they arrive from the server.
 */
package com.aldelia.injustcpss.ui.membersmanager;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class MembersManagerActivityTest {

    @Test
    public void listsTheSpacesMembers() {
        AccountScreens.login("owner@example.com");
        // The space type and id travel as intent extras, with the id boxed as an Integer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MembersManagerActivity.class)
                .putExtra("spaceType", "SmallSpace").putExtra("spaceId", Integer.valueOf(111));
        MembersManagerActivity screen = AccountScreens.open(MembersManagerActivity.class, intent);
        AccountScreens.waitUntil(() -> screen.binding.recyclerView.getAdapter() != null && screen.binding.recyclerView.getAdapter().getItemCount() > 0);
        // Space 111 is expected to hold exactly one member in the server's seeded data.
        assertEquals(1, screen.binding.recyclerView.getAdapter().getItemCount());
    }
}
