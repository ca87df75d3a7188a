/*
 * Holds the top level of a parsed campus map: names, keys, flags and the lists of maps, areas and
 * buildings, each filled by Gson from the key in its @SerializedName. The Area and Building
 * records reached through getAreas and getBuildings carry the per-area and per-building detail.
 * Every accessor reads or writes one field with no checks.
 */
package com.aldelia.maplibrary.data.entities.campusmap;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CampusMap implements Serializable {

    @SerializedName("_id")
    public Integer id;
    @SerializedName("spName")
    public String spName;
    @SerializedName("agent")
    public String agent;
    @SerializedName("subscribed")
    public Boolean subscribed;
    @SerializedName("approval")
    public Boolean approval;
    @SerializedName("maps")
    public List<Map> maps = null;
    @SerializedName("areas")
    public List<Area> areas = null;
    @SerializedName("buildings")
    public List<Building> buildings = null;
    @SerializedName("apiKey")
    public String apiKey;
    @SerializedName("pName")
    public String pName;
    @SerializedName("__v")
    public Integer v;
    @SerializedName("pAPIKey")
    public String pAPIKey;

    public String getAgent() {
        return agent;
    }

    public String getApiKey() {
        return apiKey;
    }

    public Boolean getApproval() {
        return approval;
    }

    public List<Area> getAreas() {
        return areas;
    }

    public List<Building> getBuildings() {
        return buildings;
    }

    public Integer getId() {
        return id;
    }

    public List<Map> getMaps() {
        return maps;
    }

    public String getSpName() {
        return spName;
    }

    public Boolean getSubscribed() {
        return subscribed;
    }

    public Integer getV() {
        return v;
    }

    public String getpAPIKey() {
        return pAPIKey;
    }

    public String getpName() {
        return pName;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setApproval(Boolean approval) {
        this.approval = approval;
    }

    public void setAreas(List<Area> areas) {
        this.areas = areas;
    }

    public void setBuildings(List<Building> buildings) {
        this.buildings = buildings;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMaps(List<Map> maps) {
        this.maps = maps;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public void setSubscribed(Boolean subscribed) {
        this.subscribed = subscribed;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public void setpAPIKey(String pAPIKey) {
        this.pAPIKey = pAPIKey;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }
}
