/*
 * Lets a component receive the LocationSelectorActivity it should act on.
 */
package app.navigation.listeners;

import com.aldelia.injustcpss.ui.navigation.LocationSelectorActivity;

public interface LocationSelectorCallback {

    void injectLocationSelectorActivity(LocationSelectorActivity activity);
}
