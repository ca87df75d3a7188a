package app.map;

import com.aldelia.injustcpss.ui.map.MapsFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/** A tap on the mall map's empty ground hides the info card. */
public class MapClickListener implements GoogleMap.OnMapClickListener {

    public final MapsFragment fragment;

    public MapClickListener(MapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapClick(LatLng point) {
        MapsFragment.hideBuildingCardOf(fragment);
    }
}
