package app.data.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The most basic response object, carrying only the
 * status and its description.
 */
public class SerializableStatusResponse implements Serializable {
    /**
     * These are the same fields as StatusResponse, but this class is Serializable for Java
     * serialization.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
}
