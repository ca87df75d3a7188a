/*
 * Handles each new device location on the navigation screen. The location is stored on the
 * activity and logged. While navigating with a map, the handler reads a compass heading, may
 * append a CSV sample to a per-session log file and runs the route calculator. It then sorts the
 * situation into travel types 0 to 3, which choose between showing the off-route view, fitting the
 * camera to route bounds with a text instruction, or a regular navigation update. When not
 * navigating, or when there is no map fragment, any pending routeTask has c() called on it and is
 * cleared.
 */
package app.navigation.listeners;

import android.location.Location;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.aldelia.injustcpss.data.entities.Coordinate;
import com.aldelia.injustcpss.ui.navigation.NavigationActivity;
import com.aldelia.injustcpss.ui.navigation.NavigationViewModel;
import com.aldelia.maplibrary.data.entities.navigation.Point;

import i.g.a.u.a.navigation.DirectionStep;
import repository.FavoriteHolder;

import java.io.File;
import java.io.FileWriter;

public class UserLocationObserver implements androidx.lifecycle.Observer {
    public final NavigationActivity activity;
    public UserLocationObserver(NavigationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onChanged(Object o) {
        Location location = (Location) o;
        // lastLocation is set before the navigating check, so it stays current even while no route
        // is followed.
        activity.lastLocation = location;
        Log.i("UserLocation", location.getLatitude() + " , " + location.getLongitude());

        float accuracy = location.getAccuracy();

        if (activity.navigating && activity.mapFragment != null) {
            NavigationViewModel viewModel = activity.viewModel;
            Double compass;
            // The heading is null when there is no compass provider or when reading it throws; in
            // both cases the logged compass value becomes 0.
            try {
                if (viewModel.compassProvider != null)
                    compass = viewModel.compassProvider.getHeading();
                else
                    compass = null;
            } catch (Exception e) {
                e.printStackTrace();
                compass = null;
            }
            Log.d("getOrientation", "compass: " + ((compass != null) ? compass : "null"));
            float compassValue = (compass != null) ? compass.floatValue() : 0;

            float bearing = location.getBearing();

            // getSpeedAccuracyMetersPerSecond exists only from API 26 (O); on older devices the
            // logged speed accuracy stays 0.
            float speedAccuracy = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                speedAccuracy = location.getSpeedAccuracyMetersPerSecond();

            Log.i("NavigationSpeed", "" + location.getSpeed());
            Log.i("NavigationSpeedAccuracy", "" + speedAccuracy);

            NavigationViewModel viewModel1 = activity.viewModel;
            Coordinate coordinate = new Coordinate(
                    location.getLatitude(),
                    location.getLongitude());
            float verticalAccuracy = location.getAccuracy();
            float speed = location.getSpeed();
            FavoriteHolder favoriteHolder = viewModel1.favoriteHolder;
            long timestamp = System.currentTimeMillis();
            // sessionId is a static field of NavigationViewModel, so every sample in a session
            // goes to the same GPSResult file.
            long sessionId = NavigationViewModel.sessionId;

            // Append the GPS sample to the session's log file when logging is enabled
            try {
                // Logging happens only when the holder's loggingEnabled flag is set; a null holder
                // or any I/O failure is printed here and route handling below still runs.
                if (favoriteHolder.loggingEnabled) {
                    File filesDir = favoriteHolder.context.getFilesDir();
                    File logDir = new File(filesDir.getAbsolutePath() + File.separator + "logs");
                    // One line holds eight comma-separated fields: timestamp in ms, latitude,
                    // longitude, accuracy, compass, bearing, speed and speed accuracy, ending with
                    // a newline.
                    String line = timestamp + "," + coordinate.latitude + "," + coordinate.longitude + ","
                            + verticalAccuracy + "," + compassValue + "," + bearing + "," + speed + ","
                            + speedAccuracy + "\n";
                    File logFile = new File(logDir, "GPSResult-" + sessionId + ".txt");
                    // The second constructor argument opens the file in append mode, and
                    // try-with-resources closes the writer after each sample.
                    try (FileWriter writer = new FileWriter(logFile, true)) {
                        writer.write(line);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                boolean calculated = false;
                DirectionStep currentStep = null;

                // The calculator runs only while the route is not complete. Its radius is the fix
                // accuracy times accuracyScale: 8 m with a scale of 1.5 gives 12.
                if (!activity.routeCompleted) {
                    currentStep = activity.routeCalculator.calculate(
                            new Coordinate(location.getLatitude(), location.getLongitude()),
                            location.getAccuracy() * activity.viewModel.accuracyScale
                    );

                    calculated = true;
                    activity.currentRoute = currentStep;
                }

                // routeCompleted is read again before each block, so a value changed by the
                // calculator or onRouteAvailable decides the later steps.
                if (!activity.routeCompleted) {
                    activity.onRouteAvailable(currentStep);
                }

                // Once the route is complete, the stored currentRoute is passed on with the raw
                // location.
                if (activity.routeCompleted) {
                    currentStep = activity.currentRoute;
                    activity.onRouteUpdated(currentStep, location);
                }

                // Travel types: 1 when the route is not complete; for a complete route, 3 when
                // outside the route range, 2 when inside it with the last route update at most
                // 4000 ms old, and 0 otherwise.
                int travelType = 0;

                if (activity.routeCompleted) {
                    if (activity.withinRouteRange) {
                        // Example: with lastRouteTimestamp at 10000, a fix at 13500 gives 14000 >=
                        // 13500 and type 2, while a fix at 14500 stays type 0.
                        boolean originChanged = activity.lastRouteTimestamp + 4000 >= System.currentTimeMillis();
                        if (originChanged)
                            travelType = 2;
                    } else {
                        travelType = 3;
                    }
                } else {
                    travelType = 1;
                }

                Log.i("TravelType", travelType + "");

                LatLngBounds bounds = null;
                String instruction = null;

                // Type 1 shows the off-route view and then also takes the else branch below to
                // updateNavigationState.
                if (travelType == 1)
                    activity.showOffRouteView();

                if (travelType != 0 && travelType != 1) {
                    // For types 2 and 3, any pending routeTask has c() called on it and the
                    // reference is dropped before the camera and panel are updated.
                    if (activity.routeTask != null) {
                        activity.routeTask.c();
                        activity.routeTask = null;
                    }

                    // Follow mode is recomputed only while it is off; once checkFollowMode turns
                    // it on, this code leaves it on.
                    if (!activity.followCamera)
                        activity.followCamera = activity.checkFollowMode();

                    // Type 2 fits the bounds around all primary step points plus any alternate
                    // step points; without primary points the bounds stay null and the camera is
                    // not moved.
                    if (travelType == 2) {
                        instruction = "Follow the route on the map.";

                        if (activity.currentRoute != null && activity.currentRoute.primaryStep != null && activity.currentRoute.primaryStep.points != null) {
                            LatLngBounds.Builder builder = LatLngBounds.builder();
                            for (Point point : activity.currentRoute.primaryStep.points) {
                                builder.include(new LatLng(point.getLatitude(), point.getLongitude()));
                            }

                            if (activity.currentRoute.alternateStep != null && activity.currentRoute.alternateStep.points != null) {
                                for (Point point : activity.currentRoute.alternateStep.points) {
                                    builder.include(new LatLng(point.getLatitude(), point.getLongitude()));
                                }
                            }

                            bounds = builder.build();
                        }
                    } else {
                        // Type 3 shows the route's live instructions and builds bounds from the
                        // primary step polyline, allowing for routes that cross the antimeridian.
                        instruction = activity.currentRoute.liveInstructions;

                        if (activity.currentRoute.primaryStep != null && activity.currentRoute.primaryStep.polyline != null) {
                            // The latitude extremes start at the infinities so the first point
                            // sets both, and NaN in minLng marks that no point has been seen yet.
                            double minLat = Double.POSITIVE_INFINITY;
                            double maxLat = Double.NEGATIVE_INFINITY;
                            double minLng = Double.NaN;
                            double maxLng = Double.NaN;

                            // Longitude range may wrap around the antimeridian
                            for (LatLng point : activity.currentRoute.primaryStep.polyline) {
                                com.google.android.gms.common.internal.Preconditions
                                        .checkNotNull(point, "point must not be null");
                                minLat = Math.min(minLat, point.latitude);
                                maxLat = Math.max(maxLat, point.latitude);
                                double lng = point.longitude;
                                if (Double.isNaN(minLng)) {
                                    minLng = lng;
                                    maxLng = lng;
                                } else if (!((minLng <= maxLng) ?
                                        (minLng <= lng && lng <= maxLng) :
                                        (minLng <= lng || lng <= maxLng))) {
                                    // A point outside the range extends whichever edge needs the
                                    // shorter gap. From 170 to 170, a point at -170 gives gaps of
                                    // 340 and 20, so maxLng becomes -170 and the range wraps.
                                    if (((minLng - lng + 360.0) % 360.0) < ((lng - maxLng + 360.0) % 360.0)) {
                                        minLng = lng;
                                    } else {
                                        maxLng = lng;
                                    }
                                }
                            }
                            // An empty polyline leaves minLng NaN, so checkState throws and the
                            // outer catch ends this update.
                            com.google.android.gms.common.internal.Preconditions
                                    .checkState(!Double.isNaN(minLng), "no included points");
                            bounds = new LatLngBounds(new LatLng(minLat, minLng), new LatLng(maxLat, maxLng));

                            // The camera centers on the route only when the route is neither
                            // loaded nor finished.
                            if (!activity.routeLoaded && !activity.routeFinished)
                                activity.centerOnRoute();
                        }
                    }

                    String htmlText = (instruction != null) ? instruction : "";

                    // The camera moves only when bounds exist and showRouteBounds is set; the
                    // padding of 100 goes to U3 and the result to d on the map view.
                    if (bounds != null && activity.showRouteBounds) {
                        final int padding = 100;
                        final i.e.a.b.j.a cameraUpdate = i.e.a.b.h.b.h_2.U3(bounds, padding);
                        activity.mapFragment.getMapView().d(cameraUpdate);
                    }

                    // The instruction is parsed as HTML and then turned into a plain string, so
                    // tags are removed and the markup's styling is not kept.
                    Spanned htmlSpan = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT);
                    String htmlSub = String.valueOf(htmlSpan);

                    // The info panel is made invisible while its text is replaced, and the
                    // distance line is cleared.
                    activity.binding.infoPanel.root.setVisibility(View.INVISIBLE);
                    activity.binding.infoPanel.instructions.setText(htmlSub);
                    activity.binding.infoPanel.distance.setText("");
                } else {
                    // Types 0 and 1 arrive here; calculated is true only when the calculator ran
                    // during this update.
                    activity.updateNavigationState(calculated, currentStep, location, compassValue);

                    if (activity.routeFinished)
                        activity.showArrival();
                }
            } catch (Exception e) {
                // Any exception while handling the route is printed, so one bad update does not
                // stop later location updates.
                e.printStackTrace();
            }

        } else {
            // When not navigating or without a map, any pending routeTask has c() called on it and
            // the reference is cleared.
            i.e.a.b.j.l.l_2 routeTask = activity.routeTask;
            if (routeTask != null) {
                routeTask.c();
                activity.routeTask = null;
            }
        }
    }
}
