/*
 * Holds one place record mapped from JSON (building, floor, category, name, images, contact,
 * hours, tags, flags and a Coordinate), together with fields that carry no @SerializedName and are
 * used for map display. Gson still reads and writes the unannotated non-transient fields under
 * their own names, because the annotation only renames a field. Every accessor is a plain field
 * read or write with no checks or derived values, so callers set the display fields themselves
 * after loading.
 */
package com.aldelia.maplibrary.data.entities.smallspace;

import android.graphics.Bitmap;

import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.data.entities.MapMarker;

import i.e.a.b.j.l.l_2;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SmallSpace implements Serializable {
    @SerializedName("buildingId")
    public String buildingId;
    /**
     * id and categoryId are boxed, so they are null when the JSON omits them; isFollowing below is
     * a primitive and reads false instead.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("placeId")
    public String placeId;
    @SerializedName("buildingName")
    public String buildingName;
    @SerializedName("floorId")
    public String floorId;
    /**
     * floorNumber is a Double, so non-integer floor values survive parsing.
     */
    @SerializedName("floorNumber")
    public Double floorNumber;
    @SerializedName("categoryId")
    public Integer categoryId;
    @SerializedName("name")
    public String name;
    @SerializedName("background")
    public String background;
    @SerializedName("logo")
    public String logo;
    @SerializedName("description")
    public String description;
    /**
     * The JSON key is the plural coordinates, and the getter and setter use getCoordinates and
     * setCoordinates although the field is named coordinate.
     */
    @SerializedName("coordinates")
    public Coordinate coordinate;
    @SerializedName("phoneNumber")
    public String phoneNumber;
    /**
     * tags is a single String; nothing here splits it into separate tags.
     */
    @SerializedName("tags")
    public String tags;
    /**
     * startHour and endHour are kept as raw strings, and nothing in this class parses them or
     * compares them.
     */
    @SerializedName("startHour")
    public String startHour;
    @SerializedName("endHour")
    public String endHour;
    /**
     * isFavorite and active are Boolean, so each can be true, false or null; a caller must treat
     * null separately from false.
     */
    @SerializedName("isFavorite")
    public Boolean isFavorite;
    @SerializedName("active")
    public Boolean active;

    public Bitmap logoBitmap;
    public MapMarker mapMarker;
    public l_2 marker;
    public String pinIconURL;
    public i.e.a.b.j.l.b markerBitmapDescriptor;
    /**
     * Because this is a primitive boolean, it is false after deserialization whenever the key is
     * absent.
     */
    @SerializedName("isFollowing")
    public boolean isFollowing;

    public Boolean getActive() {
        return active;
    }

    public String getBackground() {
        return background;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Coordinate getCoordinates() {
        return coordinate;
    }

    public String getDescription() {
        return description;
    }

    public String getEndHour() {
        return endHour;
    }

    public String getFloorId() {
        return floorId;
    }

    public Double getFloorNumber() {
        return floorNumber;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsFavorite() {
        return isFavorite;
    }

    public String getLogo() {
        return logo;
    }

    public Bitmap getLogoBitmap() {
        return logoBitmap;
    }

    public MapMarker getMapMarker() {
        return mapMarker;
    }

    public l_2 getMarker() {
        return marker;
    }

    public i.e.a.b.j.l.b getMarkerBitmapDescriptor() {
        return markerBitmapDescriptor;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPinIconURL() {
        return pinIconURL;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getStartHour() {
        return startHour;
    }

    public String getTags() {
        return tags;
    }

    /**
     * The getter is named isFollowing() and the setter setFollowing, so bean-style tools see the
     * property as following.
     */
    public boolean isFollowing() {
        return isFollowing;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCoordinates(Coordinate coordinates) {
        this.coordinate = coordinates;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndHour(String endHour) {
        this.endHour = endHour;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public void setFloorNumber(Double floorNumber) {
        this.floorNumber = floorNumber;
    }

    /**
     * Writes the field directly; the parameter name differs from the field name, so no this
     * qualifier is needed.
     */
    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * The parameter is named favorite but sets isFavorite, matching the isFavorite JSON key.
     */
    public void setIsFavorite(Boolean favorite) {
        isFavorite = favorite;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLogoBitmap(Bitmap logoBitmap) {
        this.logoBitmap = logoBitmap;
    }

    public void setMapMarker(MapMarker mapMarker) {
        this.mapMarker = mapMarker;
    }

    public void setMarker(l_2 marker) {
        this.marker = marker;
    }

    public void setMarkerBitmapDescriptor(i.e.a.b.j.l.b markerBitmapDescriptor) {
        this.markerBitmapDescriptor = markerBitmapDescriptor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPinIconURL(String pinIconURL) {
        this.pinIconURL = pinIconURL;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setStartHour(String startHour) {
        this.startHour = startHour;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
