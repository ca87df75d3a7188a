/*
 * Gson target for a reply whose "result" key holds a single Mall entity.
 */
package app.data.response;

import com.google.gson.annotations.SerializedName;
import com.aldelia.injustcpss.data.entities.Mall;

public class MallResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public Mall result;
}
