/*
 * Holds the activity and target location for a pending navigation. MallsLoadedObserver casts the
 * fragment's listener to this type and starts navigation once malls arrive.
 */
package app.map;

import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.ui.map.MapPageActivity;
import com.aldelia.injustcpss.ui.map.MapsFragment;

public class MallSelectListener implements MapsFragment.NavigationListener {

    public final MapPageActivity activity;
    public final Location location;

    public MallSelectListener(MapPageActivity activity, Location location) {
        this.activity = activity;
        this.location = location;
    }
}
