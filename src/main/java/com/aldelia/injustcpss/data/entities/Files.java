package com.aldelia.injustcpss.data.entities;

import i.e.c.v.b;

/**
 * Holds one string per file kind. Nothing here validates or loads them.
 */
public class Files {

    @b("kalmanGraph")
    public String kalmanGraph;

    @b("wifiRadioMap")
    public String wifiRadioMap;

    @b("bleRadioMap")
    public String bleRadioMap;

    @b("gridMap")
    public String gridMap;

    @b("mapInfo")
    public String mapInfo;

    @b("settingsFile")
    public String settingsFile;

}
