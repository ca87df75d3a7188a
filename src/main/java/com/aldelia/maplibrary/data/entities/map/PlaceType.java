/*
 * Describes a category of place as read by Gson: its id, names, category, abbreviation,
 * clickability, fill and stroke styling, list index and priority. It also holds a pin icon name
 * and an icon reference, neither of which has a JSON annotation. Theme indexes these objects by
 * abbreviation after stripping CRLF pairs from the abbreviation and the name.
 */
package com.aldelia.maplibrary.data.entities.map;

import com.google.gson.annotations.SerializedName;

public class PlaceType {

    @SerializedName("id")
    public Integer id;

    @SerializedName("name")
    public String name;

    @SerializedName("name_en")
    public String nameEn;

    @SerializedName("category")
    public String category;

    /**
     * Theme.fillPlaceTypesMap uses this as the lookup key, so when two types share an abbreviation
     * only the later one can be reached there.
     */
    @SerializedName("abbreviation")
    public String abbreviation;

    /**
     * A boxed Boolean that isClickable() returns unchanged, so it is null when the key is absent;
     * using it directly in a condition then throws.
     */
    @SerializedName("clickable")
    public Boolean isClickable;

    @SerializedName("fillColor")
    public String fillColor;

    @SerializedName("strokeColor")
    public String strokeColor;

    @SerializedName("fillOpacity")
    public Double fillOpacity;

    @SerializedName("strokeOpacity")
    public Double strokeOpacity;

    @SerializedName("strokeWidth")
    public Double strokeWidth;

    @SerializedName("list_index")
    public String list_index;

    /**
     * A primitive int, so a missing priority key leaves 0.
     */
    @SerializedName("priority")
    public int priority;

    public String pinIcon;

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getCategory() {
        return category;
    }

    public String getFillColor() {
        return fillColor;
    }

    public Double getFillOpacity() {
        return fillOpacity;
    }

    /**
     * Reached through getIcon and setIcon rather than a matching name; setIcon takes an int, so
     * once it has been called this is never null.
     */
    public Integer iconReference;

    public Integer getIcon() {
        return iconReference;
    }

    public Integer getId() {
        return id;
    }

    public String getList_index() {
        return list_index;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getPinIcon() {
        return pinIcon;
    }

    public int getPriority() {
        return priority;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public Double getStrokeOpacity() {
        return strokeOpacity;
    }

    public Double getStrokeWidth() {
        return strokeWidth;
    }


    public Boolean isClickable() {
        return isClickable;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClickable(Boolean clickable) {
        isClickable = clickable;
    }

    public void setIcon(int icon) {
        this.iconReference = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setList_index(String list_index) {
        this.list_index = list_index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setPinIcon(String pinIcon) {
        this.pinIcon = pinIcon;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
