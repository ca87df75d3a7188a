package com.aldelia.injustcpss.data.entities;

import android.graphics.Bitmap;

import i.e.a.b.j.l.l_2;
import com.google.gson.annotations.SerializedName;
import i.e.d.a.b.m.d;
import app.map.model.MapCategory;
import app.map.model.MapGraph;
import app.map.model.PlaceTypeIndex;
import app.model.place.Shop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Mall implements Serializable {



    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("description")
    public String description;
    @SerializedName("icon")
    public String icon;
    @SerializedName("background")
    public String background;

    /**
     * Stays null when the payload has no footprint, so check it before iterating.
     */
    @SerializedName("footprint")
    public List<List<String>> footprint = null;

    /**
     * This and the other primitive booleans read false when their key is absent, which looks the
     * same as an explicit false.
     */
    @SerializedName("hasMap")
    public boolean hasMap;

    @SerializedName("phoneNumber")
    public String tel;

    @SerializedName("startHour")
    public String startHour;
    @SerializedName("endHour")
    public String endHour;

    @SerializedName("neCoordinate")
    public Coordinate neCoordinate;
    @SerializedName("swCoordinate")
    public Coordinate swCoordinate;


    @SerializedName("centerCoordinate")
    public Coordinate centerCoordinate;


    @SerializedName("floors")
    public ArrayList<Floor> floors;

    @SerializedName("files")
    public Files files;

    @SerializedName("isFollowing")
    public boolean isFollowing ;

    @SerializedName("isFavorite")
    public boolean isFavorite ;

    /**
     * Boxed, so a missing value stays null rather than 0.
     */
    @SerializedName("poi_category_id")
    public Integer  poiCategoryId;

    /*  category */
    @SerializedName("category")
    public MapCategory category ;

    @SerializedName("website")
    public String website;

    @SerializedName("mapsLastModified")
    public String mapsLastModified;

    @SerializedName("destination_hotkey_id")
    public Integer destinationHotkeyId;


    // ====================Added Fields==============
    public transient Bitmap logoBitmap;
    /**
     * A single field kept apart from the markers list; addMarker does not touch it.
     */
    public l_2 marker;
    public ArrayList<l_2> markers;

    public boolean isDrawingMap;
    public PlaceTypeIndex theme;

    // ====================


    public HashMap<String, Shop>      shopsMap;
    public ArrayList<Shop>            shops;
    public HashMap<String, Shop> places;

    public HashMap<Long, ArrayList<Shop>> floorsShops;


    public d geoJsonLayer;
    public HashMap<Long, Floor> floorHashMap;
    public int selectedFloorIndex;

    public MapGraph gridMap;


    /**
     * Creates markers on the first call, so the list is null until a marker is added; the same
     * marker added twice appears twice.
     */
    public void addMarker(l_2 marker) {
        if (this.markers == null)
            this.markers = new ArrayList<>();
        this.markers.add(marker);
    }



}
