/*
 * Goes through the real start. Credentials are stored and SplashActivity logs in. Once it has
 * started its next screen, ChatListActivity is opened and its fragment is waited on until the chat
 * list arrives. The first row's title must match the first chat's shop name.
 */
package com.aldelia.injustcpss.ui.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTestRunner;

@RunWith(AppTestRunner.class)
public class ChatListActivityTest {

    @Test
    public void theUsersChatWithAShopShows() throws InterruptedException {
        // Splash reads these stored credentials to log in; commit stores them before the splash is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE).edit()
                .putString("email", "user@example.com").putString("password", "password").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Up to 100 rounds of 50 ms, about five seconds in all. Each round runs queued main-looper
        // work, then sleeps so network threads can answer.
        for (int i = 0; i < 100 && shadowOf(splash).getNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        ChatListActivity screen = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        // The same polling, this time for the fragment's chatList, which stays null until the
        // server's reply is handled.
        for (int i = 0; i < 100 && screen.fragment.chatList == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // The message names the failure if the wait ran out.
        assertNotNull("no chats arrived", screen.fragment.chatList);
        RecyclerView list = screen.findViewById(R.id.chat_list);
        // Measuring and laying out the RecyclerView by hand to 1080 by 1920 makes it create its
        // rows, so getChildAt(0) has a view.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(screen.fragment.chatList.chats.get(0).shopName,
                ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
    }
}
