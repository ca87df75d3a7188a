/*
 * Maps one media item attached to an event from JSON. Most descriptive fields, such as the
 * caption, credit, alt text and focal point, are typed Object, so Gson stores a String, a Double,
 * a list or a map depending on the JSON value. Only url, path, mediaType and the timestamps are
 * typed as strings.
 */
package app.event.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventMedia implements Serializable {

    @SerializedName("id")
    public Integer id;
    @SerializedName("filename")
    public Object filename;
    @SerializedName("filesize")
    public Object filesize;
    @SerializedName("url")
    public String url;
    @SerializedName("path")
    public String path;
    @SerializedName("caption")
    public Object caption;
    @SerializedName("photo_credit")
    public Object photoCredit;
    @SerializedName("alt_text")
    public Object altText;
    @SerializedName("focal_point_x")
    public Object focalPointX;
    @SerializedName("focal_point_y")
    public Object focalPointY;
    @SerializedName("focal_point_width")
    public Object focalPointWidth;
    @SerializedName("focal_point_height")
    public Object focalPointHeight;
    @SerializedName("media_type")
    public String mediaType;
    @SerializedName("eventId")
    public Integer eventId;
    @SerializedName("createdAt")
    public String createdAt;
    @SerializedName("updatedAt")
    public String updatedAt;

}
