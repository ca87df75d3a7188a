/*
 * Handles a building being deselected. It hides the fragment's content panel and tells the
 * fragment's event listener, if one is set. If a directions controller exists, it resets
 * directions to segment 0.
 */
package app.map.overlay;

import android.view.View;

import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.ui.mappage.MapFragment;

public class BuildingDeselectListener implements RendererListener {

    public final MapFragment mapFragment;

    public BuildingDeselectListener(MapFragment fragment1)
    {
        mapFragment = fragment1;
    }

    @Override
    public void onBuildingDeselected(Building building) {
        // INVISIBLE hides the panel but keeps its layout space, unlike GONE.
        mapFragment.binding.content.root.setVisibility(View.INVISIBLE);
        if(mapFragment.eventListener!=null)
        {
            mapFragment.eventListener.onBuildingUnSelected(building);
        }
        if (mapFragment.directionsController != null) {
            mapFragment.directionsController.prepareSegment(0);
        }
    }
}
