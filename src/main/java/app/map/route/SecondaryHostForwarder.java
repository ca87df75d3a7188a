/*
 * Passes a building-selection event on to the listener of the host LegRenderer. The listener is
 * read on each call, so a later change on the host takes effect; a null listener drops the event.
 */
package app.map.route;

import com.aldelia.maplibrary.ui.direction.StepRenderer;

/**
 * Forwards building-selection events to the host's listener via
 * BuildingSelector.highlightBuilding.
 */
public class SecondaryHostForwarder implements BuildingSelectionListener {

    public final LegRenderer host;

    public SecondaryHostForwarder(LegRenderer host) {
        this.host = host;
    }

    @Override
    public void onBuildingSelected(String buildingName, StepRenderer stepRenderer) {
        // The listener must be a BuildingSelector, or the cast throws ClassCastException.
        RendererCallback listener = host.listener;
        if (listener != null)
            ((BuildingSelector) listener).highlightBuilding(buildingName, stepRenderer);
    }
}
