/*
 * Turns a clicked stop into a navigation target. When the stop has both coordinates, its position
 * and stop name fill a new Location with no floor, and navigation opens from the fragment.
 */
package app.explore.map;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.ui.explore.ExploreFragment;

import i.g.a.u.a.c.transit.GtfsStop;

public class LocationSelectListener implements CampusMarkerController.ItemClickListener {

    public final ExploreFragment fragment;

    public LocationSelectListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(GtfsStop location) {
        // A stop missing either coordinate is ignored.
        if (location.lat != null && location.lon != null) {
            Location l = new Location();
            l.latLng = new LatLng(location.lat, location.lon);
            l.latitude = location.lat;
            l.longitude = location.lon;
            l.name = location.stopName;
            l.floor = null;
            ExploreFragment.openNavigation(fragment, l);
        }
    }
}
