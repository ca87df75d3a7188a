package app.model.space;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Holds one space node with its own obleLix list and with TorvoVex children, each of which holds
 * an obleLix list too.
 */
public class SpaceNode implements Serializable {

    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    /**
     * parentId is untyped Object here, unlike the Integer in TorvoVex, so any JSON shape is
     * accepted.
     */
    @SerializedName("parentId")
    public Object parentId;
    @SerializedName("isMandatory")
    public Boolean isMandatory;
    @SerializedName("obleLix")
    public List<SmallSpace2> obleLix = null;
    @SerializedName("children")
    public List<TorvoVex> children = null;
}
