/*
 * Pushes each emitted campus map into the location selector activity, storing it on the activity
 * and forwarding it to the map fragment when that fragment exists.
 */
package app.navigation.listeners;

import androidx.lifecycle.Observer;

import com.aldelia.injustcpss.ui.navigation.LocationSelectorActivity;
import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;

public class LocationSelectorCampusMapObserver implements Observer<CampusMap> {

    public final LocationSelectorActivity activity;

    public LocationSelectorCampusMapObserver(LocationSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CampusMap campusMap) {
        // Stored even when the fragment is null, so the activity always holds the latest emitted
        // map.
        activity.campusMap = campusMap;
        if (activity.mapFragment != null) activity.mapFragment.setCampusMap(campusMap);
    }
}
