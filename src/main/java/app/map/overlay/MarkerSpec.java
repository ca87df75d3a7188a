package app.map.overlay;

import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;
import com.aldelia.maplibrary.ui.map.MapItem;

/**
 * What a floor renderer asks of its building's renderer: select the building (renderMap), load
 * the shops (renderObleLix), the theme or the floor's map, and the listener behind it.
 */
public interface MarkerSpec extends RendererHost {
    default void renderObleLix(Building building) {
        onObleLixRequested(building);
    }

    default void renderMap(Building building, Floor floor) {
        onBuildingSelected(building, floor);
    }

    void requestTheme(MapItem mapItem);

    void requestMap(MapItem mapItem);

    default void onMapDrawn() {
    }

    BuildingRenderer.FloorCallback getRendererCallback();
}
