/*
 * Receives a location list from LiveData and hands it to the navigation activity's marker
 * controller. Markers are shown right away only when the zoom index is above 4 and they are not
 * already shown. With no controller, the update is dropped.
 */
package app.navigation.listeners;

import androidx.lifecycle.Observer;

import com.aldelia.injustcpss.ui.navigation.NavigationActivity;

import java.util.ArrayList;

public class NavigationActivityObserver implements Observer<Object> {
    public final NavigationActivity activity;

    public NavigationActivityObserver(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object object) {
        ArrayList locations = (ArrayList) object;
        if (activity.markerController != null) {
            activity.markerController.items = locations;
            if (activity.markerController.zoomIndex > 4 && !activity.markerController.markersShown) {
                activity.markerController.showMarkers();
            }
        }
    }
}
