/*
 * Holds one campus area read by Gson from JSON, with each annotated field filled from the key
 * named in its @SerializedName. It also holds map-side fields with no annotation: a center
 * coordinate, a logo value, an AreaOverlay and two l_2 references. Gson still matches those
 * unannotated fields by their own names if the JSON carries such keys. Every accessor reads or
 * writes one public field and does nothing else, so direct field access and the methods see the
 * same state.
 */
package com.aldelia.maplibrary.data.entities.campusmap;

import com.google.gson.annotations.SerializedName;
import com.aldelia.maplibrary.data.entities.Coordinate;

import app.map.overlay.AreaOverlay;

import i.e.a.b.j.l.l_2;

import java.util.List;

public class Area {

    @SerializedName("_id")
    public String id;
    @SerializedName("icon")
    public String icon;
    @SerializedName("name")
    public String name;
    @SerializedName("spId")
    public Integer spId;
    @SerializedName("bounds")
    public List<List<Double>> bounds = null;
    @SerializedName("buildings")
    public List<Building> buildings = null;
    @SerializedName("__v")
    public Integer v;

    public Coordinate centerCoordinate;

    public Integer logo;

    public AreaOverlay areaRenderer;
    public l_2 marker, iconMarker;

    public AreaOverlay getAreaRenderer() {
        return areaRenderer;
    }

    public List<List<Double>> getBounds() {
        return bounds;
    }

    public List<Building> getBuildings() {
        return buildings;
    }

    public Coordinate getCenterCoordinate() {
        return centerCoordinate;
    }

    public String getIcon() {
        return icon;
    }

    public l_2 getIconMarker() {
        return iconMarker;
    }

    public String getId() {
        return id;
    }

    public Integer getLogo() {
        return logo;
    }

    public l_2 getMarker() {
        return marker;
    }

    public String getName() {
        return name;
    }

    public Integer getSpId() {
        return spId;
    }

    public Integer getV() {
        return v;
    }

    public void setAreaRenderer(AreaOverlay areaRenderer) {
        this.areaRenderer = areaRenderer;
    }

    public void setBounds(List<List<Double>> bounds) {
        this.bounds = bounds;
    }

    public void setBuildings(List<Building> buildings) {
        this.buildings = buildings;
    }

    public void setCenterCoordinate(Coordinate centerCoordinate) {
        this.centerCoordinate = centerCoordinate;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconMarker(l_2 iconMarker) {
        this.iconMarker = iconMarker;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(Integer logo) {
        this.logo = logo;
    }

    public void setMarker(l_2 marker) {
        this.marker = marker;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpId(Integer spId) {
        this.spId = spId;
    }

    public void setV(Integer v) {
        this.v = v;
    }
}
