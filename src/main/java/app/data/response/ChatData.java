/*
 * Pairs a ChatSummary read from "chatInfo" with a hint string read from "hint".
 */
package app.data.response;

import app.chat.model.ChatSummary;

import com.google.gson.annotations.SerializedName;

public class ChatData {
    @SerializedName("chatInfo")
    public ChatSummary chatInfo;
    @SerializedName("hint")
    public String hint;
}
