/*
 * Wraps the status and description of a reply around a ChatData result.
 */
package app.data.response;

import com.google.gson.annotations.SerializedName;

public class ChatResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public ChatData result;
}
