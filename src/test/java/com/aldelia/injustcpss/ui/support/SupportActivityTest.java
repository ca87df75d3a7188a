/*
 * Opens SupportActivity for a logged-in user and checks that a non-empty hint shows once the chat
 * data has loaded.
 */
package com.aldelia.injustcpss.ui.support;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class SupportActivityTest {

    @Test
    public void showsTheSupportHintAndChat() {
        AccountScreens.login("user@example.com");
        SupportActivity support = AccountScreens.open(SupportActivity.class);
        // The hint is read only after chatData is set, meaning after the server answered.
        AccountScreens.waitUntil(() -> support.chatData != null);
        assertTrue(support.hintText.getText().length() > 0);
    }
}
