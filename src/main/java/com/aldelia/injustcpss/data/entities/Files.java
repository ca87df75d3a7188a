/*
 * Gson mapping for a set of file references, each a String read from the JSON key of the same
 * name. Any key missing from the payload leaves its field null.
 */
package com.aldelia.injustcpss.data.entities;

import com.google.gson.annotations.SerializedName;

public class Files {

    @SerializedName("kalmanGraph")
    public String kalmanGraph;

    @SerializedName("wifiRadioMap")
    public String wifiRadioMap;

    @SerializedName("bleRadioMap")
    public String bleRadioMap;

    @SerializedName("gridMap")
    public String gridMap;

    @SerializedName("mapInfo")
    public String mapInfo;

    @SerializedName("settingsFile")
    public String settingsFile;

}
