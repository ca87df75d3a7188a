package app.map;

import com.aldelia.injustcpss.ui.map.MapsFragment;
import com.aldelia.injustcpss.ui.navigation.NavigationFragment;
import com.aldelia.maplibrary.data.entities.navigation.TravelDirections;

/**
 * The mall map's side of its navigation panel: clearing the panel ends navigation on the map.
 * The mall map draws no route itself, so the other events need nothing from it.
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

    @Override
    public void onInit() {
    }
}
