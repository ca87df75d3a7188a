/*
 * Fetches a real walking route from a local server and checks turn-by-turn matching on it.
 * walkingRoute posts the origin, destination and mode as JSON to the directions endpoint, parses
 * the wrapped reply with Gson and returns the first travel mode. One test builds route steps from
 * that mode, hands them to a fragment whose view model has loaded its settings, and checks
 * positions on and off the first segment. The other test checks that updateDistances with a null
 * last argument keeps the base distance and time.
 */
package com.aldelia.injustcpss.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.aldelia.injustcpss.data.entities.Coordinate;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.maplibrary.data.entities.navigation.Point;
import com.aldelia.maplibrary.data.entities.navigation.TravelDirections;
import com.aldelia.maplibrary.data.entities.navigation.TravelModeDirections;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import app.data.response.GenericResponse;
import i.g.a.u.a.navigation.DirectionStep;
import i.g.a.u.a.navigation.RouteStep;
import testing.LocalServer;

/**
 * Turn-by-turn on a walking route from the server: the steps built from it, and matching a
 * position against them (distance to the route, off-route threshold, progress).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TurnByTurnViewModelTest {

    /**
     * This is the campus origin, to which metre offsets are added after being converted to
     * degrees.
     */
    static final double LAT0 = 35.7000, LNG0 = 51.4000;

    static TravelModeDirections walkingRoute(double fromLat, double fromLng, double toLat, double toLng) throws Exception {
        // The server has to be running before the connection opens.
        LocalServer.start();
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8765/v2/directions").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The body is built by string concatenation, so the coordinates appear in Java's default
        // double format.
        String body = "{\"origin\":{\"latitude\":" + fromLat + ",\"longitude\":" + fromLng + "},\"destination\":{\"latitude\":"
                + toLat + ",\"longitude\":" + toLng + "},\"mode\":\"walking\"}";
        // setDoOutput is what allows the body to be written, and the stream is closed before the
        // response is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes("UTF-8"));
        }
        String text;
        // getInputStream throws on an error status, so a failed request fails the test here.
        try (InputStream in = c.getInputStream()) {
            text = new String(in.readAllBytes(), "UTF-8");
        }
        // The anonymous TypeToken subclass keeps the generic type, so Gson fills result as
        // TravelDirections.
        GenericResponse<TravelDirections> response = new Gson().fromJson(text, new TypeToken<GenericResponse<TravelDirections>>() { }.getType());
        assertEquals("OK", response.status);
        // Only the first mode is returned, and an empty mode list throws.
        return response.result.getModes().get(0);
    }

    static Location place(double lat, double lng, String name) {
        Location l = new Location();
        l.latitude = lat;
        l.longitude = lng;
        l.name = name;
        return l;
    }

    @Test
    public void positionsOnAndOffTheRoute() throws Exception {
        // The destination is 60 m north and 90 m east: 60 / 111320 ≈ 0.000539 degrees of latitude
        // and 90 / 90400 ≈ 0.000996 degrees of longitude.
        double toLat = LAT0 + 60 / 111320.0, toLng = LNG0 + 90 / 90400.0;
        TravelModeDirections mode = walkingRoute(LAT0, LNG0, toLat, toLng);
        TurnByTurnViewModel viewModel = new TurnByTurnViewModel();
        ArrayList<RouteStep> steps = viewModel.buildNavigationSteps(mode);
        assertFalse(steps.isEmpty());
        // Steps with a null point list count as zero, and a segment needs at least two points in
        // total.
        int points = 0;
        for (RouteStep step : steps) {
            points += step.points == null ? 0 : step.points.size();
        }
        assertTrue("route points decoded", points >= 2);

        // The fragment is built directly and given the same view model and steps, so
        // computeDirectionStep works on this route.
        TurnByTurnFragment fragment = new TurnByTurnFragment(place(LAT0, LNG0, "a"), place(toLat, toLng, "b"), mode);
        fragment.viewModel = viewModel;
        fragment.routeSteps = steps;
        // loadSettings runs before any matching, and the threshold fields are read from the view
        // model afterwards.
        viewModel.loadSettings(RuntimeEnvironment.getApplication());

        RouteStep first = null;
        // The first step with at least two points supplies the segment under test.
        for (RouteStep step : steps) {
            if (step.points != null && step.points.size() >= 2) {
                first = step;
                break;
            }
        }
        assertNotNull(first);
        Point a = first.points.get(0), b = first.points.get(1);
        // halfway along the first segment: on the route
        DirectionStep on = fragment.computeDirectionStep(new Coordinate((a.getLatitude() + b.getLatitude()) / 2, (a.getLongitude() + b.getLongitude()) / 2), 5f);
        // A point on the segment must match a step, at a distance within 1 m of zero.
        assertNotNull(on.primaryStep);
        assertEquals(0, on.distance, 1.0);

        // 150 m north of the segment's start: the distance to the route is about 150 m or more
        DirectionStep off = fragment.computeDirectionStep(new Coordinate(a.getLatitude() + 150 / 111320.0, a.getLongitude()), 5f);
        assertTrue("off route: " + off.distance, off.distance > 60);
        // The off-route limit is accuracy times deviationGpsErrorCoefficient plus carWaitDistance
        // times deviationDistanceCoefficient, and with accuracy 5 the measured distance must
        // exceed it.
        assertTrue(off.distance > 5 * viewModel.deviationGpsErrorCoefficient + viewModel.carWaitDistance * viewModel.deviationDistanceCoefficient);
    }

    @Test
    public void aStepThatMatchedNoRouteStepKeepsTheBaseDistanceAndTime() {
        DirectionStep step = new DirectionStep();
        // With null as the last argument, the base distance 12 and time 30 pass straight into
        // traveledDistance and remainingTime.
        new TurnByTurnViewModel().updateDistances(step, 12, 30, null);
        assertEquals(12, step.traveledDistance, 0);
        assertEquals(30, step.remainingTime, 0);
    }
}
