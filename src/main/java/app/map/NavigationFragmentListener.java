package app.map;

import com.aldelia.injustcpss.ui.map.MapsFragment;
import com.aldelia.injustcpss.ui.navigation.NavigationFragment;
import com.aldelia.maplibrary.data.entities.navigation.TravelDirections;

/**
 * The mall map's side of its navigation panel: the panel starts with the chosen destination, and
 * clearing it ends navigation on the map. The mall map draws no route itself, so the other events
 * need nothing from it.
 */
public class NavigationFragmentListener implements NavigationFragment.NavigationListener {

    public final MapsFragment fragment;

    public NavigationFragmentListener(MapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDirectionsReady(TravelDirections directions) {
    }

    @Override
    public void onCollapse() {
    }

    @Override
    public void onExpand() {
    }

    @Override
    public void onLoadingStart() {
    }

    @Override
    public void onClear() {
        fragment.clearNavigation();
    }

    /** Applies the destination that startNavigation handed on (a tapped place), if any. */
    @Override
    public void onInit() {
        fragment.navigationFragment.setDestination(fragment.navigationFragment.destination);
    }
}
