package app.data.chat.model;

import com.google.gson.annotations.SerializedName;

/**
 * The request for an older page of a chat's messages, sent as the getMessages payload: the chat,
 * its two sides, and the time of the oldest message already shown.
 */
public class MessagesRequest {
    @SerializedName("id")
    public String chatId;

    @SerializedName("sender_id")
    public String senderId;

    @SerializedName("receiver_id")
    public String receiverId;

    @SerializedName("last_message_time")
    public String lastMessageTime;
}
