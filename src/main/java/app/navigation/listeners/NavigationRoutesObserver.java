/*
 * Consumes route results from LiveData and files them on the navigation fragment by transport
 * mode. The first non-null result that arrives while fragment.directions is null picks the
 * starting tab from its first mode's type, allocates one slot per entry of transportModes, and
 * shows or hides the tab bar. Every result then fills each slot whose mode it lists. The fragment
 * listener receives each result, or null when no route came back, and the progress dialog is
 * hidden in every case.
 */
package app.navigation.listeners;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.aldelia.injustcpss.ui.navigation.NavigationFragment;
import com.aldelia.maplibrary.data.entities.navigation.TravelDirections;

public class NavigationRoutesObserver implements Observer<Object> {
    public final NavigationFragment fragment;

    public NavigationRoutesObserver(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object object) {
        TravelDirections t = (TravelDirections) object;
        if (t != null) {
            if (fragment.directions == null) {
                if (t.getModes() != null && t.getModes().size() != 0 && t.getModes().get(0).getType() != null) {
                    // Example: with transportModes {"A","B"} and a first mode type of "B",
                    // selectedModeIndex becomes 1; with no match, it keeps its earlier value.
                    for (int i = 0; i < fragment.transportModes.length; i++) {
                        if (fragment.transportModes[i].equals(t.getModes().get(0).getType())) {
                            fragment.selectedModeIndex = i;
                            break;
                        }
                    }
                }

                fragment.directions = new TravelDirections[fragment.transportModes.length];
                if (t.getModes() != null && t.getModes().size() != 0) {
                    // The bounds check keeps selectTab from getting an index outside the tabs,
                    // such as 3 when only 3 tabs exist.
                    if (fragment.selectedModeIndex < fragment.binding.fragNavigationLayout.navigationTabLayout.getTabCount() && fragment.selectedModeIndex >= 0) {
                        fragment.binding.fragNavigationLayout.navigationTabLayout.selectTab(fragment.binding.fragNavigationLayout.navigationTabLayout.getTabAt(fragment.selectedModeIndex), true);
                    }
                    fragment.binding.fragNavigationLayout.navigationTabLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.fragNavigationLayout.navigationTabLayout.setVisibility(View.GONE);
                }

            }
            if (t.getModes() != null) {
                for (int i = 0; i < t.getModes().size(); i++) {
                    for (int j = 0; j < fragment.transportModes.length; j++) {
                        // One TravelDirections object can fill several slots, one per listed mode,
                        // and a later result overwrites an earlier one in the same slot.
                        if (t.getModes().get(i).getType() != null && t.getModes().get(i).getType().equals(fragment.transportModes[j])) {
                            fragment.directions[j] = t;
                        }
                    }
                }
            }

            if (fragment.listener != null) {
                fragment.listener.onDirectionsReady(t);
            }

        } else {
            Log.i("Navigation", "cannot find routes.");
            if (fragment.listener != null) {
                fragment.listener.onDirectionsReady(null);
            }
        }
        fragment.progressDialog.hide();
    }
}
