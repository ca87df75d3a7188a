/*
 * Carries a zoom change, as the old and new zoom-level indexes plus the BuildingZoomData for the
 * visible regions, in the form MapFragmentEventListener.onZoomLevelIndexChanged receives it.
 */
package com.aldelia.maplibrary.ui.mappage;

import app.mapdata.BuildingZoomData;

/**
 * ZoomFields
 */
public class ZoomFields {

    /**
     * The named indexes run from 1 to 10; the constructor does not check that an index falls in
     * this range.
     */
    public static final int ZOOM_LEVEL_INDEX_1 = 1;
    public static final int ZOOM_LEVEL_INDEX_2 = 2;
    public static final int ZOOM_LEVEL_INDEX_3 = 3;
    public static final int ZOOM_LEVEL_INDEX_4 = 4;
    public static final int ZOOM_LEVEL_INDEX_5 = 5;
    public static final int ZOOM_LEVEL_INDEX_6 = 6;
    public static final int ZOOM_LEVEL_INDEX_7 = 7;
    public static final int ZOOM_LEVEL_INDEX_8 = 8;
    public static final int ZOOM_LEVEL_INDEX_9 = 9;
    public static final int ZOOM_LEVEL_INDEX_10 = 10;

    /**
     * The fields are public and mutable, so a listener that writes them changes what every holder
     * of this instance reads.
     */
    public BuildingZoomData visibleRegions;
    public int oldZoomIndex;
    public int newZoomIndex;

    /**
     * constructor
     *
     * @param oldZoomIndex   int
     * @param newZoomIndex   int
     * @param visibleRegions BuildingZoomData
     */
    public ZoomFields(int oldZoomIndex, int newZoomIndex, BuildingZoomData visibleRegions) {
        // Stores the values as given, so visibleRegions may be null.
        this.oldZoomIndex = oldZoomIndex;
        this.newZoomIndex = newZoomIndex;
        this.visibleRegions = visibleRegions;
    }

    /**
     * get new Zoom level index
     *
     * @return newZoomLevelIndex
     */
    public int getNewZoomIndex() {
        return newZoomIndex;
    }

    /**
     * get old Zoom level index
     *
     * @return oldZoomLevelIndex
     */
    public int getOldZoomIndex() {
        return oldZoomIndex;
    }

    /**
     * get VisibleRegions
     *
     * @return BuildingZoomData
     */
    public BuildingZoomData getVisibleRegions() {
        return visibleRegions;
    }
}
