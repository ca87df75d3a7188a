/*
 * Reads the building id of each non-null map item without storing it or passing it on.
 */
package app.map.overlay;

import androidx.lifecycle.Observer;

import com.aldelia.maplibrary.ui.map.MapItem;

public class MapItemIdObserver implements Observer<MapItem> {
    @Override
    public void onChanged(MapItem item) {
        if(item!=null) {
            item.getBuildingId();
        }
    }
}
