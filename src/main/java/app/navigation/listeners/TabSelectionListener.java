/*
 * Changes the navigation fragment's travel mode when a tab is chosen. The tab position becomes
 * selectedModeIndex and is also the index into directions. Cached directions for that mode go
 * straight to the listener; otherwise a new navigation request is made.
 */
package app.navigation.listeners;

import com.google.android.material.tabs.TabLayout;
import com.aldelia.injustcpss.ui.navigation.NavigationFragment;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final NavigationFragment fragment;
    public TabSelectionListener(NavigationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        final int index = tab.getPosition();

        // Choosing the tab already active only refreshes the parking chip and neither hands over
        // nor requests directions.
        if (index == fragment.selectedModeIndex) {
            NavigationFragment.updateParkingChip(fragment);
            return;
        }

        fragment.selectedModeIndex = index;

        // The chip is refreshed after the index changes, so it reflects the newly chosen mode.
        NavigationFragment.updateParkingChip(fragment);

        // directions must have an entry for every tab position; a null entry, or a null array,
        // leads to a fresh request with both flags false. fragment.listener must be non-null when
        // cached directions exist.
        if (fragment.directions != null && fragment.directions[fragment.selectedModeIndex] != null) {
            fragment.listener.onDirectionsReady(fragment.directions[fragment.selectedModeIndex]);
        } else {
            fragment.requestNavigation(false, false);
        }
    }
    @Override
    public void onTabReselected(TabLayout.Tab tab) { }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) { }
}
