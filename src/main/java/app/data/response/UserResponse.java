/*
 * Gson target for a reply whose "result" key holds a single User entity.
 */
package app.data.response;

import com.google.gson.annotations.SerializedName;
import com.aldelia.injustcpss.data.entities.User;

public class UserResponse {
    @SerializedName("status")
    public String status;
    @SerializedName("desc")
    public String description;
    @SerializedName("result")
    public User result;
}
