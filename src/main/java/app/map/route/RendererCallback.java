package app.map.route;

/**
 * Lets a route renderer ask for a building to be highlighted. Holders cast it to a concrete
 * type, as the forwarders do.
 */
public interface RendererCallback {
    void highlightBuilding(String buildingCode, com.aldelia.maplibrary.ui.direction.StepRenderer stepRenderer);
}
