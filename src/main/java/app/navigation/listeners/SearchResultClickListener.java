/*
 * Turns a clicked transit stop from the search results into the navigation destination. The
 * resulting Location is stored on the activity and passed to the navigation fragment.
 */
package app.navigation.listeners;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.ui.navigation.NavigationActivity;

import i.g.a.u.a.c.transit.GtfsStop;
import app.explore.map.CampusMarkerController;

public class SearchResultClickListener implements CampusMarkerController.ItemClickListener {
  public final NavigationActivity activity;

  public SearchResultClickListener(NavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(GtfsStop stop) {
    // A stop without both coordinates is ignored, so the current destination stays unchanged.
    if (stop.lat == null || stop.lon == null) return;

    Location selectedLocation = new Location();
    selectedLocation.latLng = new LatLng(stop.lat, stop.lon);
    selectedLocation.latitude = stop.lat;
    selectedLocation.longitude = stop.lon;
    selectedLocation.name = stop.stopName;
    // Stops carry no floor, so the floor is cleared explicitly.
    selectedLocation.floor = null;

    // Stored on the activity so NavigationCallbacks.onInit can reapply the destination if the
    // fragment is recreated.
    activity.selectedLocation = selectedLocation;
    activity.navigationFragment.setDestination(selectedLocation);
  }
}
