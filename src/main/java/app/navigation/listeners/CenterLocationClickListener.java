/*
 * Clicking reads the map fragment's center point into a new Location on the selector activity,
 * then hands control back through LocationSelectorActivity.returnSelectedLocation. The activity's
 * selectedLocation field is the shared state. It is replaced only when the map exists and its
 * center point has both coordinates.
 */
package app.navigation.listeners;

import android.view.View;

import app.swipe.SessionState;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.ui.navigation.LocationSelectorActivity;
import com.aldelia.maplibrary.data.entities.navigation.Point;

public class CenterLocationClickListener implements View.OnClickListener {
    public final LocationSelectorActivity activity;

    public CenterLocationClickListener(LocationSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mapFragment != null) {
            Point point = activity.mapFragment.getCenterPoint();
            // A point missing either coordinate leaves selectedLocation as it was.
            if (point != null && point.getLatitude() != null && point.getLongitude() != null) {
                activity.selectedLocation = new Location();
                activity.selectedLocation.latLng = new LatLng(point.getLatitude(), point.getLongitude());
                activity.selectedLocation.latitude = point.getLatitude();
                activity.selectedLocation.longitude = point.getLongitude();
                // Floor is optional; when present it is stored as text, so floor 3 becomes "3".
                if (point.getFloor() != null) {
                    activity.selectedLocation.floor = String.valueOf(point.getFloor());
                }
                activity.selectedLocation.name = SessionState.getInstance().language.appTexts.r2;
            }
        }
        // Runs even when the map or point is missing, so the activity still returns with its
        // earlier selection.
        LocationSelectorActivity.returnSelectedLocation(activity);
    }
}
