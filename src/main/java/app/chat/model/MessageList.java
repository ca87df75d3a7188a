/*
 * Wraps the message list found under the "messages" JSON key.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MessageList {
    @SerializedName("messages")
    public ArrayList<ChatMessage> messages;
}
