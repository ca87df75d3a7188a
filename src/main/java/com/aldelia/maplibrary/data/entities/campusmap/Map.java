package com.aldelia.maplibrary.data.entities.campusmap;

import com.google.gson.annotations.SerializedName;

/**
 * One map file of a building or a floor: its kind ("physical_map" for the floor GeoJSON,
 * "grid_map" for the routing grid) and where to download it.
 */
public class Map implements java.io.Serializable {

    @SerializedName("_id")
    public String id;

    @SerializedName("mapType")
    public String mapType;

    @SerializedName("version")
    public String version;

    @SerializedName("downloadLink")
    public String downloadLink;

    public String getId() {
        return id;
    }

    public String getMapType() {
        return mapType;
    }

    public String getVersion() {
        return version;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setMapType(String mapType) {
        this.mapType = mapType;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }
}
