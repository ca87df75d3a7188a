/*
 * Each time the observed campus map value changes, builds a new CampusMarkerController for the
 * activity's map fragment, with taps routed to a SearchResultClickListener. It then refreshes the
 * map and disables the map controls.
 */
package app.navigation.listeners;

import com.aldelia.injustcpss.ui.navigation.NavigationActivity;
import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;

import app.explore.map.CampusMarkerController;

public class CampusMapObserver implements androidx.lifecycle.Observer {
    public final NavigationActivity activity;
    public CampusMapObserver(NavigationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChanged(Object o) {
        CampusMap campusMap = (CampusMap) o;
        // The controller is replaced on every change, so the activity keeps only the one built
        // from the latest update.
        activity.markerController = new CampusMarkerController(
                activity.mapFragment,
                activity,
                new SearchResultClickListener(activity)
        );
        NavigationActivity.refreshMap(activity);
        activity.mapControls.setEnabled(false);
    }
}
