package com.aldelia.maplibrary.ui.map;

import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;

/**
 * MapItem
 */
public class MapItem {
    /**
     * Plain holder handed to the listener callbacks getGeoJson, getGridMap, getObleLix and
     * onPointSelected. Its fields are public and mutable, so a setter call or a direct write
     * changes the one instance every holder sees.
     */
    public Building building;
    public Floor floor;
    public String buildingId;
    public int floorIndex;
    /**
     * Stored exactly as given. Nothing here derives deselected from building or floor, so callers
     * must keep the flag consistent themselves.
     */
    public boolean deselected;

    /**
     * constructor
     *
     * @param building   Building
     * @param floor      Floor
     * @param buildingId String
     * @param floorIndex int
     * @param deselected boolean
     */
    public MapItem(Building building, Floor floor, String buildingId, int floorIndex, boolean deselected) {
        // No null checks: building, floor and buildingId may all be null, and floorIndex is not
        // checked against the floor.
        this.building = building;
        this.floor = floor;
        this.buildingId = buildingId;
        this.floorIndex = floorIndex;
        this.deselected = deselected;
    }

    /**
     * get building
     *
     * @return building
     */
    public Building getBuilding() {
        return building;
    }

    /**
     * get building Id
     *
     * @return buildingId
     */
    public String getBuildingId() {
        return buildingId;
    }

    /**
     * get Floor
     *
     * @return floor
     */
    public Floor getFloor() {
        return floor;
    }


    /**
     * get floor Index
     *
     * @return floorIndex
     */
    public int getFloorIndex() {
        return floorIndex;
    }


    /**
     * is deselected
     *
     * @return deselected
     */
    public boolean isDeselected() {
        return deselected;
    }

    /**
     * set building
     *
     * @param building building
     */
    public void setBuilding(Building building) {
        this.building = building;
    }

    /**
     * set Building Id
     *
     * @param buildingId buildingId
     */
    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    /**
     * set deselected
     *
     * @param deselected deselected
     */
    public void setDeselected(boolean deselected) {
        this.deselected = deselected;
    }

    /**
     * set floor
     *
     * @param floor floor
     */
    public void setFloor(Floor floor) {
        this.floor = floor;
    }

    /**
     * set floor index
     *
     * @param floorIndex floorIndex
     */
    public void setFloorIndex(int floorIndex) {
        this.floorIndex = floorIndex;
    }
}
