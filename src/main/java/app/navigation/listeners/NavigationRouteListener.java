/*
 * Applies a role picked from the role list to the navigation fragment: it stores the role as
 * selectedRole, shows its name, then collapses the sheet.
 */
package app.navigation.listeners;

import com.aldelia.injustcpss.ui.navigation.NavigationFragment;

import app.model.compass.CompassHotkey;

public class NavigationRouteListener implements RoleListAdapter.RoleSelectListener {
    public final NavigationFragment fragment;

    public NavigationRouteListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRoleSelected(CompassHotkey compassHotkey) {

        fragment.selectedRole = compassHotkey;
        if(compassHotkey.hotkey != null && compassHotkey.hotkey.name != null) {
            fragment.binding.fragNavigationLayout.ediRole.setText(compassHotkey.hotkey.name);
            // With no destination yet, the target field shows the role's placeholder. A role
            // without a hotkey or name is still stored, but neither field changes.
            if(fragment.destination == null) {
                String placeholder = fragment.selectedRole.hotkey.placeholder;
                fragment.binding.fragNavigationLayout.ediTarget.setText(placeholder);
            }
        }

        NavigationFragment.collapseSheet(fragment);

    }
}
