/*
 * Stores a new stop list on the fragment and hands it to the marker controller, drawing markers at
 * once when the zoom is above 4 and none are shown.
 */
package app.explore.map;

import com.aldelia.injustcpss.ui.explore.ExploreFragment;

import i.g.a.u.a.c.transit.GtfsStop;

import java.util.ArrayList;

public class MapItemsObserver implements androidx.lifecycle.Observer {

    public final ExploreFragment fragment;

    public MapItemsObserver(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList<GtfsStop> mapItems = (ArrayList<GtfsStop>) o;
        fragment.mapLocations = mapItems;

        //start to show markers
        if (fragment.mapListener != null) {
            fragment.mapListener.items = mapItems;
            // Otherwise the list waits for a zoom change; markers already shown keep the old
            // stops.
            if (fragment.mapListener.zoomIndex > 4 && !fragment.mapListener.markersShown) {
                fragment.mapListener.showMarkers();
            }
        }
    }
}
