/*
 * Runs the navigation screen against the server's campus data. Helpers open the screen toward a
 * fixed destination with location permissions granted, pick an origin through the search screen,
 * check that every route step has drawn points, and feed in a device position while reading the
 * guidance distance. One test walks the first route, strays off it to force a new route from the
 * device position, then walks that route to arrival. The other turns on the stairs and wheelchair
 * options and checks the chips, the stored preferences, a new path through an elevator and the
 * role picker.
 */
package com.aldelia.injustcpss.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.R;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.ui.navigation.search.NavigationSearchActivity;
import com.aldelia.maplibrary.data.entities.navigation.Point;
import com.aldelia.maplibrary.data.entities.navigation.Step;
import com.aldelia.maplibrary.data.entities.navigation.TravelDirections;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding2.ProfileDetailBinding;
import app.ui.binding2.SwitchItemBinding;
import i.e.a.b.h.f.k_2;
import testing.AppTestRunner;
import testing.AccountScreens;

@RunWith(AppTestRunner.class)
public class NavigationActivityTest {

    /**
     * Fills the plain coordinates and the LatLng from the same values so the two agree.
     */
    static Location place(double lat, double lng, String name) {
        Location l = new Location();
        l.latitude = lat;
        l.longitude = lng;
        l.latLng = new LatLng(lat, lng);
        l.name = name;
        return l;
    }

    /** Navigation to Book Corner (in the Library, 54 m east and 162 m north of the campus origin), as its openers start it. */
    static NavigationActivity openToBookCorner() {
        // Both permissions are granted before the screen opens, so it starts with them already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACTIVITY_RECOGNITION");
        AccountScreens.login("user@example.com");
        // 162 m north is 162 / 111320 ≈ 0.001455 degrees of latitude. 54 m east uses 90400 m per
        // degree of longitude, close to cos(35.7°) × 111320, giving about 0.000597 degrees.
        return AccountScreens.open(NavigationActivity.class, "destinationLocation", place(35.7000 + 162 / 111320.0, 51.4000 + 54 / 90400.0, "Book Corner"));
    }

    /** Taps the origin field, types the query in the search screen and picks the first place it lists. */
    static void pickOrigin(NavigationActivity screen, String query) {
        // Tapping the origin field starts the search screen, and nextStarted hands back that
        // intent so the picker can be built from it.
        screen.navigationFragment.binding.fragNavigationLayout.ediSource.performClick();
        Intent search = AccountScreens.nextStarted(screen);
        // Robolectric does not launch started activities itself, so the search screen is built
        // from the captured intent here.
        NavigationSearchActivity picker = Robolectric.buildActivity(NavigationSearchActivity.class, search).setup().get();
        picker.fragment.binding.searchView.setQuery(query, true);
        RecyclerView results = picker.fragment.binding.resultList;
        // The first row's lower-cased title must contain the query, so a query with capitals would
        // never match.
        AccountScreens.waitUntil(() -> results.getChildCount() > 0
                && ((TextView) results.getChildAt(0).findViewById(R.id.txt_title)).getText().toString().toLowerCase().contains(query));
        results.getChildAt(0).performClick();
        // The picker's result code and intent are delivered to the navigation screen as the answer
        // to the captured request.
        shadowOf(screen).receiveResult(search, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static List<Step> steps(TravelDirections directions) {
        // Only the first mode, route and leg are read, and an empty list at any level throws.
        return directions.getModes().get(0).getDirections().getRoutes().get(0).getLegs().get(0).getSteps();
    }

    /** The route on the map has a line for every step, indoor ones included. */
    static boolean everyStepDrawn(NavigationActivity screen) {
        // Returns false while no directions exist; otherwise every step needs a renderer with at
        // least one route point, and an empty step list counts as drawn.
        return screen.directions != null && steps(screen.directions).stream()
                .allMatch(step -> step.getStepRenderer() != null && !step.getStepRenderer().getRoutePoints().isEmpty());
    }

    /** The device is at the point: the distance the guidance panel then shows. */
    static String at(NavigationActivity screen, double lat, double lng) {
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The fix is a GPS fix with 5 m accuracy at the given coordinates.
        fix.setAccuracy(5);
        k_2.setDeviceLocation(fix);
        // Waiting on a condition that is already true lets the screen handle the new position
        // before the panel text is read.
        AccountScreens.waitUntil(() -> true);
        return screen.binding.infoPanel.distance.getText().toString();
    }

    @Test
    public void guidanceFollowsTheWalkPastANewRouteToArrival() {
        NavigationActivity screen = openToBookCorner();
        pickOrigin(screen, "aroma");
        // The campus map and fully drawn directions must both be ready before the first route is
        // captured.
        AccountScreens.waitUntil(() -> screen.mapController.campusMapLiveData.getValue() != null && everyStepDrawn(screen));
        TravelDirections first = screen.directions;
        // Drawn twice (directions, then their mode): only the overlays shown still follow the zoom.
        assertEquals(screen.mapFragment.directionsController.routeRenderers.size(), screen.mapFragment.directionsController.countObservers());

        // Guidance starts, and then every point of the first two steps is fed in; none may show a
        // negative distance.
        screen.binding.btnStart.performClick();
        for (Step step : steps(first).subList(0, 2)) {
            for (Point p : step.getPoints()) {
                assertFalse(at(screen, p.getLatitude(), p.getLongitude()).startsWith("-"));
            }
        }
        // This point is 65 m north and 70 m east of the campus origin, and straying here must
        // replace the route.
        at(screen, 35.7000 + 65 / 111320.0, 51.4000 + 70 / 90400.0); // 40 m off the path, outside
        // A new route is detected by identity: a different directions object, with every step
        // drawn.
        AccountScreens.waitUntil(() -> screen.directions != first && everyStepDrawn(screen));
        // The new route starts from the device, so the origin becomes the current-location entry.
        assertEquals("My location", screen.navigationFragment.origin.name);

        // The points of every step of the new route, in order, form the walk to replay.
        List<Point> walk = new ArrayList<>();
        steps(screen.directions).forEach(step -> walk.addAll(step.getPoints()));
        for (Point p : walk) {
            assertFalse(at(screen, p.getLatitude(), p.getLongitude()).startsWith("-"));
        }
        // The last point of the walk is the route's end.
        Point end = walk.get(walk.size() - 1);
        // Arrival shows as an empty distance together with the arrival message, and the condition
        // feeds the same end fix on each check.
        AccountScreens.waitUntil(() -> at(screen, end.getLatitude(), end.getLongitude()).isEmpty()
                && "You have arrived".equals(screen.binding.infoPanel.instructions.getText().toString()));
    }

    @Test
    public void theOptionsAddStoreAndSendTheirChipsAndTheRolesShowTheirNames() {
        NavigationActivity screen = openToBookCorner();
        // This sheet binding holds the origin, role, options and chip fields that the rest of the
        // test uses.
        ProfileDetailBinding sheet = screen.navigationFragment.binding.fragNavigationLayout;
        // The role is expected to read Visitor before anything is changed.
        AccountScreens.waitUntil(() -> "Visitor".equals(sheet.ediRole.getText().toString()));
        pickOrigin(screen, "style house"); // upstairs in the Central Mall
        AccountScreens.waitUntil(() -> screen.directions != null);
        TravelDirections before = screen.directions;
        // The first route, which starts upstairs, includes a stairs step.
        assertTrue(steps(before).stream().anyMatch(step -> step.getInstructions().startsWith("Take the stairs")));
        sheet.ediOptions.performClick();
        NavigationOptionsFragment options = screen.navigationFragment.optionsFragment;
        // The option rows exist only once the options sheet has been built.
        AccountScreens.waitUntil(() -> options.preferRows != null);
        for (SwitchItemBinding row : options.preferRows) {
            // String.matches needs the whole title to equal one of the alternatives, so only these
            // two rows are toggled.
            if (row.title.getText().toString().matches("Avoid Stairs|Wheelchair Accessible")) {
                row.toggle.performClick();
            }
        }
        // After Done the test expects new chips, stored flags and a new route.
        options.binding.txtDone.performClick();

        List<String> chips = new ArrayList<>();
        for (int i = 0; i < sheet.tagsChipGroup.getChildCount(); i++) {
            chips.add(((TextView) sheet.tagsChipGroup.getChildAt(i)).getText().toString());
        }
        // The chips are the role first, followed by the two options in this order.
        assertEquals(List.of("Visitor", "Avoid Stairs", "Wheelchair Accessible"), chips);
        // Mode 0 is MODE_PRIVATE, and the choices are read back under the keys stairs and
        // wheelchair.
        SharedPreferences stored = screen.getSharedPreferences("InjustCPSS", 0);
        assertTrue(stored.getBoolean("stairs", false) && stored.getBoolean("wheelchair", false));
        // With stairs avoided the route must be rebuilt through an elevator, and the before
        // reference tells the new route apart from the old one.
        AccountScreens.waitUntil(() -> screen.directions != before && screen.directions != null
                && steps(screen.directions).stream().anyMatch(step -> step.getInstructions().startsWith("Take the elevator")));

        sheet.ediRole.performClick();
        NavigationRolesFragment rolesSheet = screen.navigationFragment.rolesFragment;
        // Five roles are listed, and the second one is Staff.
        AccountScreens.waitUntil(() -> rolesSheet.recyclerView != null && rolesSheet.recyclerView.getChildCount() == 5);
        RecyclerView roles = rolesSheet.recyclerView;
        assertEquals("Staff", ((TextView) roles.getChildAt(1).findViewById(R.id.txt_title)).getText().toString());
        // Clicking the row's inner layout picks the role, which the sheet's role field then shows.
        roles.getChildAt(1).findViewById(R.id.linear).performClick();
        assertEquals("Staff", sheet.ediRole.getText().toString());
    }
}
