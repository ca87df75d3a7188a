/*
 * Wraps a status string and a list of SpaceNode entries, in the form SettingsApi returns them.
 */
package app.model.space;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SpaceListResponse implements Serializable {

    @SerializedName("status")
    public String status;
    @SerializedName("result")
    public List<SpaceNode> result = null;
}
