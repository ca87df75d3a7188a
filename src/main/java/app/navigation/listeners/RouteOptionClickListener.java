/*
 * On click, collapses the navigation sheet by casting the options fragment's listener to
 * RouteOptionsListener and passing its NavigationFragment to collapseSheet. Nothing happens
 * without a listener, and no settings are saved.
 */
package app.navigation.listeners;

import android.view.View;

import com.aldelia.injustcpss.ui.navigation.NavigationFragment;
import com.aldelia.injustcpss.ui.navigation.NavigationOptionsFragment;

public class RouteOptionClickListener implements View.OnClickListener {
    public final NavigationOptionsFragment fragment;
    public RouteOptionClickListener(NavigationOptionsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        if (fragment.listener == null)
            return;

        RouteOptionsListener listener = (RouteOptionsListener) fragment.listener;
        NavigationFragment.collapseSheet(listener.fragment);
    }
}
