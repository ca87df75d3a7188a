/*
 * Gson target for a reply whose "result" key holds a list of Mall entities.
 */
package app.data.response;

import com.google.gson.annotations.SerializedName;
import com.aldelia.injustcpss.data.entities.Mall;

import java.util.ArrayList;

public class MallListResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public ArrayList<Mall> result;
}
