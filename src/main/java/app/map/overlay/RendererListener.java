package app.map.overlay;

/**
 * Interface that will define the “scope” of the calling class’s functionality that
 * we want to reveal to the called class.
 */
public interface RendererListener {
    void onBuildingDeselected(com.aldelia.maplibrary.data.entities.campusmap.Building building);
}
