/*
 * Holds one SmallSpace2 entry as read from JSON: id, name, a torvoVexId value, and whether it is
 * mandatory.
 */
package app.model.space;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SmallSpace2 implements Serializable {

    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("torvoVexId")
    public Integer torvoVexId;
    @SerializedName("isMandatory")
    public Boolean isMandatory;
}
