/*
 * Sets up the session by hand instead of running the app's start. It logs in over the API, puts
 * the user in UserSession, points SessionState's socket and base URLs at the local server, and
 * gives it a minimal English Language. Then ChatListActivity is created and the main looper is
 * pumped until the fragment's chatList is set from the server's answer. tearDown destroys the
 * activity, closes the chat socket and clears ChatManager's static instance, so the next test
 * starts without a connection.
 */
package com.aldelia.injustcpss.ui.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.User;
import com.aldelia.injustcpss.utils.Language;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.chat.ChatManager;
import app.data.response.UserResponse;
import app.session.UserSession;
import app.swipe.SessionState;
import testing.AccountsApi;

/** The chat list asks the chat server for the user's chats and shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatListFragTest {
    private ActivityController<ChatListActivity> controller;

    @After
    public void tearDown() {
        // controller is null when the test failed before the activity was built.
        if (controller != null) controller.pause().stop().destroy();
        ChatManager manager = ChatManager.instance;
        // Each link in the chain is checked for null, so teardown works however far the setup got.
        if (manager != null && manager.chatSocket != null && manager.chatSocket.socket != null) manager.chatSocket.socket.socket.close();
        // Cleared so the next test builds a new ChatManager.
        ChatManager.instance = null;
    }

    @Test
    public void theUsersChatsArriveFromTheServer() throws Exception {
        UserResponse login = AccountsApi.login(AccountsApi.userApi(RuntimeEnvironment.getApplication()), "user@example.com", "password");
        User user = login.result;
        UserSession.getInstance().user = user;
        SessionState state = SessionState.getInstance();
        state.socketUrl = "http://127.0.0.1:8765";
        state.baseUrl = "http://127.0.0.1:8765";
        Language language = new Language();
        language.lang = "en";
        language.appTexts = new Language.AppTexts();
        state.language = language;
        // Cleared before the screen is built, so a new ChatManager is made using the session set
        // up above.
        ChatManager.instance = null;

        controller = Robolectric.buildActivity(ChatListActivity.class).setup();
        ChatListFrag fragment = controller.get().fragment;
        // A ten-second deadline; each pass runs pending main-looper tasks, then waits 20 ms for
        // the server's reply.
        long end = System.currentTimeMillis() + 10000;
        while (fragment.chatList == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertNotNull("no setChatList answer", fragment.chatList);
        // The server holds one chat for this user, with no unread messages.
        assertEquals(1, fragment.chatList.chats.size());
        assertEquals(user.id, fragment.chatList.chats.get(0).userId);
        assertEquals(Integer.valueOf(0), fragment.chatList.chats.get(0).unreadCount);
        RecyclerView list = controller.get().findViewById(R.id.chat_list);
        // Laid out by hand to 1080 by 1920 so the RecyclerView has a view for its first row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = list.getChildAt(0).findViewById(R.id.txt_title);
        assertEquals(fragment.chatList.chats.get(0).shopName, title.getText().toString());
    }
}
