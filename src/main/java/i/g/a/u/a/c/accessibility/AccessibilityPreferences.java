/*
 * Builds a fixed set of five accessibility toggles from boolean SharedPreferences entries. It
 * exposes them both as an ordered list and as a map from the same key strings to the same objects.
 * Preferences are read only in load, which each constructor calls, and nothing here writes back to
 * them.
 */
package i.g.a.u.a.c.accessibility;

import android.content.SharedPreferences;

import app.injection.DrawableResources;

import java.util.ArrayList;
import java.util.HashMap;

public class AccessibilityPreferences {

    public SharedPreferences preferences;
    public HashMap<String, AccessibilityOption> optionsByKey;
    public ArrayList<AccessibilityOption> options;

    /**
     * With no preferences to read, load leaves every option disabled.
     */
    public AccessibilityPreferences() {

        this.load();
    }

    public AccessibilityPreferences(SharedPreferences preferences) {

        this.preferences = preferences;
        this.load();
    }

    /**
     * Each call replaces both collections with new ones. Lists or maps that a caller kept from an
     * earlier load still hold the old option objects and do not see the new values.
     */
    public final void load() {

        options = new ArrayList<>();
        optionsByKey = new HashMap<>();

        boolean shuttle = false;
        boolean noParking = false;
        boolean avoidStairs = false;
        boolean avoidElevators = false;
        boolean wheelchair = false;

        // A null preferences object, as left by the no-argument constructor, skips reading and
        // keeps all five flags false. Keys missing from the preferences also read as false.
        if (preferences != null) {

            shuttle = preferences.getBoolean("shuttle", false);
            noParking = preferences.getBoolean("parking", false);
            avoidStairs = preferences.getBoolean("stairs", false);
            avoidElevators = preferences.getBoolean("elevators", false);
            wheelchair = preferences.getBoolean("wheelchair", false);
        }

        AccessibilityOption shuttleOption = new AccessibilityOption("shuttle", DrawableResources.ic_ada_shuttle, "Shuttle", shuttle);
        AccessibilityOption noParkingOption = new AccessibilityOption("parking", DrawableResources.ic_ada_parking, "No Parking", noParking);
        AccessibilityOption avoidStairsOption = new AccessibilityOption("stairs", DrawableResources.ic_ada_avoid_stairs, "Avoid Stairs", avoidStairs);
        AccessibilityOption avoidElevatorsOption = new AccessibilityOption("elevators", DrawableResources.ic_ada_avoid_elevators, "Avoid Elevators", avoidElevators);
        AccessibilityOption wheelchairOption = new AccessibilityOption("wheelchair", DrawableResources.ic_ada_wheelchair_accessible, "Wheelchair Accessible", wheelchair);

        options.add(shuttleOption);
        options.add(noParkingOption);
        options.add(avoidStairsOption);
        options.add(avoidElevatorsOption);
        options.add(wheelchairOption);

        // The map holds the very objects put in the list, so a change to enabled made through
        // either one is seen through the other. Map keys match the preference keys; for example,
        // noParking is stored under "parking".
        optionsByKey.put("shuttle", shuttleOption);
        optionsByKey.put("parking", noParkingOption);
        optionsByKey.put("stairs", avoidStairsOption);
        optionsByKey.put("elevators", avoidElevatorsOption);
        optionsByKey.put("wheelchair", wheelchairOption);
    }
}
