/*
 * Carries one shop as Gson maps it from the API's JSON: each annotated field is filled from the
 * key named in its @SerializedName, and the class implements Serializable for Java serialization.
 */
package app.model.place;

import android.graphics.Bitmap;

import app.map.model.MapCategory;

import com.google.gson.annotations.SerializedName;
import com.aldelia.injustcpss.data.entities.Coordinate;

import i.e.a.b.j.l.l_2;

import java.io.Serializable;

public class Shop implements Serializable {

    /**
     * Because it is transient, both Java serialization and Gson skip the decoded logo, so it is
     * null on any copy read back.
     */
    public transient Bitmap logoBitmap;

    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("logo")
    public String logo;
    @SerializedName("categoryId")
    public Integer categoryId;
    @SerializedName("category")
    public MapCategory category;
    /**
     * Boxed fields such as this one stay null when their key is missing from the JSON, so test
     * them before unboxing.
     */
    @SerializedName("active")
    public Boolean active;
    @SerializedName("startHour")
    public String startHour;
    @SerializedName("endHour")
    public String endHour;
    @SerializedName("phoneNumber")
    public String phoneNumber;
    @SerializedName("hasSale")
    public Boolean hasSale;
    @SerializedName("placeId")
    public String placeId;
    @SerializedName("background")
    public String background;
    @SerializedName("tags")
    public String tags;
    @SerializedName("floorId")
    public Integer floorId;
    @SerializedName("mallId")
    public Integer mallId;
    @SerializedName("mallName")
    public String mallName;
    @SerializedName("floorNumber")
    public Double floorNumber;
    @SerializedName("isFavorite")
    public Boolean isFavorite;
    @SerializedName("coordinates")
    public Coordinate coordinates;
    @SerializedName("poi_category_id")
    public Integer poiCategoryId;

    @SerializedName("destination_hotkey_id")
    public Integer destinationHotkeyId;

    /**
     * This is a primitive, so a missing key leaves it false rather than null.
     */
    @SerializedName("isFollowing")
    public boolean isFollowing;

    /**
     * This field and the next have no annotation and are not transient, so Gson reads and writes
     * them under their field names.
     */
    public l_2 mapLayer;
    public i.e.a.b.j.l.b marker;
}
