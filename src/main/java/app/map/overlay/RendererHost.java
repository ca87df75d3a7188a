package app.map.overlay;

import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;

/** What a floor renderer tells its building's renderer: a floor was selected, shops are needed. */
public interface RendererHost {
    void onBuildingSelected(Building building, Floor floor);

    void onObleLixRequested(Building building);
}
