/*
 * Wraps a list of notification entries with a status string and a description read from the desc
 * key.
 */
package app.model.notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NotificationListResponse implements Serializable {

    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public List<NotificationEntry> result = null;
}
