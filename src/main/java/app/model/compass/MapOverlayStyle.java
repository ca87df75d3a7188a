/*
 * Describes one map overlay style as Gson reads it, with JSON keys matching the field names.
 */
package app.model.compass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MapOverlayStyle implements Serializable {

    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("priority")
    public Integer priority;
    @SerializedName("abbreviation")
    public String abbreviation;
    @SerializedName("style")
    public Integer style;
    /**
     * This is a boxed Boolean, so a missing isExist stays null rather than becoming false.
     */
    @SerializedName("isExist")
    public Boolean isExist;
    @SerializedName("listIndex")
    public Integer listIndex;
    /**
     * Colors are kept as strings. Opacities and width are Integers, so a fractional value such as
     * 0.5 in the JSON fails to parse.
     */
    @SerializedName("fillColor")
    public String fillColor;
    @SerializedName("fillOpacity")
    public Integer fillOpacity;
    @SerializedName("strokeColor")
    public String strokeColor;
    @SerializedName("strokeOpacity")
    public Integer strokeOpacity;
    @SerializedName("strokeWidth")
    public Integer strokeWidth;

}
