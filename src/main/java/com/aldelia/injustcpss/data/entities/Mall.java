package com.aldelia.injustcpss.data.entities;

import android.graphics.Bitmap;

import i.e.a.b.j.l.l_2;
import i.e.c.v.b;
import i.e.d.a.b.m.d;
import app.map.model.MapCategory;
import app.map.model.MapGraph;
import app.map.model.PlaceTypeIndex;
import app.model.place.Place2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Java serialization writes every non-transient field. So each non-null value here, including the
 * added runtime fields, must itself be serializable.
 */
public class Mall implements Serializable {



    @b("id")
    public String id;
    @b("name")
    public String name;
    @b("description")
    public String description;
    @b("icon")
    public String icon;
    @b("background")
    public String background;

    /**
     * Starts as null, not an empty list, so callers must null-check.
     */
    @b("footprint")
    public List<List<String>> footprint = null;

    @b("hasMap")
    public boolean hasMap;

    @b("phoneNumber")
    public String tel;

    @b("startHour")
    public String startHour;
    @b("endHour")
    public String endHour;

    @b("neCoordinate")
    public Coordinate neCoordinate;
    @b("swCoordinate")
    public Coordinate swCoordinate;


    @b("centerCoordinate")
    public Coordinate centerCoordinate;


    @b("floors")
    public ArrayList<Floor> floors;

    @b("files")
    public Files files;

    @b("isFollowing")
    public boolean isFollowing ;

    @b("isFavorite")
    public boolean isFavorite ;

    @b("poi_category_id")
    public Integer  poiCategoryId;

    /*  category */
    @b("category")
    public MapCategory category ;

    @b("website")
    public String website;

    @b("mapsLastModified")
    public String mapsLastModified;

    @b("destination_hotkey_id")
    public Integer destinationHotkeyId;


    // ====================Added Fields==============
    public Bitmap logoBitmap;
    public l_2 marker;
    public ArrayList<l_2> markers;

    public boolean isDrawingMap;
    public PlaceTypeIndex theme;

    // ====================


    public HashMap<String, Place2>      shopsMap;
    public ArrayList<Place2>            shops;
    public HashMap<String, Place2> places;

    public HashMap<Long, ArrayList<Place2>> floorsShops;


    public d geoJsonLayer;
    public HashMap<Long, Floor> floorHashMap;
    /**
     * Defaults to 0 and is not tied to the size of floors.
     */
    public int selectedFloorIndex;

    public MapGraph gridMap;


    /**
     * Creates the list on the first call. Duplicates are not checked, there is no synchronization,
     * and the single marker field is left untouched.
     */
    public void addMarker(l_2 marker) {
        if (this.markers == null)
            this.markers = new ArrayList<>();
        this.markers.add(marker);
    }



}
