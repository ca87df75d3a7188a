/*
 * Holds the NavigationFragment in the options fragment's NavigationListener role. It adds no
 * method bodies, so it relies on whatever the interface itself provides.
 */
package app.navigation.listeners;

import com.aldelia.injustcpss.ui.navigation.NavigationFragment;
import com.aldelia.injustcpss.ui.navigation.NavigationOptionsFragment;

public class RouteOptionsListener implements NavigationOptionsFragment.NavigationListener {
    public final NavigationFragment fragment;

    public RouteOptionsListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }

}
