/*
 * Maps one place type's display style from JSON. Colors are kept as strings, opacities and stroke
 * width as boxed Doubles that are null when absent, and priority as a primitive int that is 0 when
 * absent.
 */
package app.map.model;

import com.google.gson.annotations.SerializedName;

public class PlaceStyle {
    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("name_en")
    public String nameEn;
    @SerializedName("abbreviation")
    public String abbreviation;
    /**
     * listIndex is a String, so it sorts as text and not as a number.
     */
    @SerializedName("list_index")
    public String listIndex;
    @SerializedName("priority")
    public int priority;
    @SerializedName("fillColor")
    public String fillColor;
    @SerializedName("fillOpacity")
    public Double fillOpacity;
    @SerializedName("strokeColor")
    public String strokeColor;
    @SerializedName("strokeOpacity")
    public Double strokeOpacity;
    @SerializedName("strokeWidth")
    public Double strokeWidth;
}
