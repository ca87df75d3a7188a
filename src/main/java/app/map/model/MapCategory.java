/*
 * Maps one map category from JSON. The "children" key nests further categories of the same type,
 * which forms a tree of any depth that stays Java-serializable.
 */
package app.map.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MapCategory implements Serializable{

    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("identifier")
    public String identifier;
    /**
     * A boxed Integer, null when the key is absent.
     */
    @SerializedName("display_priority")
    public Integer displayPriority;
    @SerializedName("image_set")
    public String imageSet;
    @SerializedName("uploaded_image_set")
    public String uploadedImageSet;
    @SerializedName("default_image_set")
    public String defaultImageSet;
    @SerializedName("children")
    public ArrayList<MapCategory> children;

}
