/*
 * Pairs a building with one of its floors so selectFloor can send both to observers as one
 * argument.
 */
package app.map.overlay;

import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;

public class FloorSelection
{
    public Building building;
    public Floor floor;

    public FloorSelection(Building building, Floor floor)
    {
        this.building = building;
        this.floor = floor;
    }
}
