package app.map.model;

import com.google.gson.annotations.SerializedName;

import i.e.a.b.j.l.l_2;

/**
 * Holds one map place. FeatureCollection fills placeId, mallId, mallName, floor, style, lat and
 * lng. floorId, mallNameEn and geometryType come only from JSON, and geometry and graphNode hold
 * objects kept at run time.
 */
public class MapPlace {

    @SerializedName("place_id")
    public String placeId;
    @SerializedName("floorId")
    public String floorId;
    /**
     * lat and lng are boxed, so they stay null until they are set.
     */
    @SerializedName("lat")
    public Double lat;
    @SerializedName("lng")
    public Double lng;
    @SerializedName("mall_id")
    public String mallId;
    @SerializedName("mall_name_en")
    public String mallNameEn;
    @SerializedName("mall_name")
    public String mallName;
    @SerializedName("floor")
    public String floor;
    @SerializedName("geometry_type")
    public String geometryType;
    public i.e.a.b.j.l.b geometry;
    public PlaceStyle style;
    public l_2 graphNode;
}
