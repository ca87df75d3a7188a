/*
 * Logs in through SplashActivity with stored credentials, then opens a chat between the session
 * user and shop 101. It sends a text or a picture and reopens the chat until the server's message
 * list contains it. Sending and storing are not synchronous, since the message goes out over the
 * socket, so a screen opened too early may not list it yet.
 */
package com.aldelia.injustcpss.ui.chatmessage;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.aldelia.injustcpss.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.chat.model.ChatMessage;
import app.chat.model.ChatSummary;
import app.session.UserSession;
import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class ChatMessagesActivityTest {

    static ChatMessagesActivity openChat() {
        ChatSummary chat = new ChatSummary();
        // The user id comes from UserSession, so start() must run first to log in.
        chat.userId = String.valueOf(UserSession.getInstance().user.id);
        chat.shopId = 101;
        ChatMessagesActivity screen = AccountScreens.open(ChatMessagesActivity.class, "chat", chat);
        // Waits until messages is set and loading has finished, so find sees the whole list.
        AccountScreens.waitUntil(() -> screen.chatFragment.messages != null && !screen.chatFragment.isLoading);
        return screen;
    }

    /**
     * Matches on exact message text; returns null when no message has that text.
     */
    static ChatMessage find(ChatMessagesActivity screen, String text) {
        for (ChatMessage m : screen.chatFragment.messages) {
            if (text.equals(m.message)) return m;
        }
        return null;
    }

    static void start() {
        RuntimeEnvironment.getApplication().getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE).edit()
                .putString("email", "user@example.com").putString("password", "password").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starting its next screen marks the login as done.
        AccountScreens.waitUntil(() -> shadowOf(splash).getNextStartedActivity() != null);
    }

    @Test
    public void aTextSentToAShopIsHeldByTheServer() {
        start();
        ChatMessagesActivity screen = openChat();
        screen.chatFragment.sendMessage("Is the cafe open late?", null);
        // Runs queued main-looper work so the send is under way before the chat is reopened.
        shadowOf(Looper.getMainLooper()).idle();

        // The text goes out over the socket; a chat opened before the server stored it is opened
        // again.
        ChatMessagesActivity[] again = {openChat()};
        // When the text is missing, the right side reopens the chat into again[0]. Because
        // openChat never returns null, that side yields false and waitUntil polls again. The
        // one-element array lets the lambda replace the screen.
        AccountScreens.waitUntil(() -> find(again[0], "Is the cafe open late?") != null || (again[0] = openChat()) == null);
        assertNotNull(find(again[0], "Is the cafe open late?"));
    }

    @Test
    public void aPictureSentToAShopIsHeldByTheServer() throws Exception {
        start();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shelf.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 4 by 3 PNG written to the cache directory is the picture to send.
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A null text with a file path sends a picture.
        openChat().chatFragment.sendMessage(null, picture.getPath());

        ChatMessagesActivity[] again = {openChat()};
        // The same reopen-until-found loop, matching any message of type "image", since a picture
        // has no text to match.
        AccountScreens.waitUntil(() -> again[0].chatFragment.messages.stream().anyMatch(m -> "image".equals(m.type))
                || (again[0] = openChat()) == null);
    }
}
