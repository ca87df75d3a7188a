/*
 * Plain data holder for a list of buildings and a ZoomFields value; both start null.
 */
package app.mapdata;

import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.ui.mappage.ZoomFields;

import java.util.ArrayList;

public class BuildingZoomData {

    public ArrayList<Building> buildings;
    public ZoomFields zoomFields;

}
