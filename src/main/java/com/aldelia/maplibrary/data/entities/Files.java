/*
 * Gson-bound holder for six string values, each read from the JSON key of the same name; it has no
 * logic beyond getters and setters.
 */
package com.aldelia.maplibrary.data.entities;

import com.google.gson.annotations.SerializedName;

public class Files {

    @SerializedName("bleRadioMap")
    public String bleRadioMap;

    @SerializedName("gridMap")
    public String gridMap;

    @SerializedName("kalmanGraph")
    public String kalmanGraph;

    @SerializedName("mapInfo")
    public String mapInfo;

    @SerializedName("settingsFile")
    public String settingsFile;

    @SerializedName("wifiRadioMap")
    public String wifiRadioMap;

    /**
     * Gson can build the object through this no-argument constructor; a key missing from the JSON
     * leaves its field null, and unlike Device this class is not Serializable.
     */
    public Files() {
    }

    public String getBleRadioMap() {
        return bleRadioMap;
    }

    public String getGridMap() {
        return gridMap;
    }

    public String getKalmanGraph() {
        return kalmanGraph;
    }

    public String getMapInfo() {
        return mapInfo;
    }

    public String getSettingsFile() {
        return settingsFile;
    }

    public String getWifiRadioMap() {
        return wifiRadioMap;
    }

    public void setBleRadioMap(String bleRadioMap) {
        this.bleRadioMap = bleRadioMap;
    }

    public void setGridMap(String gridMap) {
        this.gridMap = gridMap;
    }

    public void setKalmanGraph(String kalmanGraph) {
        this.kalmanGraph = kalmanGraph;
    }

    public void setMapInfo(String mapInfo) {
        this.mapInfo = mapInfo;
    }

    public void setSettingsFile(String settingsFile) {
        this.settingsFile = settingsFile;
    }

    public void setWifiRadioMap(String wifiRadioMap) {
        this.wifiRadioMap = wifiRadioMap;
    }
}
