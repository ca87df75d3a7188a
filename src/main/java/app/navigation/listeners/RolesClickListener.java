/*
 * On click, shows the navigation fragment's roles panel in its filter container and then expands
 * the sheet.
 */
package app.navigation.listeners;

import android.view.View;

import com.aldelia.injustcpss.ui.navigation.NavigationFragment;
import com.aldelia.injustcpss.ui.navigation.NavigationRolesFragment;

public class RolesClickListener implements View.OnClickListener {

    public final NavigationFragment fragment;

    public RolesClickListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        // The roles fragment is built once, on the first click, from the fragment's roles and a
        // route listener, then reused on every later click.
        if (fragment.rolesFragment == null) {
            fragment.rolesFragment = new NavigationRolesFragment(fragment.roles, new NavigationRouteListener(fragment));
        }
        fragment.addChildFragment(fragment.binding.filterFragment.getId(), fragment.rolesFragment);
        NavigationFragment.expandSheet(fragment);
    }
}
