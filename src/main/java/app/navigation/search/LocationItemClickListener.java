/*
 * Click handler for one search result row. It copies the row's title, coordinate, floor, role id
 * and departure date into a new Location on the object held in this$0, then calls
 * onLocationSelected on it. It reaches that object through the adapter's listener, a
 * LocationPickerListener, and then that listener's fragment's listener, cast to
 * NavigationSearchActivity$FragmentListener. A row lacking a title or point clears the selection
 * instead of setting it.
 */
package app.navigation.search;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.injustcpss.data.entities.Coordinate;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchActivity$FragmentListener;

import app.data.response.RouteSearchRequest;

/**
 * Navigation Search
 */
public class LocationItemClickListener implements View.OnClickListener {

    public final LocationAdapter adapter;
    public final RouteSearchRequest location;

    public LocationItemClickListener(LocationAdapter adapter, RouteSearchRequest loc) {
        this.adapter = adapter;
        this.location = loc;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens, not even onLocationSelected, when the adapter listener, the row or the
        // fragment listener is null.
        if (adapter.listener != null) {
            LocationPickerListener listener = (LocationPickerListener) adapter.listener;
            if (location != null) {
                if (listener.fragment.listener != null) {
                    NavigationSearchActivity$FragmentListener activityListener =
                            (NavigationSearchActivity$FragmentListener) listener.fragment.listener;
                    // A fresh Location is made on every click, so a floor or name from an earlier
                    // selection never carries into this one.
                    activityListener.this$0.selectedLocation = new Location();
                    Coordinate coordinate;
                    if (location.title != null && (coordinate = location.point) != null) {
                        activityListener.this$0.selectedLocation.latLng = new LatLng(coordinate.latitude, coordinate.longitude);
                        Integer floor = coordinate.floor;
                        // Floor stays unset when the point has none; a floor of 2 is stored as the
                        // string "2".
                        if (floor != null) {
                            activityListener.this$0.selectedLocation.floor = floor.toString();
                        }
                        Location selected = activityListener.this$0.selectedLocation;
                        selected.name = location.title;
                        selected.latitude = coordinate.latitude;
                        selected.longitude = coordinate.longitude;
                        selected.navigationRoleId = location.navigationRoleId;
                        selected.departureDate = location.departureDate;
                    } else {
                        // no usable location picked
                        activityListener.this$0.selectedLocation = null;
                    }
                    // Reached from both branches, so the receiver sees either a filled Location or
                    // null.
                    activityListener.this$0.onLocationSelected();
                }
            }
        }
    }
}
