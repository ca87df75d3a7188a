/*
 * Holds a floor's northeast and southwest corner coordinates as read from JSON.
 */
package app.map.model;

import com.google.gson.annotations.SerializedName;
import com.aldelia.maplibrary.data.entities.Coordinate;

public class MapBounds {
    @SerializedName("northeast")
    public Coordinate northeast;
    @SerializedName("southwest")
    public Coordinate southwest;
}
