/*
 * Runnable that switches a building to the floor at a given list position. It clears the renderer
 * of the previously selected floor and moves directions to the matching floor. It then records the
 * new selection and asks the building's renderer to show that floor. If the building has no floors
 * or the index is not below the floor count, only the log line runs.
 */
package app.map.overlay;

import android.util.Log;

import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.ui.mappage.MapFragment;

public class FloorPickerTask implements Runnable {

    public final int floorIndex;
    public final Building building;
    public final MapFragment fragment;

    public FloorPickerTask(MapFragment fragment1, int index, Building building1) {
        fragment = fragment1;
        floorIndex = index;
        building = building1;
    }

    @Override
    public void run() {
        Log.i("FloorPickerRunner", "onItemSelected: " + floorIndex + " , Building: " + building.getId());
        if (building.getFloors() != null) {
            if (floorIndex < building.getFloors().size()) {
                // -1 means no floor is selected yet, so there is nothing to clear.
                if(building.getSelectedFloorIndex() != -1) {
                    if(building.getFloors() != null && building.getFloors().size() > building.getSelectedFloorIndex() && building.getFloors().get(building.getSelectedFloorIndex()).getFloorRenderer() != null) {
                        FloorRenderer floorRenderer = building.getFloors().get(building.getSelectedFloorIndex()).getFloorRenderer();
                        floorRenderer.clearMap();
                        // Done before setSelectedFloorIndex overwrites the old index, which is the
                        // only way this code finds the old floor.
                        floorRenderer.floorSelected = false;
                    }
                }
                if (fragment.directionsController != null) {
                    // Directions use the floor's own index, fall back to its number truncated to
                    // an int, then to 0; for example, a floor with no index and number 2 gives
                    // segment 2.
                    int fIndex = 0;
                    if (building.getFloors().get(floorIndex).getIndex() != null)
                        fIndex = building.getFloors().get(floorIndex).getIndex();
                    else if (building.getFloors().get(floorIndex).getNumber() != null)
                        fIndex = building.getFloors().get(floorIndex).getNumber().intValue();
                    fragment.directionsController.prepareSegment(fIndex);
                }
                building.setSelectedFloorIndex(floorIndex);
                building.getBuildingRenderer().showFloor(
                        building.getFloors().get(floorIndex),
                        floorIndex, true);
            }
        }

    }
}
