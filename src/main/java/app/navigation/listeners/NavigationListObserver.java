/*
 * Takes the list of role hotkeys delivered by LiveData, stores it on the navigation fragment and
 * prepares the role picker from it. A null list is treated as empty. The first role's name is
 * shown in the role field, a role matching the destination's hotkey id is saved, and initOptions
 * runs last in every case.
 */
package app.navigation.listeners;

import androidx.lifecycle.Observer;

import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.ui.navigation.NavigationFragment;

import app.model.compass.CompassHotkey;

import java.util.ArrayList;

public class NavigationListObserver implements Observer<Object> {
    public final NavigationFragment fragment;

    public NavigationListObserver(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object object) {

        ArrayList<CompassHotkey> roles = (ArrayList) object;
        if (roles == null) {
            roles = new ArrayList<>();
        }
        fragment.roles = roles;

        if (roles.size() != 0 && roles.get(0).hotkey != null) {
            fragment.binding.fragNavigationLayout.ediRole.setText(roles.get(0).hotkey.name);
        }

        Location destination = fragment.destination;
        if(destination != null && destination.destinationHotkeyId != null && roles.size() != 0) {
            // Only the first role whose id equals destinationHotkeyId is saved; later duplicates
            // are ignored.
            for(int i = 0 ; i < roles.size() ; i++) {
                if(destination.destinationHotkeyId.equals(roles.get(i).id)) {
                    NavigationFragment.saveRole(fragment, roles.get(i));
                    break;
                }
            }
        }

        NavigationFragment.initOptions(fragment, roles);


    }
}
