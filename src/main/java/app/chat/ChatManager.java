/*
 * Keeps one chat socket and the chat list and chat message screens, and sends chat requests over
 * that socket. getInstance creates the shared instance on first call. Both constructors give the
 * socket a ChatUiDispatcher that points back to this manager, so incoming events can reach the
 * screen fields stored here. The request methods return false when the socket is not ready, and
 * the caller is expected to try again.
 */
package app.chat;

import android.content.Context;

import com.google.gson.Gson;
import app.chat.model.ChatSummary;
import com.aldelia.injustcpss.ui.chatlist.ChatListFrag;
import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesFrag;

import s.b.b;
import s.b.c_2;

public class ChatManager {

    //region Variables
    public static ChatManager instance;
    /**
     * Stays null if building the socket throws; every request method checks it and its inner
     * socket first.
     */
    public ChatSocket chatSocket;
    /**
     * Set from outside; ChatSocket's handler reads it through the dispatcher and skips the update
     * while it is null.
     */
    public ChatListFrag chatListFragment;
    public ChatMessagesFrag chatMessagesFragment;
    //endregion

    //region Constructors

    public ChatManager(Context activity) {
        try {
            // The dispatcher gets this manager so socket events can find the screen fields; a
            // failure is only printed and leaves chatSocket null.
            chatSocket = new ChatSocket(new ChatUiDispatcher(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ChatManager() {
        try {
            chatSocket = new ChatSocket(new ChatUiDispatcher(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //endregion

    public boolean markMessagesSeen(String chatId) {
        if ((chatSocket == null) || (chatSocket.socket == null)) {
            // we can't run this yet, call again later.
            return false;
        }
        c_2 data = new c_2();
        // A null chatId still emits the event, just with an empty payload.
        if(chatId != null) {
            try {
                data.a("chat_id", chatId);
            } catch(b e) {
                e.printStackTrace();
                return false;
            }
        }
        this.chatSocket.emit("onMessagesSeen", data);
        return true;
    }

    //region Public Methods

    public boolean requestChatInfo (ChatSummary chat) {
        if ((chatSocket == null) || (chatSocket.socket == null)) {
            // we can't run this yet, call again later.
            return false;
        }

        c_2 data;
        // A null chat sends an empty payload; otherwise the summary is turned into JSON by Gson
        // and rebuilt as the payload, falling back to empty if that fails.
        if (chat == null) {
            data = new c_2 ();
        } else {
            Gson gson = new Gson();
            String json = gson.toJson(chat, ChatSummary.class);
            try {
                data = new c_2 (json);
            } catch (b e) {
                e.printStackTrace ();
                data = new c_2 ();
            }
        }
        chatSocket.emit ("getChatInfo", data);

        return true;
    }

    /**
     * The first call builds the manager through the no-argument constructor, which also opens the
     * socket.
     */
    public static ChatManager getInstance() {
        if (instance == null) {
            instance = new ChatManager();
        }
        return instance;
    }


    //endregion
}
