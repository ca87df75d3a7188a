/*
 * Applies the choices made on the navigation options screen to the navigation screen and then
 * starts a new route request. A click first saves the settings. If the options fragment has a
 * listener, it reads that fragment's calendar, accessibility preferences and selected role, and
 * copies them into fields of the RouteOptionsListener's NavigationFragment. It then clears the
 * fragment's chip group and refills it with one chip per active filter. Last, it collapses the
 * sheet and requests navigation.
 */
package app.navigation.listeners;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.aldelia.injustcpss.ui.navigation.NavigationFragment;
import com.aldelia.injustcpss.ui.navigation.NavigationOptionsFragment;

import i.g.a.u.a.c.accessibility.AccessibilityOption;
import i.g.a.u.a.c.accessibility.AccessibilityPreferences;
import app.model.compass.CompassHotkey;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ApplyOptionsClickListener implements View.OnClickListener {
    public final NavigationOptionsFragment fragment;
    public ApplyOptionsClickListener(NavigationOptionsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        // Saving happens before the listener check, so settings are kept even when the early
        // return below is taken.
        NavigationOptionsFragment.saveSettings(fragment);
        if (fragment.listener == null)
            return;

        Calendar departureTime = null, arrivalTime = null;

        // The calendar counts as a chosen time only when both a place and its id are set;
        // otherwise both times stay null.
        if (fragment.selectedPlace != null && fragment.selectedPlaceId != null)
            arrivalTime = fragment.calendar;

        // With isArrival set, the calendar value moves into departureTime and arrivalTime is
        // cleared, so after this block at most one of the two is non-null.
        if (fragment.isArrival) {
            departureTime = arrivalTime;
            arrivalTime = null;
        }

        // The cast assumes the options fragment's listener is a RouteOptionsListener; its fragment
        // field is the navigation screen updated below.
        RouteOptionsListener listener = (RouteOptionsListener) fragment.listener;
        AccessibilityPreferences preferences = fragment.navigationModel;
        CompassHotkey selectedRole = fragment.selectedRole;

        NavigationFragment navigationFragment = listener.fragment;
        navigationFragment.hasDepartureTime = departureTime != null;
        navigationFragment.hasArrivalTime = arrivalTime != null;
        navigationFragment.filterOptions = preferences;
        // Only departureTime is stored here; when the time was kept as arrivalTime, hasArrivalTime
        // is true while selectedDateTime is null.
        navigationFragment.selectedDateTime = departureTime;
        navigationFragment.selectedRole = selectedRole;

        // The role's hotkey location is used only when no destination is set yet, so an existing
        // destination is kept.
        if (selectedRole != null && selectedRole.hotkey != null && navigationFragment.destination == null)
            navigationFragment.setDestination(selectedRole.hotkey.location);

        // Rebuild the chips that summarize the chosen options
        navigationFragment.binding.fragNavigationLayout.tagsChipGroup.removeAllViews();
        // activeChip is cleared together with the views so it no longer refers to a chip removed
        // above.
        navigationFragment.activeChip = null;

        // The role chip needs the role id and its hotkey; its label is the hotkey name and its key
        // is "role".
        if (selectedRole != null && selectedRole.id != null && selectedRole.hotkey != null)
            navigationFragment.addFilterChip(selectedRole.hotkey.name, "role");

        if (departureTime != null || arrivalTime != null) {
            // The pattern gives an abbreviated month, two-digit day and year, then two spaces and
            // a 12-hour time with an AM/PM marker; only this time chip gets a ChipClickListener.
            Calendar chipTime = departureTime != null ? departureTime : arrivalTime;
            Chip chip = navigationFragment.addFilterChip(
                    new SimpleDateFormat("MMM dd, yyyy  h:mm aa").format(chipTime.getTime()),
                    departureTime != null ? "departure" : "arrival");
            chip.setOnClickListener(new ChipClickListener(navigationFragment, chip));
        }

        if (preferences != null && preferences.options != null) {
            // Each non-null enabled option adds a chip with its label and key; disabled or null
            // entries add nothing.
            for (int i = 0; i < preferences.options.size(); i++) {
                AccessibilityOption option = preferences.options.get(i);
                if (option != null && option.enabled)
                    navigationFragment.addFilterChip(option.label, option.key);
            }
        }

        // The sheet is collapsed before the request, so the route is requested with the summary
        // chips already rebuilt.
        NavigationFragment.collapseSheet(listener.fragment);
        listener.fragment.requestNavigation(true, false);
    }
}
