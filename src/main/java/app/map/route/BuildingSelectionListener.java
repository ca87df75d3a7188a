package app.map.route;

import com.aldelia.maplibrary.ui.direction.StepRenderer;

/**
 *  Notifies a listener of a selected building
 */
public interface BuildingSelectionListener {
    /**
     * Receives the selected building's id and the step renderer to update.
     */
    void onBuildingSelected(String buildingId, StepRenderer stepRenderer);
}
