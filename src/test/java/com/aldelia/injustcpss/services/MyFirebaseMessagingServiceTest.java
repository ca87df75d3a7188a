/*
 * Walks a chat push from end to end. The messaging service receives a MESSAGING_EVENT intent as
 * Firebase delivers it and posts a notification. The test fires that notification's PendingIntent,
 * and the RedirectActivity it starts picks the next screen. The chat id from the push must reach
 * that screen inside a ChatSummary extra, whether or not the app is in front.
 */
package com.aldelia.injustcpss.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesActivity;
import com.aldelia.injustcpss.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.chat.model.ChatSummary;
import app.redirect.RedirectActivity;
import testing.AppTestRunner;

@RunWith(AppTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /** Delivers a chat push as Firebase does, taps its notification and returns the screen the redirect starts. */
    static Intent tapChatPush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The gcm.notification extras carry the title and body; chat_id is the payload the
        // redirect later needs.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("gcm.notification.title", "Aroma Cafe").putExtra("gcm.notification.body", "We open at 9").putExtra("chat_id", "42");
        // startCommand delivers the intent to the service as a started-service call.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        // The notification is looked up by id 100; sending its content intent only records the
        // started activity on the application shadow.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(100).contentIntent.send();
        // RedirectActivity is built from that recorded intent, so it sees the extras the
        // notification carried.
        Activity redirect = Robolectric.buildActivity(RedirectActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The redirect's next activity is only returned as an intent; it is never run.
        return shadowOf(redirect).getNextStartedActivity();
    }

    @Test
    public void aTappedChatPushOpensThatChatOrLoginWithIt() throws Exception {
        Intent open = tapChatPush();
        assertEquals(ChatMessagesActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("42", ((ChatSummary) open.getSerializableExtra("chat")).chatId);

        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // With no running processes reported, the app counts as not in front, so the same push
        // opens LoginActivity, which still carries the chat.
        shadowOf(am).setProcesses(Collections.emptyList()); // the app is not in front
        open = tapChatPush();
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("42", ((ChatSummary) open.getSerializableExtra("chat")).chatId);
    }
}
