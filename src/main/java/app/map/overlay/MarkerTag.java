/*
 * Records what a map marker stands for, so a click handler can recover it. It holds an int kind
 * from the five constants, plus the building and floor and whichever of place, small space, grid
 * point or navigation point applies. Slots a constructor does not set stay null.
 */
package app.map.overlay;

import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;
import com.aldelia.maplibrary.data.entities.map.GridMap;
import com.aldelia.maplibrary.data.entities.map.Place;
import com.aldelia.maplibrary.data.entities.navigation.Point;
import com.aldelia.maplibrary.data.entities.smallspace.SmallSpace;

public class MarkerTag {

    public static final int MARKER_TYPE_BUILDING = 1;
    public static final int MARKER_TYPE_GRID_POINT = 2;
    public static final int MARKER_TYPE_PLACE = 3;
    public static final int MARKER_TYPE_DYNAMIC_PLACE = 4;
    public static final int MARKER_TYPE_DIRECTION = 5;
    public int kind;

    public Building building;
    public Floor floor;
    /**
     * Transient fields are skipped by Java serialization. No constructor here sets navPoint, so it
     * stays null unless it is assigned directly.
     */
    public transient Point navPoint;
    public transient Place place;
    public transient SmallSpace smallSpace;
    public transient GridMap.Point gridPoint;

    public MarkerTag(int mKind, Building mBuilding, Floor mfloor, Place mPlace) {
        kind = mKind;
        building = mBuilding;
        floor = mfloor;
        place = mPlace;
    }

    /**
     * Leaves every reference field null.
     */
    public MarkerTag(int mKind) {
        kind = mKind;
    }

    public MarkerTag(
            int mKind, Building mBuilding, Floor mfloor, SmallSpace mPlace, GridMap.Point mPoint) {
        kind = mKind;
        building = mBuilding;
        floor = mfloor;
        gridPoint = mPoint;
        smallSpace = mPlace;
    }
}
