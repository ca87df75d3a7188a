/*
 * When a map-item state reaches the success load state, shows the item's floor through its
 * building's renderer, using the floor index and deselected flag the item carries. Other states, a
 * null state and null data are ignored.
 */
package app.map.overlay;

import androidx.lifecycle.Observer;

import app.network.resource.Resource;

import com.aldelia.maplibrary.ui.map.MapItem;
import com.aldelia.maplibrary.ui.map.MapItemState;

public class MapItemStateObserver implements Observer<MapItemState> {
    @Override
    public void onChanged(MapItemState mapItemState) {
        // The state is read through its Resource type to get the load state and the data.
        Resource mapItem = mapItemState;
        if (mapItem != null && mapItem.getCurrentState() == Resource.LoadState.SUCCESS.code) {
            MapItem item = (MapItem) mapItem.getData();
            if (item != null) {
                item.getBuilding().getBuildingRenderer().showFloor(
                        item.getFloor(), item.getFloorIndex(), item.isDeselected());
            }
        }
    }
}
