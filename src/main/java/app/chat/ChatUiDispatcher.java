package app.chat;

import androidx.fragment.app.Fragment;

import app.chat.model.ChatList;
import app.chat.model.ChatMessage;
import app.chat.model.ChatSummary;
import com.aldelia.injustcpss.ui.chatlist.ChatListFrag;
import com.aldelia.injustcpss.ui.chatmessage.ChatMessagesFrag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Applies parsed socket events to the fragments ChatManager currently holds. A null fragment means
 * the event is skipped.
 */
public class ChatUiDispatcher implements ChatSocket.ChatListener {
    public final ChatManager manager;
    public ChatUiDispatcher(final ChatManager manager) {
        this.manager = manager;
    }
    public void onChatInfo(ChatSummary eventChatInfo) {
        ChatMessagesFrag frag = this.manager.chatMessagesFragment;
        if(frag != null) {
            if(eventChatInfo != null) {
                if(eventChatInfo.chatId != null) {
                    // Any event that carries a chat id becomes the open chat. The id comparison in
                    // the else branch then matches, and showChatInfo runs.
                    frag.chat = eventChatInfo;
                }
                ChatSummary openChat = frag.chat;
                String openChatId = openChat.chatId;
                // With no chat id, the peer types must be equal, and then either the peer ids or
                // the peer keys must match. Otherwise the event is ignored.
                if(openChatId == null) {
                    // Without a chat id, match the open chat by its user, then shop or mall.
                    String peerType = eventChatInfo.userId;
                    if(peerType != null) {
                        String openPeerType = openChat.userId;
                        if(openPeerType != null && peerType.equals(openPeerType)) {
                            Integer openPeerId = frag.chat.shopId;
                            Integer peerId;
                            if(openPeerId == null || (peerId = eventChatInfo.shopId) == null || !peerId.equals(openPeerId)) {
                                String openPeerKey = frag.chat.mallId;
                                if(openPeerKey == null) {
                                    return;
                                }
                                String peerKey = eventChatInfo.mallId;
                                if(peerKey == null || !peerKey.equals(openPeerKey)) {
                                    return;
                                }
                            }
                            // On this path the chat is replaced but showChatInfo is not called.
                            frag.chat = eventChatInfo;
                        }
                    }
                } else {
                    String chatId = eventChatInfo.chatId;
                    if(chatId != null && chatId.equals(openChatId)) {
                        frag.chat = eventChatInfo;
                        frag.showChatInfo();
                    }
                }
            }
        }
    }
    public void onNewMessage(ChatMessage message) {
        // 1. If the open chat is the message's chat, add the message there and stop.
        // 2. Otherwise update the chat's summary in the chat list: timestamp, unread count + 1, re-sort.
        Fragment fragment = this.manager.chatMessagesFragment;
        boolean isUnderSameChat = false;
        // Detached fragments are skipped, so the message falls through to the list.
        if((fragment != null) && (fragment.isAdded())) {
            ChatSummary chatSummaryUI = ((ChatMessagesFrag) fragment).chat;
            if((chatSummaryUI != null) && (message!=null)) {
                String chatIdFromMessage = message.chatId;
                String openChatId = chatSummaryUI.chatId;
                // An open chat with no id never matches, so its messages go to the list path.
                isUnderSameChat = ((openChatId != null) && openChatId.equals(chatIdFromMessage));
            }
            if(isUnderSameChat) {
                // add message to chat window
                ((ChatMessagesFrag) fragment).addMessage(message);
                return;
            }
        }
        fragment = this.manager.chatListFragment;
        if((fragment != null) && (fragment.isAdded())) {
            ChatListFrag chatListFragment = ((ChatListFrag) fragment);
            if(message != null) {
                String chatId = message.chatId;
                String timestamp = message.timestamp;
                ChatList chatList = chatListFragment.chatList;
                if(chatList != null) {
                    HashMap<String, ChatSummary> chatsById = chatList.chatsById;
                    // For an unknown chat id the summaries are unchanged, but the list is still
                    // refreshed.
                    ChatSummary chatSummary = (chatsById != null) ? (chatsById.get(chatId)) : null;
                    if(chatSummary != null) {
                        chatSummary.timestamp = timestamp;
                        // The pre-increment already writes the field, so the assignment stores the
                        // same value, e.g. 2 becomes 3.
                        chatSummary.unreadCount = ++chatSummary.unreadCount;
                        ArrayList<ChatSummary> chatSummaries = chatListFragment.chatList.chats;
                        if(chatSummaries != null) {
                            Collections.sort(chatSummaries, chatList.new TimestampComparator());
                        }
                    }
                    chatListFragment.refreshList();
                }
            }
        }
    }
    /**
     * Merges new chats into the shown list. Ids already present are skipped, the rest go to the
     * front, and then everything is re-sorted.
     */
    public void onChatList(ChatList list) {
        ChatListFrag frag = this.manager.chatListFragment;
        if(frag != null) {
            ArrayList<ChatSummary> newChats = list.chats;
            if(newChats != null) {
                // frag.chatList must already be set. If it is not, this throws, and the Handler
                // logs and drops the event.
                ChatList chatList = frag.chatList;
                if(newChats.size() != 0) {
                    if(chatList.chats == null) {
                        chatList.chats = new ArrayList<>();
                    }
                    if(chatList.chatsById == null) {
                        chatList.chatsById = new HashMap<>();
                    }
                    // Walk backwards so the new chats keep their order at the top.
                    int size = newChats.size();
                    // Example: new [A, B, C] inserts C, then B, then A at index 0, giving [A, B,
                    // C, old...].
                    while(--size >= 0) {
                        if(!chatList.chatsById.containsKey(newChats.get(size).chatId)) {
                            chatList.chatsById.put(newChats.get(size).chatId, newChats.get(size));
                            chatList.chats.add(0, newChats.get(size));
                        }
                    }
                }
                ChatList currentList = frag.chatList;
                ArrayList<ChatSummary> chats = currentList.chats;
                if(chats != null) {
                    // Collections.sort is stable, so the front insertion only decides the order
                    // among chats that compare equal.
                    Collections.sort(chats, currentList.new TimestampComparator());
                }
                // Notifies even when no chats were added, because the sort may have reordered
                // them.
                frag.adapter.notifyDataSetChanged();
            }
        }
    }
}
