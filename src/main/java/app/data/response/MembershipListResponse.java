/*
 * Gson target for a reply whose "result" key holds a list of Membership entities, with status and
 * description.
 */
package app.data.response;

import com.google.gson.annotations.SerializedName;
import com.aldelia.injustcpss.data.entities.Membership;

import java.util.ArrayList;

public class MembershipListResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public ArrayList<Membership> result;
}
