package com.aldelia.injustcpss.ui.subscriptions;

import static org.junit.Assert.*;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AccountScreens;
import testing.AppTestRunner;

@RunWith(AppTestRunner.class)
public class SubscriptionActivityTest {

    @Test
    public void listsTheUsersSubscriptions() {
        AccountScreens.login("user@example.com");
        SubscriptionActivity screen = AccountScreens.open(SubscriptionActivity.class);
        // items is set only once the answer arrives, so the adapter count is read after it is
        // non-null.
        AccountScreens.waitUntil(() -> screen.items != null);
        assertEquals(2, screen.binding.recyclerView.getAdapter().getItemCount());
    }
}
