/*
 * Describes one map floor from JSON, with its bounds, zoom level and file reference, and holds a
 * Bitmap image alongside.
 */
package app.map.model;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

public class MapFloor {
    @SerializedName("id")
    public Integer id;
    @SerializedName("external_id")
    public String externalId;
    @SerializedName("external_file_id")
    public String externalFileId;
    @SerializedName("bounds")
    public MapBounds bounds;
    @SerializedName("zoom_level")
    public Double zoomLevel;
    @SerializedName("file")
    public String file;
    /**
     * This field has no annotation and is not transient, so Gson treats it under the key "image".
     */
    public Bitmap image;
}
