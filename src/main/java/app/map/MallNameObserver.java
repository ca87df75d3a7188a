/*
 * A LiveData observer that, for each FloorRequest carrying a mall id, has
 * MapsFragment.addGridMarkersOf add that mall's grid markers. A null request or a null id is
 * ignored.
 */
package app.map;

import com.aldelia.injustcpss.ui.map.MapsFragment;

public class MallNameObserver implements androidx.lifecycle.Observer {

    public final MapsFragment fragment;

    public MallNameObserver(MapsFragment fragment){
        super();
        this.fragment = fragment;
    }
    @Override
    public void onChanged(Object o) {
        FloorRequest floorRequest = (FloorRequest) o;
        if (floorRequest == null || floorRequest.mallId == null) {
            return;
        }
        MapsFragment.addGridMarkersOf(this.fragment, floorRequest.mallId);
    }
}
