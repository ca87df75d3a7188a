/*
 * Robolectric tests that a ChatUiDispatcher, built over the ChatManager singleton, keeps a
 * ChatListFrag's list ordered newest first. setUp puts user "7" and an English language into the
 * session singletons, clears ChatManager.instance, attaches the fragment to a real activity and
 * drains the main looper. It then gives the fragment a two-chat list and checks that the manager
 * reached through getInstance holds this fragment. Each test feeds the dispatcher and reads the
 * fragment's order as concatenated chat ids, plus its adapter's item count.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.aldelia.injustcpss.data.entities.User;
import com.aldelia.injustcpss.ui.chatlist.ChatListFrag;
import com.aldelia.injustcpss.utils.Language;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import app.chat.model.ChatList;
import app.chat.model.ChatMessage;
import app.chat.model.ChatSummary;
import app.session.UserSession;
import app.swipe.SessionState;

/** The chat list stays newest first as messages and new chats arrive. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatUiDispatcherTest {
    private ChatListFrag fragment;
    private ChatUiDispatcher dispatcher;

    @Before
    public void setUp() {
        User me = new User();
        me.id = "7";
        UserSession.getInstance().user = me;
        Language language = new Language();
        language.lang = "en";
        language.appTexts = new Language.AppTexts();
        SessionState.getInstance().language = language;
        // Cleared before the fragment is attached, so the manager checked at the end of setUp is
        // reached afresh through getInstance.
        ChatManager.instance = null;

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new ChatListFrag();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // commitNow runs the transaction, and idling the main looper runs any work it posted
        // before the list is replaced below.
        shadowOf(Looper.getMainLooper()).idle();

        // The starting order is "ab": a at 10:00 is newer than b at 09:00. b starts with 2 unread,
        // which the message test raises to 3.
        fragment.chatList = list(chat("a", "2026-01-02T10:00:00.000Z", 0), chat("b", "2026-01-02T09:00:00.000Z", 2));
        fragment.refreshList();
        dispatcher = new ChatUiDispatcher(ChatManager.getInstance());
        assertEquals(fragment, ChatManager.getInstance().chatListFragment);
    }

    /**
     * Every chat belongs to user "7", the session user, and to shop 1.
     */
    private static ChatSummary chat(String id, String timestamp, int unread) {
        ChatSummary c = new ChatSummary();
        c.chatId = id;
        c.timestamp = timestamp;
        c.unreadCount = unread;
        c.userId = "7";
        c.shopId = 1;
        c.shopName = "Shop " + id;
        return c;
    }

    /**
     * Arrays.asList gives a fixed-size list, so the chats are copied into an ArrayList the code
     * under test can change. buildIndex runs after chats is set, and the tests look chats up
     * through chatsById.
     */
    private static ChatList list(ChatSummary... chats) {
        ChatList list = new ChatList();
        list.chats = new ArrayList<>(Arrays.asList(chats));
        list.buildIndex();
        return list;
    }

    private String order() {
        StringBuilder ids = new StringBuilder();
        for (ChatSummary c : fragment.chatList.chats) ids.append(c.chatId);
        return ids.toString();
    }

    @Test
    public void aMessageMovesItsChatToTheTopWithOneMoreUnread() {
        ChatMessage m = new ChatMessage();
        m.chatId = "b";
        m.userId = "9";
        m.timestamp = "2026-01-02T11:00:00.000Z";
        // The sender "9" is not the session user, and 11:00 is later than a's 10:00. So b moves
        // ahead of a, giving "ba", and its unread count goes from 2 to 3. No chat is added, so the
        // adapter still holds 2 items.
        dispatcher.onNewMessage(m);

        assertEquals("ba", order());
        assertEquals(Integer.valueOf(3), fragment.chatList.chatsById.get("b").unreadCount);
        assertEquals(2, fragment.adapter.getItemCount());
    }

    @Test
    public void newChatsAreMergedOnceAndSortedNewestFirst() {
        // The incoming list brings a new c at 12:00, a duplicate a and a new d a day earlier.
        // Merged with the existing b at 09:00 and sorted newest first, this gives c, a, b, d. a
        // appears once, so there are 4 items, not 5.
        dispatcher.onChatList(list(chat("c", "2026-01-02T12:00:00.000Z", 1), chat("a", "2026-01-02T10:00:00.000Z", 0),
                chat("d", "2026-01-01T08:00:00.000Z", 1)));

        assertEquals("cabd", order());
        assertEquals(4, fragment.adapter.getItemCount());
    }
}
