/*
 * Holds a notification's title and text, plus the id and type name of the object it refers to.
 */
package app.model.notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationContent implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("text")
    public String text;
    @SerializedName("objectId")
    public Integer objectId;
    @SerializedName("objectType")
    public String objectType;
}
