/*
 * Holds chat summaries read from the "chats" JSON key, plus a lookup map by chat id that
 * buildIndex fills on request, and a comparator that orders summaries by their timestamp strings.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

public class ChatList {
    @SerializedName("chats")
    public ArrayList<ChatSummary> chats;

    public HashMap<String, ChatSummary> chatsById;

    public void buildIndex(){
        if(chats != null){
            // A new map replaces the old one on each call, while a null chats list leaves the old
            // map as it was; a repeated chatId keeps the later summary.
            chatsById = new HashMap<>();
            for(int i=0;i<chats.size();i++){
                chatsById.put(chats.get(i).chatId, chats.get(i));
            }
        }
    }

    // Sorts chats by timestamp, newest first
    public class TimestampComparator implements Comparator
    {
        @Override
        public int compare(Object obj1, Object obj2)
        {
            ChatSummary user1 = (ChatSummary) obj1;
            ChatSummary user2 = (ChatSummary) obj2;
            // Swapping the arguments reverses the order, and the comparison is on strings, so "3"
            // sorts ahead of "20"; a null timestamp throws NullPointerException.
            return (user2.timestamp.compareTo(user1.timestamp));
        }
    }
}
