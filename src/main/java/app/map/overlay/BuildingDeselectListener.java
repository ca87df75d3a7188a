package app.map.overlay;

import android.view.View;

import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.ui.mappage.MapFragment;

public class BuildingDeselectListener implements RendererListener {

    public final MapFragment fragment;

    public BuildingDeselectListener(MapFragment fragment1)
    {
        fragment = fragment1;
    }

    @Override
    public void onBuildingDeselected(Building building) {
        fragment.binding.buildingControls.floorPicker.setVisibility(View.INVISIBLE);
        if(fragment.eventListener!=null)
        {
            fragment.eventListener.onBuildingUnSelected(building);
        }
        if (fragment.directionsController != null) {
            fragment.directionsController.prepareSegment(0);
        }
    }
}
