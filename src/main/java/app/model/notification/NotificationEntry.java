/*
 * Pairs one notification's id and send time with its content and a related news item.
 */
package app.model.notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationEntry implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("sendTimestamp")
    public String sendTimestamp;
    /**
     * These two keys begin with capitals, and they must match the JSON exactly.
     */
    @SerializedName("Notification")
    public NotificationContent notification;
    @SerializedName("NotificationObject")
    public NewsItem notificationObject;
}
