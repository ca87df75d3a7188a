/*
 * Relays a role picked in the role list to the NavigationRolesFragment's listener, which is read
 * at call time, and drops the role when that listener is null.
 */
package app.navigation.listeners;

import com.aldelia.injustcpss.ui.navigation.NavigationRolesFragment;

import app.model.compass.CompassHotkey;

public class RoleSelectForwarder implements RoleListAdapter.RoleSelectListener {
    public final NavigationRolesFragment fragment;
    public RoleSelectForwarder(NavigationRolesFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onRoleSelected(CompassHotkey role) {
        if (fragment.listener != null)
            fragment.listener.onRoleSelected(role);
    }
}
