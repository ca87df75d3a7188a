/*
 * Resolves a building code to a Building from the campus map reachable through the owning
 * RouteOverlay, then hands it to the given step renderer. RouteOverlay's constructor gives each
 * LegRenderer its own instance.
 */
package app.map.route;

import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;
import com.aldelia.maplibrary.ui.direction.StepRenderer;
import com.aldelia.maplibrary.ui.mappage.MapFragment;

/**
 * Interface between a Leg Renderer and Route Overlay
 */

public class BuildingSelector implements RendererCallback {
    public final RouteOverlay overlay;

    public BuildingSelector(RouteOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void highlightBuilding(String buildingCode, StepRenderer stepRenderer) {

        RendererRef host = this.overlay.host;
        if (host != null) {
            RouteListener routeListener = host.renderer.listener;
            if (routeListener != null) {
                // Precondition: the route listener must be a MapFragment.RouteListenerImpl, or
                // this cast throws ClassCastException.
                MapFragment.RouteListenerImpl listener = (MapFragment.RouteListenerImpl) routeListener;
                CampusMap campusMap = listener.fragment.campusMap;
                if (campusMap != null && campusMap.getBuildings() != null && campusMap.getBuildings().size() != 0 &&
                        buildingCode != null && stepRenderer != null) {
                    // Hand the first building with a matching id to the step renderer
                    for (Building building : campusMap.getBuildings()) {
                        // Matching is exact and case-sensitive. With no match, or with a null
                        // anywhere in the chain above, nothing is set.
                        if (building != null && building.getId().equals(buildingCode)) {
                            stepRenderer.setBuilding(building);
                            return;
                        }
                    }
                }
            }
        }

    }
}
