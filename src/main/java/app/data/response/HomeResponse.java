/*
 * Wraps status and description around a HomeData result read from "result".
 */
package app.data.response;

import com.google.gson.annotations.SerializedName;

public class HomeResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public HomeData result;
}
