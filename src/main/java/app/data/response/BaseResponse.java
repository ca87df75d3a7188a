/*
 * Maps a JSON reply's "status" and "desc" keys onto two strings; the class is Serializable, so
 * instances can go through Java serialization.
 */
package app.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
}
