/*
 * Handles a click by adding the navigation fragment's options fragment to the filter container and
 * then expanding the sheet.
 */
package app.navigation.listeners;

import android.view.View;

import com.aldelia.injustcpss.ui.navigation.NavigationFragment;

public class RouteOpenClickListener implements View.OnClickListener {

    public final NavigationFragment fragment;

    public RouteOpenClickListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Options are built through initOptions with the fragment's roles on the first click;
        // later clicks reuse the existing optionsFragment.
        if (fragment.optionsFragment == null) {
            NavigationFragment.initOptions(fragment, fragment.roles);
        }
        fragment.addChildFragment(fragment.binding.filterFragment.getId(), fragment.optionsFragment);
        NavigationFragment.expandSheet(fragment);
    }
}
