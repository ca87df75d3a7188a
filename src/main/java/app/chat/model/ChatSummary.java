/*
 * Holds one chat row as read from JSON, with the two participants and any shop and mall it belongs
 * to; it is Serializable, so it can be written whole by Java serialization.
 */
package app.chat.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatSummary implements Serializable {

    @SerializedName("id")
    public String chatId;

    @SerializedName("timestamp")
    public String timestamp;

    @SerializedName("user_id")
    public String userId;

    @SerializedName("user1_uuid")
    public String user1Uuid;

    @SerializedName("user1_firstName")
    public String user1FirstName;

    @SerializedName("user1_lastName")
    public String user1LastName;

    /**
     * user1Image is read from "user_image", not from a "user1_" key.
     */
    @SerializedName("user_image")
    public String user1Image;

    @SerializedName("user2_uuid")
    public String user2Uuid;

    @SerializedName("user2_id")
    public String user2Id;

    /**
     * unreadCount is a boxed Integer, so it is null rather than 0 when the key is missing.
     */
    @SerializedName("unreadCount")
    public Integer unreadCount;
    @SerializedName("shop_id")
    public Integer shopId;
    @SerializedName("mall_id")
    public String mallId;
    @SerializedName("shopName")
    public String shopName;

    @SerializedName("shop_icon")
    public String shopIcon;
    @SerializedName("shop_image")
    public String shopImage;
    @SerializedName("mallName")
    public String mallName;
    @SerializedName("mall_guid")
    public String mallGuid;
    @SerializedName("mall_image")
    public String mallImage;
}
