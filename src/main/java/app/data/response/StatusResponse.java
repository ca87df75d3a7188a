package app.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * The most basic response object, carrying only the
 * status and its description.
 */
public class StatusResponse {
    @SerializedName("status")
    public String status;
    /**
     * The JSON key desc maps to description, so keep the annotation if this field is renamed.
     */
    @SerializedName("desc")
    public String description;
}
