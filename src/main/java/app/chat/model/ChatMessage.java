/*
 * Maps one chat message from JSON through Gson, and also carries a local path and a picked file
 * for images that are sent from the device.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

import java.io.File;

public class ChatMessage {
    @SerializedName("chat_id")
    public String chatId;

    @SerializedName("id")
    public String id;

    @SerializedName("sent")
    public boolean sent;

    @SerializedName("sender")
    public String sender;

    @SerializedName("seen")
    public boolean seen;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("message")
    public String message;

    @SerializedName("timestamp")
    public String timestamp;

    @SerializedName("type")
    public String type;

    @SerializedName("image")
    public String image;

    /**
     * The image size fields are boxed Floats, so they stay null when the JSON leaves them out.
     */
    @SerializedName("imageWidth")
    public Float imageWidth;

    @SerializedName("imageHeight")
    public Float imageHeight;

    /**
     * This field has no annotation and is not transient, so Gson reads and writes it under the key
     * "localPath".
     */
    public String localPath;

    /** Only ever set on this device (the picked image), never read from the server's JSON. */
    public transient File localFile;
}
