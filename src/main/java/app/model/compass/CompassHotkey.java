/*
 * Holds one hotkey as Gson maps it from JSON, with snake_case keys mapped to camelCase fields.
 * Boxed types let any absent key stay null. Three fields are untyped Object, so Gson fills them
 * with whatever JSON shape arrives.
 */
package app.model.compass;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompassHotkey implements Serializable {

    @SerializedName("id")
    public Integer id;
    @SerializedName("index")
    public Integer index;
    @SerializedName("name")
    public String name;
    @SerializedName("placeholder")
    public String placeholder;
    @SerializedName("navigation_service")
    public String navigationService;
    @SerializedName("navigation_role_id")
    public Integer navigationRoleId;
    @SerializedName("place_type_id")
    public Object placeTypeId;
    @SerializedName("map_service")
    public Object mapService;
    @SerializedName("content_service")
    public String contentService;
    @SerializedName("poi_category_id")
    public Object poiCategoryId;
    @SerializedName("icon")
    public String icon;
    /**
     * A hotkey may nest another hotkey of the same type, so the JSON can recurse to any depth.
     */
    @SerializedName("hotkey")
    public CompassHotkey hotkey;
    // the place a role leads to, when it has one
    @SerializedName("location")
    public com.aldelia.injustcpss.data.entities.Location location;
    @SerializedName("options")
    public HotkeyOptions options;
}
