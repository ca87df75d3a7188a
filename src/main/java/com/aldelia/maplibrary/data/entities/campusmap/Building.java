/*
 * Holds one building parsed by Gson and the map state built around it afterwards. Floors arrive
 * from JSON; setGridMap then hands each floor its point list by floor index, and setObleLix
 * indexes small spaces by place id, floor id and own id and hands each floor the list for its id.
 * Both setters walk the current floors list, so they must run after floors is set or the floors
 * get nothing. The other accessors only read or write single fields, and addItemMarker grows the
 * markers list on demand.
 */
package com.aldelia.maplibrary.data.entities.campusmap;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.annotations.SerializedName;
import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.data.entities.MapMarker;
import com.aldelia.maplibrary.data.entities.map.GridMap;
import com.aldelia.maplibrary.data.entities.map.Theme;
import com.aldelia.maplibrary.data.entities.smallspace.SmallSpace;

import app.map.overlay.BuildingRenderer;

import i.e.a.b.j.l.l_2;
import i.e.a.b.j.l.o_2;
import i.e.d.a.b.m.d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Building record from JSON, plus map objects and lookup tables attached after parsing. Floors,
 * points and small spaces are linked by setGridMap and setObleLix.
 */
public class Building {

    @SerializedName("_id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("spId")
    public Integer spId;
    @SerializedName("floors")
    public List<Floor> floors = null;
    @SerializedName("footprint")
    public List<List<String>> footprint = null;
    @SerializedName("maps")
    public List<Map> maps;
    @SerializedName("__v")
    public Integer v;
    /**
     * Starts at 1 and stays 1 when the JSON has no priority key, because Gson builds Building
     * through its no-argument constructor, which runs field initializers.
     */
    @SerializedName("priority")
    public Integer priority = 1;

    /**
     * Because it is transient, Gson neither reads it from JSON nor writes it out; it is only set
     * through setLatLngBounds or by direct assignment.
     */
    public transient LatLngBounds latLngBounds;

    public o_2 footPrintPolygon;

    public List<Coordinate> footprintCoordinates = null;

    public Coordinate centerCoordinate,swCoordinate,neCoordinate;

    public String pinIconUrl;
    public BuildingRenderer buildingRenderer;
    public l_2 marker;

    public GridMap gridMap;

    public String icon;

    public boolean supportShop;

    public boolean hasMap;

    public Bitmap logoBitmap;

    public MapMarker mapMarker;

    /**
     * Defaults to 0 and is only changed by setSelectedFloorIndex or direct assignment; no check
     * ties it to the size of floors.
     */
    public int selectedFloorIndex;

    public boolean isDrawingMap;

    public d footprintLayer;

    public d geoJsonLayer;

    /**
     * Filled by setObleLix and keyed by place id; a later small space with the same place id
     * replaces the earlier one.
     */
    public HashMap<String, SmallSpace> places;

    public ArrayList<SmallSpace> obleLix;

    /**
     * Filled by setObleLix and keyed by String.valueOf of each small space id, so a null id
     * becomes the key "null".
     */
    public HashMap<String,SmallSpace> smallSpaceMap;

    /**
     * Filled by setObleLix, with one list per non-empty floor id, in the order the small spaces
     * appear.
     */
    public HashMap<String,ArrayList<SmallSpace>> floorsObleLix;


    public Theme theme;



    public ArrayList<l_2> markers;

    /**
     * Starts true; like priority, this initial value holds after parsing unless the JSON carries
     * the key.
     */
    public boolean isRenderingEnabled=true;


    /**
     * Creates the markers list on first use, so getMarkers returns null until this method or
     * setMarkers has run. Markers are appended in call order and duplicates are kept.
     */
    public void addItemMarker(l_2 marker){
        if(markers==null){
            markers=new ArrayList<>();
        }
        markers.add(marker);
    }




    public BuildingRenderer getBuildingRenderer() {
        return buildingRenderer;
    }

    public Coordinate getCenterCoordinate() {
        return centerCoordinate;
    }

    public List<Floor> getFloors() {
        return floors;
    }

    public o_2 getFootPrintPolygon() {
        return footPrintPolygon;
    }

    public List<List<String>> getFootprint() {
        return footprint;
    }

    public List<Coordinate> getFootprintCoordinates() {

        return footprintCoordinates;
    }

    public d getFootprintLayer() {
        return footprintLayer;
    }

    public d getGeoJsonLayer() {
        return geoJsonLayer;
    }

    public GridMap getGridMap() {
        return gridMap;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public LatLngBounds getLatLngBounds() {
        return latLngBounds;
    }

    public Bitmap getLogoBitmap() {
        return logoBitmap;
    }

    public MapMarker getMapMarker() {
        return mapMarker;
    }

    public List<Map> getMaps() {
        return maps;
    }

    public l_2 getMarker() {
        return marker;
    }

    public ArrayList<l_2> getMarkers() {
        return markers;
    }

    public String getName() {
        return name;
    }

    public Coordinate getNeCoordinate() {
        return neCoordinate;
    }

    public String getPinIconUrl() {
        return pinIconUrl;
    }

    public Integer getPriority() {
        return priority;
    }

    public int getSelectedFloorIndex() {
        return selectedFloorIndex;
    }

    public ArrayList<SmallSpace> getObleLix() {
        return obleLix;
    }

    public Integer getSpId() {
        return spId;
    }

    public Coordinate getSwCoordinate() {
        return swCoordinate;
    }

    public Theme getTheme() {
        return theme;
    }

    public Integer getV() {
        return v;
    }

    public boolean hasMap() {
        return hasMap;
    }

    public boolean isDrawingMap() {
        return isDrawingMap;
    }

    public boolean isRenderingEnabled() {
        return isRenderingEnabled;
    }

    public boolean isSupportShop() {
        return supportShop;
    }

    public void setBuildingRenderer(BuildingRenderer buildingRenderer) {
        this.buildingRenderer = buildingRenderer;
    }

    public void setCenterCoordinate(Coordinate centerCoordinate) {
        this.centerCoordinate = centerCoordinate;
    }

    public void setDrawingMap(boolean drawingMap) {
        isDrawingMap = drawingMap;
    }

    public void setFloors(List<Floor> floors) {
        this.floors = floors;
    }

    public void setFootPrintPolygon(o_2 footPrintPolygon) {
        this.footPrintPolygon = footPrintPolygon;
    }

    public void setFootprint(List<List<String>> footprint) {
        this.footprint = footprint;
    }

    public void setFootprintCoordinates(List<Coordinate> footprintCoordinates) {
        this.footprintCoordinates = footprintCoordinates;
    }

    public void setFootprintLayer(d footprintLayer) {
        this.footprintLayer = footprintLayer;
    }

    public void setGeoJsonLayer(d geoJsonLayer) {
        this.geoJsonLayer = geoJsonLayer;
    }

    /**
     * Stores gridMap and copies point lists onto the floors whose index matches a key of its
     * points map. Expects a non-null gridMap, since getPointsMap is called on it before any other
     * check.
     */
    public void setGridMap(GridMap gridMap) {
        this.gridMap = gridMap;
        if(floors!=null && gridMap.getPointsMap()!=null)
        {
            for(Floor floor: floors){
                // Keys are floor indexes as strings: a floor with index 2 looks up "2" and, if
                // that key is present, its points become that same list object. A floor with a
                // null index looks up "null". Floors with no entry keep the points they had.
                if(gridMap.getPointsMap().containsKey(String.valueOf(floor.getIndex()))){
                    floor.setPoints(gridMap.getPointsMap().get(String.valueOf(floor.getIndex())));
                }
            }
        }
    }

    public void setHasMap(boolean hasMap) {
        this.hasMap = hasMap;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatLngBounds(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }

    public void setLogoBitmap(Bitmap logoBitmap) {
        this.logoBitmap = logoBitmap;
    }

    public void setMapMarker(MapMarker mapMarker) {
        this.mapMarker = mapMarker;
    }

    public void setMaps(List<Map> maps) {
        this.maps = maps;
    }

    public void setMarker(l_2 marker) {
        this.marker = marker;
    }

    public void setMarkers(ArrayList<l_2> markers) {
        this.markers = markers;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeCoordinate(Coordinate neCoordinate) {
        this.neCoordinate = neCoordinate;
    }

    public void setPinIconUrl(String pinIconUrl) {
        this.pinIconUrl = pinIconUrl;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setRenderingEnabled(boolean renderingEnabled) {
        isRenderingEnabled = renderingEnabled;
    }

    public void setSelectedFloorIndex(int selectedFloorIndex) {
        this.selectedFloorIndex = selectedFloorIndex;
    }

    // Indexes the small spaces by place, floor and id, then gives each floor its own list.
    public void setObleLix(ArrayList<SmallSpace> obleLix) {
        this.obleLix = obleLix;
        // The three maps are created once and then reused. A second call adds to them without
        // clearing, so floor lists from an earlier call keep their entries and the new ones are
        // appended.
        if(places ==null){
            places = new HashMap<>();
        }
        if(floorsObleLix==null){
            floorsObleLix = new HashMap<>();
        }
        if(smallSpaceMap ==null){
            smallSpaceMap = new HashMap<>();
        }
        // A null list is still stored in obleLix, but the maps and the floors are left as they
        // were.
        if(obleLix!=null){
            for (int i = 0; i <obleLix.size() ; i++) {
                SmallSpace smallSpace =obleLix.get(i);
                if(smallSpace.getPlaceId()!=null && !smallSpace.getPlaceId().equals(""))
                {
                    places.put(smallSpace.getPlaceId(),smallSpace);
                }
                // Example: spaces A and B with floor id "F1" and C with an empty floor id give
                // {"F1": [A, B]}. C is still indexed by id below but joins no floor list.
                if(smallSpace.getFloorId()!=null && !smallSpace.getFloorId().equals("")){
                    if(!floorsObleLix.containsKey(String.valueOf(smallSpace.getFloorId()))){
                        floorsObleLix.put(String.valueOf(smallSpace.getFloorId()),new ArrayList<SmallSpace>());
                    }
                    floorsObleLix.get(String.valueOf(smallSpace.getFloorId())).add(smallSpace);
                }
                smallSpaceMap.put(String.valueOf(smallSpace.getId()),smallSpace);
            }
            if(floors!=null){
                for (int i = 0; i <floors.size() ; i++) {
                    // Matches by floor id. The floor receives the same list object held in
                    // floorsObleLix, so later additions show up in both. Floors with no match
                    // keep their previous list.
                    if(floorsObleLix.containsKey(floors.get(i).getId())){
                        floors.get(i).setObleLix(floorsObleLix.get(floors.get(i).getId()));
                    }
                }
            }
        }
    }

    public void setSpId(Integer spId) {
        this.spId = spId;
    }

    public void setSupportShop(boolean supportShop) {
        this.supportShop = supportShop;
    }

    public void setSwCoordinate(Coordinate swCoordinate) {
        this.swCoordinate = swCoordinate;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public void setV(Integer v) {
        this.v = v;
    }
}
