/*
 * Turns campus and Google direction responses into two lists, and tracks the user's progress along
 * the current step. buildNavigationSteps flattens every route, leg and step into RouteStep
 * objects, each with its own Point list. detectIntersection and updateDistances then work on a
 * DirectionStep whose primaryStep is one of those RouteSteps: they move, insert and deactivate its
 * points and write distance fields back onto the DirectionStep. buildInstructions, with
 * buildExternalSteps and buildShuttleSteps, builds the RouteLeg instruction list, passing colors
 * from each entry to the next. loadSettings fills the wait, minimum and deviation fields from
 * shared preferences.
 */
package com.aldelia.injustcpss.ui.navigation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.injustcpss.data.entities.Coordinate;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.maplibrary.data.entities.navigation.CartesianPoint;
import com.aldelia.maplibrary.data.entities.navigation.GoogleLeg;
import com.aldelia.maplibrary.data.entities.navigation.GoogleRoute;
import com.aldelia.maplibrary.data.entities.navigation.GoogleStep;
import com.aldelia.maplibrary.data.entities.navigation.Leg;
import com.aldelia.maplibrary.data.entities.navigation.ParkingFootprint;
import com.aldelia.maplibrary.data.entities.navigation.Point;
import com.aldelia.maplibrary.data.entities.navigation.Route;
import com.aldelia.maplibrary.data.entities.navigation.Step;
import com.aldelia.maplibrary.data.entities.navigation.TravelModeDirections;

import androidx.lifecycle.ViewModel;

import i.e.a.b.h.b.h_2;
import i.g.a.u.a.navigation.DirectionStep;
import i.g.a.u.a.navigation.GeoPoint;
import i.g.a.u.a.navigation.RouteColor;
import i.g.a.u.a.navigation.RouteLeg;
import i.g.a.u.a.navigation.RouteStep;
import i.g.a.u.a.navigation.StepGroup;

import java.util.ArrayList;
import java.util.List;

public class TurnByTurnViewModel extends ViewModel {

    /**
     * Color for transit and shuttle steps that don't have one.
     */
    public int defaultRouteColor = Color.parseColor("#729AEE");

    /**
     * Style for walking and driving steps.
     */
    public RouteColor defaultRouteStyle = new RouteColor(defaultRouteColor, 1);

    /**
     * Settings loaded by loadSettings, except lastUpdateTime.
     */
    public long lastUpdateTime = 0L;
    /**
     * These stay null until loadSettings runs; code that unboxes them before then throws a
     * NullPointerException.
     */
    public Integer carWaitTime, carWaitDistance, carMinTime, carMinDistance, walkWaitTime, walkWaitDistance,
            walkMinTime, walkMinDistance;
    /**
     * These starting values match the defaults loadSettings uses when no preference is stored.
     */
    public float deviationDistanceCoefficient = 0.7f, deviationTimeCoefficient = 0.7f,
            deviationGpsErrorCoefficient = 1f;

    /**
     * Sums the h_2.z2 values between consecutive primary-step points, up to the index of
     * projectedPoint, then adds the value from projectedPoint to the step's startPoint. The step
     * length comes from the campus step's distance, or else from the Google step's distance. The
     * remaining step distance is that length minus the accumulated sum.
     */
    public final void updateDistances(DirectionStep directionStep, double latitude, double longitude, Point projectedPoint) {
        double distanceFromStartPointOfStepToProjectedPoint = 0.0;
        double currentDistance;
        double distanceToEndPointOnRoute;
        double remainingDuration = 0.0;
        // When the step has no points or no projected point, the accumulated sum stays 0, so the
        // remaining distance equals the full step length.
        if (directionStep.primaryStep != null && directionStep.primaryStep.points != null && projectedPoint != null) {
            // indexOf uses equals, so projectedPoint must be an element of this list; if it is
            // absent, the index is -1 and the loop body never runs.
            int index = directionStep.primaryStep.points.indexOf(projectedPoint);
            for (int i = 0; i <= index - 1; i++) {
                Point p1 = directionStep.primaryStep.points.get(i);
                Point p2 = directionStep.primaryStep.points.get(i + 1);
                distanceFromStartPointOfStepToProjectedPoint += h_2.z2(p1.getLatitude(), p1.getLongitude(), p2.getLatitude(), p2.getLongitude());
            }
            distanceFromStartPointOfStepToProjectedPoint += h_2.z2(projectedPoint.getLatitude(), projectedPoint.getLongitude(), directionStep.startPoint.getLatitude(), directionStep.startPoint.getLongitude());
        }
        // A campus distance takes precedence over the Google step. Example: a campus distance of
        // 120 with an accumulated sum of 45 gives a remaining distance of 75.
        Step campusStep = directionStep.primaryStep != null ? directionStep.primaryStep.campusStep : null;
        if (campusStep != null && campusStep.getDistance().getValue() != null) {
            currentDistance = campusStep.getDistance().getValue();
            distanceToEndPointOnRoute = currentDistance - distanceFromStartPointOfStepToProjectedPoint;
        } else {
            // With neither a usable campus nor Google value, both the step length and the
            // remaining distance are 0.
            GoogleStep googleStep = directionStep.primaryStep != null ? directionStep.primaryStep.googleStep : null;
            if (googleStep == null || googleStep.getDuration().getValue() == null) {
                currentDistance = 0.0;
                distanceToEndPointOnRoute = 0.0;
            } else {
                currentDistance = googleStep.getDistance().getValue().intValue();
                distanceToEndPointOnRoute = currentDistance - distanceFromStartPointOfStepToProjectedPoint;
            }
        }
        double remainingTime = longitude + (currentDistance != 0.0
                ? 0.0 - distanceToEndPointOnRoute / currentDistance * remainingDuration : 0.0);
        double traveledDistance = latitude + distanceFromStartPointOfStepToProjectedPoint;
        // Results are written onto the DirectionStep passed in; nothing is returned.
        directionStep.remainingStepDistance = distanceToEndPointOnRoute;
        directionStep.traveledDistance = traveledDistance;
        directionStep.remainingTime = remainingTime;
    }

    /**
     * First marks every route step before the current primary step as traveled and hands its
     * points to its renderer. It then scans the active segments of the primary step's points for a
     * crossing with a circle of radius accuracy around the user. At the first crossing it may move
     * a point onto the crossing and deactivate the points before it. It returns after the first
     * segment that either crosses or lies wholly inside the radius.
     */
    public final void detectIntersection(Coordinate currentLocation, float accuracy, DirectionStep directionStep, ArrayList<RouteStep> routeSteps, Context mContext) {
        if (directionStep.primaryStep != null) {
            if (routeSteps != null) {
                // Steps before the primary step's index are hidden once; the visible check keeps
                // each renderer from being updated again on later calls.
                int lastCheckedIndex = routeSteps.indexOf(directionStep.primaryStep);
                for (int i = 0; i < lastCheckedIndex; i++) {
                    if (routeSteps.get(i).visible) {
                        routeSteps.get(i).visible = false;
                        if (routeSteps.get(i).campusStep != null && routeSteps.get(i).campusStep.getStepRenderer() != null) {
                            routeSteps.get(i).campusStep.getStepRenderer().setLivePoints(routeSteps.get(i).points);
                            routeSteps.get(i).campusStep.getStepRenderer().setTraveled(true);
                            routeSteps.get(i).campusStep.getStepRenderer().updateLiveRoute();
                        } else if (routeSteps.get(i).googleStep != null && routeSteps.get(i).googleStep.getStepRenderer() != null) {
                            routeSteps.get(i).googleStep.getStepRenderer().setLivePoints(routeSteps.get(i).points);
                            routeSteps.get(i).googleStep.getStepRenderer().setTraveled(true);
                            routeSteps.get(i).googleStep.getStepRenderer().updateLiveRoute();
                        }
                    }
                }
                // On the last route step, the step counts as visited only when its cost is below
                // 5.
                if ((lastCheckedIndex == (routeSteps.size() - 1))) {
                    if (directionStep.cost < 5)
                        directionStep.visited = true;
                }
            }
            com.aldelia.maplibrary.data.entities.Coordinate user = new com.aldelia.maplibrary.data.entities.Coordinate(currentLocation.latitude, currentLocation.longitude);
            List<Point> points = directionStep.primaryStep.points;
            // The loop stops one short of the end because each segment pairs point i with point i
            // + 1; inactive start points are skipped, so earlier segments already passed are
            // ignored.
            for (int i = 0; i < points.size() - 1; i++) {
                if (!points.get(i).isActive()) {
                    continue;
                }
                double radius = accuracy;
                double distanceBetweenUserAndPoint1OfActiveSegment = h_2.z2(user.getLatitude(), user.getLongitude(), points.get(i).getLatitude(), points.get(i).getLongitude());
                double distanceBetweenUserAndPoint2OfActiveSegment = h_2.z2(user.getLatitude(), user.getLongitude(), points.get(i + 1).getLatitude(), points.get(i + 1).getLongitude());
                // When the h_2.z2 values for both segment ends are under the accuracy, the method
                // returns without changing any point.
                boolean isPointBehindUser = distanceBetweenUserAndPoint1OfActiveSegment < radius && distanceBetweenUserAndPoint2OfActiveSegment < radius;
                if (isPointBehindUser) {
                    return;
                }
                // Intersect the segment with a circle of the accuracy radius around the user, in projected coordinates
                GeoPoint segmentStart = h_2.u3(points.get(i).getLatitude(), points.get(i).getLongitude());
                GeoPoint segmentEnd = h_2.u3(points.get(i + 1).getLatitude(), points.get(i + 1).getLongitude());
                GeoPoint center = h_2.u3(user.getLatitude(), user.getLongitude());
                double dx = segmentEnd.x - segmentStart.x;
                double dy = segmentEnd.y - segmentStart.y;
                // Solves A·t² + B·t + C = 0 for points segmentStart + t·(dx, dy) whose squared
                // offset from center equals radius². Example: start (0,0), end (10,0), center
                // (5,0), radius 3 gives A=100, B=-100, C=16 and a discriminant of 3600.
                double quadraticA = dy * dy + dx * dx;
                double offsetX = segmentStart.x - center.x;
                double offsetY = segmentStart.y - center.y;
                double quadraticB = (offsetY * dy + offsetX * dx) * 2.0;
                double discriminant = quadraticB * quadraticB - 4.0 * quadraticA * (offsetY * offsetY + offsetX * offsetX - radius * radius);
                com.aldelia.maplibrary.data.entities.Coordinate[] intersectionPoints;
                // A near-zero A means the two segment ends coincide, so there is no direction to
                // solve along; a negative discriminant means the line misses the circle.
                if (!(quadraticA <= 1e-07) && !(discriminant < 0.0)) {
                    // A zero discriminant is a single touching point, kept only when t falls
                    // within the segment, which is 0 to 1.
                    if (discriminant == 0.0) {
                        double t = -quadraticB / (quadraticA * 2.0);
                        if (t >= 0.0 && t <= 1.0) {
                            intersectionPoints = new com.aldelia.maplibrary.data.entities.Coordinate[]{
                                    h_2.B5(dx * t + segmentStart.x, t * dy + segmentStart.y)};
                        } else {
                            intersectionPoints = null;
                        }
                    } else {
                        // Continuing the example: sqrt(3600)=60, t1=(60+100)/200=0.8 and
                        // t2=(100-60)/200=0.2, giving crossings at x=8 and x=2, both within the
                        // segment.
                        double denominator = quadraticA * 2.0;
                        double t1 = (Math.sqrt(discriminant) + -quadraticB) / denominator;
                        double t2 = (-quadraticB - Math.sqrt(discriminant)) / denominator;
                        com.aldelia.maplibrary.data.entities.Coordinate first;
                        if (t1 >= 0.0 && t1 <= 1.0) {
                            first = h_2.B5(t1 * dx + segmentStart.x, t1 * dy + segmentStart.y);
                        } else {
                            first = null;
                        }
                        com.aldelia.maplibrary.data.entities.Coordinate second;
                        if (t2 >= 0.0 && t2 <= 1.0) {
                            second = h_2.B5(dx * t2 + segmentStart.x, t2 * dy + segmentStart.y);
                        } else {
                            second = null;
                        }
                        // A root outside 0..1 is stored as null in its slot, so a two-slot array
                        // may hold just one crossing and is then handled as a single intersection
                        // below.
                        if (first != null && second != null) {
                            intersectionPoints = new com.aldelia.maplibrary.data.entities.Coordinate[]{first, second};
                        } else if (first != null) {
                            intersectionPoints = new com.aldelia.maplibrary.data.entities.Coordinate[]{first, null};
                        } else if (second != null) {
                            intersectionPoints = new com.aldelia.maplibrary.data.entities.Coordinate[]{null, second};
                        } else {
                            intersectionPoints = null;
                        }
                    }
                } else {
                    intersectionPoints = null;
                }
                if (intersectionPoints != null) {
                    // Only when both crossings exist does the code choose one and possibly move
                    // point i; single crossings go straight to expiring points.
                    if (intersectionPoints.length == 2 && intersectionPoints[0] != null && intersectionPoints[1] != null) {
                        double latitude, longitude;
                        double distanceBetweenP1AndIntersection0 = h_2.z2(points.get(i).getLatitude(), points.get(i).getLongitude(),
                                intersectionPoints[0].getLatitude(), intersectionPoints[0].getLongitude());
                        double distanceBetweenP1AndIntersection1 = h_2.z2(points.get(i).getLatitude(), points.get(i).getLongitude(),
                                intersectionPoints[1].getLatitude(), intersectionPoints[1].getLongitude());
                        // Picks the crossing with the smaller h_2.z2 value from point i; in the
                        // example with point i at x=0, that is the crossing at x=2.
                        if (distanceBetweenP1AndIntersection0 < distanceBetweenP1AndIntersection1) {
                            latitude = intersectionPoints[0].getLatitude();
                            longitude = intersectionPoints[0].getLongitude();
                        } else {
                            latitude = intersectionPoints[1].getLatitude();
                            longitude = intersectionPoints[1].getLongitude();
                        }

                        if (directionStep.startPoint != null) {
                            double pointLatitude = points.get(i).getLatitude();
                            double pointLongitude = points.get(i).getLongitude();
                            double startPointLatitude = directionStep.startPoint.getLatitude();
                            double startPointLongitude = directionStep.startPoint.getLongitude();
                            double sum = h_2.z2(pointLatitude, pointLongitude, latitude, longitude);
                            sum += h_2.z2(latitude, longitude, startPointLatitude, startPointLongitude);
                            double direct = h_2.z2(pointLatitude, pointLongitude, startPointLatitude, startPointLongitude);
                            // The point is moved only when the two h_2.z2 values through the
                            // crossing add up to within 0.1 of the direct value between point i
                            // and the step's startPoint.
                            boolean coLinear = (Math.abs(sum - direct) < 0.1);
                            if (coLinear) {
                                // Before the first point is overwritten, an inactive copy of it is
                                // inserted at index 0 so the original start position stays in the
                                // list. i is then shifted so it still refers to the point being
                                // moved.
                                if (i == 0) {
                                    Point newPoint = new Point();
                                    newPoint.setLatitude(points.get(0).getLatitude());
                                    newPoint.setLongitude(points.get(0).getLongitude());
                                    newPoint.setActive(false);
                                    points.add(0, newPoint);
                                    i += 1;
                                }
                                // Moving point i onto the crossing makes it the new start of the
                                // active part of the polyline.
                                points.get(i).setLatitude(latitude);
                                points.get(i).setLongitude(longitude);
                            }
                        }

                        Log.i("Intersection Detected", "Two Intersection. At index = " + i);
                    } else {
                        Log.i("Intersection Detected", "One Intersection. At index = " + i);

                    }
                    // Points before index i become inactive, so later calls begin scanning at this
                    // segment.
                    expirePoints(points, i);
                    return;
                }
            }
        }
    }

    /**
     * The lint suppression is for the log tag, which is longer than Android's tag length limit.
     */
    @SuppressLint("LongLogTag")
    public final void expirePoints(List points, Integer toIndex) {
        if (toIndex != null) {
            // Deactivates indices 0 to toIndex - 1 and leaves the point at toIndex active; a null
            // toIndex changes nothing. Elements are cast to Point, so any other element type
            // throws ClassCastException.
            for (int j = 0; j < toIndex; j++) {
                Log.i("Intersection Point Expired", "index = " + j + " , " + ((Point) points.get(j)).getLatitude() + " , " + ((Point) points.get(j)).getLongitude());
                ((Point) points.get(j)).setActive(false);
            }
        }
    }

    /**
     * Check if the route has shuttle.
     *
     * @param directions travel mode directions.
     */
    public boolean hasShuttle(TravelModeDirections directions) {
        // A null anywhere along directions, directions list or routes gives false; null routes and
        // null step lists are skipped.
        if (directions != null) {
            if (directions.getDirections() != null) {
                if (directions.getDirections().getRoutes() != null) {
                    for (Route route : directions.getDirections().getRoutes()) {
                        if (route != null) {
                            if (route.getLegs() != null) {
                                for (Leg leg : route.getLegs()) {
                                    if (leg.getSteps() != null) {
                                        for (Step step : leg.getSteps()) {
                                            String stepType = step.getType();
                                            step.getMode();
                                            if (stepType != null) {
                                                // The first step typed exactly "shuttle", in any leg
                                                // of any route, returns true at once.
                                                if (stepType.equals("shuttle")) {
                                                    return true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Build and flatten all steps that belongs to google external routes.
     *
     * @param step external step that contains list of google steps.
     */
    public final ArrayList<RouteLeg> buildExternalSteps(Step step) {

        // Entries are added in travel order. An entry's fillColor is often left unset and filled
        // in once the following entry is known, so each segment's color carries over to the next
        // entry.
        ArrayList<RouteLeg> list = new ArrayList<>();

        if (step.getGoogleDirections() != null) {
            if (step.getGoogleDirections().getRoutes() != null) {
                for (GoogleRoute googleRoute : step.getGoogleDirections().getRoutes()) {
                    if (googleRoute.getLegs() != null) {
                        for (GoogleLeg googleLeg : googleRoute.getLegs()) {
                            if (googleLeg.getSteps() != null) {
                                for (GoogleStep googleStep : googleLeg.getSteps()) {
                                    if (googleStep.getTravelMode() != null) {
                                        // Travel modes other than WALKING, DRIVING and TRANSIT,
                                        // and steps with no travel mode, add nothing.
                                        if (googleStep.getTravelMode().equals("WALKING") || googleStep.getTravelMode().equals("DRIVING")) {
                                            // The entry before a walking or driving step takes the
                                            // default style as its fill, matching the new entry's
                                            // outline.
                                            if (list.size() != 0) {
                                                list.get(list.size() - 1).fillColor = defaultRouteStyle;
                                            }
                                            RouteLeg route = new RouteLeg(googleStep.getHtmlInstructions(), googleStep, googleLeg);
                                            route.outlineColor = route.fillColor = defaultRouteStyle;
                                            list.add(route);

                                            // A step without substeps is replaced by a synthetic
                                            // step whose substeps are all of this leg's steps,
                                            // with the leg's distance and duration. The break then
                                            // leaves the remaining steps of this leg out of the
                                            // list, since they are reachable through that
                                            // synthetic step.
                                            if (googleStep.getSteps() == null) {
                                                GoogleStep gStep = new GoogleStep();
                                                gStep.setSteps(googleLeg.getSteps());

                                                gStep.setDistance(googleLeg.getDistance());
                                                gStep.setDuration(googleLeg.getDuration());
                                                gStep.setManeuver(googleStep.getManeuver());
                                                gStep.setHtmlInstructions(googleStep.getHtmlInstructions());
                                                gStep.setEndLocation(googleStep.getEndLocation());
                                                gStep.setPolyline(googleStep.getPolyline());
                                                gStep.setStartLocation(googleStep.getStartLocation());
                                                gStep.setTransitDetails(googleStep.getTransitDetails());
                                                gStep.setTravelMode(googleStep.getTravelMode());

                                                route.googleStep = gStep;
                                                break;
                                            }
                                        } else if (googleStep.getTravelMode().equals("TRANSIT")) {
                                            if (googleStep.getTransitDetails() != null) {

                                                // The line color is used when present; otherwise the
                                                // default color applies.
                                                int color1 = defaultRouteColor;
                                                if (googleStep.getTransitDetails().getLine() != null) {
                                                    if (googleStep.getTransitDetails().getLine().getColor() != null) {
                                                        // Color.parseColor throws IllegalArgumentException
                                                        // for a string it can't parse, which ends the whole
                                                        // build.
                                                        color1 = Color.parseColor(googleStep.getTransitDetails().getLine().getColor());
                                                    }
                                                }

                                                RouteColor color = new RouteColor(color1, 0);

                                                if (googleStep.getTransitDetails().getDepartureStop() != null) {
                                                    // When the previous entry already has the departure
                                                    // stop's name, that entry is recolored instead of
                                                    // adding a duplicate stop.
                                                    if (list.size() != 0 && list.get(list.size() - 1).name.equals(googleStep.getTransitDetails().getDepartureStop().getName())) {
                                                        list.get(list.size() - 1).fillColor = color;
                                                    } else {
                                                        RouteLeg route1 = new RouteLeg(googleStep.getTransitDetails().getDepartureStop().getName(), null, null);
                                                        if (list.size() != 0) {
                                                            // The new stop takes the previous entry's fill as
                                                            // its outline, linking the two colors.
                                                            route1.outlineColor = list.get(list.size() - 1).fillColor;
                                                        }
                                                        route1.fillColor = color;
                                                        list.add(route1);
                                                    }
                                                }

                                                // The headsign entry is the only transit entry that
                                                // carries the Google step and leg.
                                                if (googleStep.getTransitDetails().getHeadsign() != null) {
                                                    RouteLeg route1 = new RouteLeg(googleStep.getTransitDetails().getHeadsign(), googleStep, googleLeg);
                                                    route1.outlineColor = route1.fillColor = color;
                                                    list.add(route1);
                                                }

                                                // The arrival stop has only an outline; its fill is
                                                // set by whichever entry follows it.
                                                if (googleStep.getTransitDetails().getArrivalStop() != null) {
                                                    RouteLeg route1 = new RouteLeg(googleStep.getTransitDetails().getArrivalStop().getName(), null, null);
                                                    route1.outlineColor = color;
                                                    list.add(route1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Build and flatten all steps that belongs to shuttle.
     *
     * @param step shuttle step.
     */
    public final ArrayList<RouteLeg> buildShuttleSteps(Step step) {
        ArrayList<RouteLeg> list = new ArrayList<>();
        // Shuttles with fewer than two points produce an empty list.
        if (step.getPoints() != null) {
            if (step.getPoints().size() > 1) {
                int color1 = defaultRouteColor;
                // The stored route color has "#" added before parsing; an unparsable value throws
                // IllegalArgumentException.
                if (step.getRouteColor() != null)
                    color1 = Color.parseColor("#" + step.getRouteColor());

                RouteColor color = new RouteColor(color1, 0);
                // Builds three entries in order: the departure stop with a fill only, the headsign
                // carrying the step with both colors, and the arrival stop with an outline only.
                RouteLeg route = new RouteLeg(step.getDepartureStop().getName(), null);
                route.fillColor = color;
                list.add(route);

                route = new RouteLeg(step.getHeadsign(), step);
                route.outlineColor = route.fillColor = color;
                list.add(route);

                route = new RouteLeg(step.getArrivalStop().getName(), null);
                route.outlineColor = color;
                list.add(route);
            }
        }
        return list;
    }

    /**
     * Flattens routes, legs and steps into one RouteStep list. External steps expand into one
     * RouteStep per Google step; every other step, including super steps, becomes a single
     * RouteStep. A second pass then gives each entry its own Point list.
     */
    public ArrayList<RouteStep> buildNavigationSteps(TravelModeDirections directions) {

        ArrayList<RouteStep> list = new ArrayList<RouteStep>();

        if (directions != null) {
            if (directions.getDirections() != null) {
                if (directions.getDirections().getRoutes() != null) {
                    for (Route route : directions.getDirections().getRoutes()) {
                        if (route != null) {
                            if (route.getLegs() != null) {
                                for (Leg leg : route.getLegs()) {
                                    if (leg.getSteps() != null) {
                                        for (Step step : leg.getSteps()) {

                                            String stepType = step.getType();
                                            step.getMode();

                                            // The external step itself isn't added; only its
                                            // Google steps are, in route, leg and step order.
                                            if (stepType != null && stepType.equals("external")) {
                                                ArrayList<RouteStep> list1 = new ArrayList<RouteStep>();
                                                if (step.getGoogleDirections() != null) {

                                                    if (step.getGoogleDirections().getRoutes() != null) {

                                                        for (GoogleRoute googleRoute : step.getGoogleDirections().getRoutes()) {

                                                            if (googleRoute.getLegs() != null) {

                                                                for (GoogleLeg googleLeg : googleRoute.getLegs()) {

                                                                    if (googleLeg.getSteps() != null) {

                                                                        for (GoogleStep googleStep : googleLeg.getSteps()) {

                                                                            list1.add(new RouteStep(googleStep, googleLeg));
                                                                        }
                                                                    }
                                                                }

                                                            }
                                                        }

                                                    }

                                                }

                                                list.addAll(list1);

                                            } else {

                                                // A leg's parking footprint is attached only to that
                                                // leg's last step.
                                                RouteStep step2 = new RouteStep(step);
                                                if (leg.getParkingFootprint() != null) {
                                                    if (leg.getParkingFootprint().getPoints() != null) {
                                                        // indexOf uses equals, so if an equal step appears
                                                        // earlier in the leg, the last step is not matched.
                                                        if (leg.getSteps().indexOf(step) == (leg.getSteps().size() - 1)) {
                                                            step2.parkingFootprint = leg.getParkingFootprint();
                                                            ParkingFootprint parkingFootprint = step2.parkingFootprint;
                                                            if (parkingFootprint != null && parkingFootprint.getPoints() != null) {
                                                                step2.polyline = new ArrayList<>();
                                                                for (int j = 0; j < parkingFootprint.getPoints().size(); j++) {
                                                                    CartesianPoint cartesianPoint = (CartesianPoint) parkingFootprint.getPoints().get(j);
                                                                    if (cartesianPoint != null) {
                                                                        // The footprint's Y becomes the latitude and X the
                                                                        // longitude; null points are skipped.
                                                                        step2.polyline.add(new LatLng(cartesianPoint.getY().doubleValue(), cartesianPoint.getX().doubleValue()));
                                                                    }
                                                                }
                                                            } else {
                                                                step2.polyline = null;
                                                            }
                                                        }
                                                    }
                                                }
                                                list.add(step2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Campus steps take precedence: a RouteStep with both a campus and a Google step gets its
        // points from the campus step only.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).campusStep != null) {
                // Consecutive duplicates are removed first; a null point list stays null.
                list.get(i).points = removeDuplicatePoints(list.get(i).campusStep.getPoints());
                if (list.get(i).points != null) {
                    List<Point> originalList = list.get(i).points;
                    // Fresh Point objects copy only latitude, longitude and floor. As a result,
                    // the moves, inserts and deactivations done by detectIntersection don't reach
                    // the campus step's own points.
                    List<Point> copy = new ArrayList<Point>();
                    for (int j = 0; j < originalList.size(); j++) {
                        Point point = new Point();
                        point.setLatitude(originalList.get(j).getLatitude());
                        point.setLongitude(originalList.get(j).getLongitude());
                        point.setFloor(originalList.get(j).getFloor());
                        copy.add(point);
                    }
                    list.get(i).points = copy;
                }
            } else if (list.get(i).googleStep != null) {
                // Google steps get points from h_2.Q0 of the polyline string, with no floor; if
                // there is no polyline, the points stay unset.
                if (list.get(i).googleStep.getPolyline() != null) {
                    if (list.get(i).googleStep.getPolyline().getPoints() != null) {
                        String polyLine = list.get(i).googleStep.getPolyline().getPoints();
                        List<LatLng> decoded = h_2.Q0(polyLine);
                        ArrayList<Point> legPoints = new ArrayList<>();
                        for (int j = 0; j < decoded.size(); j++) {
                            Point point = new Point();
                            point.setLatitude(decoded.get(j).latitude);
                            point.setLongitude(decoded.get(j).longitude);
                            point.setFloor(null);
                            legPoints.add(point);
                        }
                        list.get(i).points = legPoints;
                    }
                }
            }
        }
        return list;
    }

    /**
     * Builds the instruction list: origin, then entries for each step, then destination. Each
     * entry's fill is linked to the next entry's outline. A final pass attaches StepGroups with
     * the drawable geometry of each entry.
     */
    public ArrayList<RouteLeg> buildInstructions(Location origin, Location destination, TravelModeDirections directions) {
        ArrayList<RouteLeg> list = new ArrayList<RouteLeg>();

        // A null origin or destination just leaves out that end entry.
        if (origin != null)
            list.add(new RouteLeg(origin.name, null, null));

        if (directions != null) {
            if (directions.getDirections() != null) {
                if (directions.getDirections().getRoutes() != null) {
                    for (Route route : directions.getDirections().getRoutes()) {
                        if (route != null) {
                            if (route.getLegs() != null) {
                                for (Leg leg : route.getLegs()) {
                                    if (leg.getSteps() != null) {
                                        for (Step step : leg.getSteps()) {

                                            String stepType = step.getType();
                                            step.getMode();

                                            if (stepType != null) {
                                                // A super step with an empty step list adds nothing,
                                                // because list1 stays null.
                                                if (stepType.equals("super") && step.getSteps() != null) {
                                                    ArrayList<RouteLeg> list1 = null;
                                                    if (step.getSteps() != null && step.getSteps().size() != 0) {
                                                        list1 = new ArrayList<RouteLeg>();
                                                        // walk collapses a run of consecutive non-external,
                                                        // non-shuttle typed substeps into one entry for the
                                                        // first of them. Example: substeps typed walk, walk,
                                                        // shuttle, walk give walk1, the shuttle entries,
                                                        // walk4.
                                                        boolean walk = false;

                                                        for (Step superStep : step.getSteps()) {
                                                            stepType = superStep.getType();
                                                            superStep.getMode();

                                                            if (stepType != null) {
                                                                if (stepType.equals("external")) {
                                                                    ArrayList<RouteLeg> list2 = buildExternalSteps(superStep);
                                                                    // The previous entry's fill becomes the outline of
                                                                    // the last external entry; the new list's own first
                                                                    // entry is not linked.
                                                                    if (list1.size() != 0 && list2.size() != 0)
                                                                        list1.get(list1.size() - 1).fillColor = list2.get(list2.size() - 1).outlineColor;
                                                                    list1.addAll(list2);
                                                                    walk = false;
                                                                } else if (stepType.equals("shuttle")) {
                                                                    ArrayList<RouteLeg> list2 = null;
                                                                    // A shuttle with fewer than two points is skipped
                                                                    // and leaves walk unchanged, so a following walk
                                                                    // substep may still be collapsed.
                                                                    if (superStep.getPoints() != null) {
                                                                        if (superStep.getPoints().size() > 1) {
                                                                            list2 = buildShuttleSteps(superStep);
                                                                            list1.addAll(list2);
                                                                            walk = false;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // When the run starts, the previous entry takes the
                                                                    // default style as its fill.
                                                                    if (!walk) {
                                                                        if (list1.size() != 0)
                                                                            list1.get(list1.size() - 1).fillColor = defaultRouteStyle;
                                                                        RouteLeg route1 = new RouteLeg(superStep.getHtmlInstructions(), superStep);
                                                                        route1.outlineColor = route1.fillColor = defaultRouteStyle;
                                                                        list1.add(route1);
                                                                        walk = true;
                                                                    }
                                                                }
                                                            } else {
                                                                // Untyped substeps are always added, without colors,
                                                                // and they don't reset walk.
                                                                RouteLeg route1 = new RouteLeg(superStep.getHtmlInstructions(), superStep);
                                                                list1.add(route1);
                                                            }
                                                        }
                                                    }
                                                    // Super-step entries are appended to the outer list
                                                    // without linking colors to the entry before them.
                                                    if (list1 != null)
                                                        list.addAll(list1);

                                                } else if (stepType.equals("external")) {
                                                    ArrayList<RouteLeg> list1 = buildExternalSteps(step);
                                                    // Same color link as for external substeps, applied
                                                    // to the outer list.
                                                    if (list.size() != 0 && list1.size() != 0)
                                                        list.get(list.size() - 1).fillColor = list1.get(list1.size() - 1).outlineColor;
                                                    list.addAll(list1);
                                                } else if (stepType.equals("shuttle")) {
                                                    ArrayList<RouteLeg> list1 = null;
                                                    // A top-level shuttle with fewer than two points
                                                    // adds nothing.
                                                    if (step.getPoints() != null) {
                                                        if (step.getPoints().size() > 1) {
                                                            list1 = buildShuttleSteps(step);
                                                            list.addAll(list1);
                                                        }
                                                    }
                                                } else {
                                                    // Any other typed top-level step, including "super"
                                                    // with null substeps, becomes one plain entry
                                                    // without colors.
                                                    RouteLeg route1 = new RouteLeg(step.getHtmlInstructions(), step);
                                                    list.add(route1);
                                                }

                                            } else {
                                                RouteLeg route1 = new RouteLeg(step.getHtmlInstructions(), step);
                                                list.add(route1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The destination's outline takes the last entry's fill, closing the color chain.
        if (destination != null) {
            RouteLeg route1 = new RouteLeg(destination.name, null, null);
            if (list.size() != 0)
                route1.outlineColor = list.get(list.size() - 1).fillColor;
            list.add(route1);
        }

        // Every entry gets a new StepGroup list, empty when there is no geometry.
        for (RouteLeg leg : list) {
            ArrayList<StepGroup> stepGroups = new ArrayList<StepGroup>();

            // A Google step with substeps yields one group per substep with polyline points, as
            // with the synthetic steps from buildExternalSteps. Otherwise it yields one group for
            // the step itself.
            if (leg.googleStep != null) {
                if (leg.googleStep.getSteps() != null) {
                    for (GoogleStep step : leg.googleStep.getSteps()) {
                        if (step.getPolyline() != null) {
                            if (step.getPolyline().getPoints() != null) {
                                StepGroup stepGroup = new StepGroup();
                                stepGroup.polyline = h_2.Q0(step.getPolyline().getPoints());
                                stepGroup.googleStep = step;
                                stepGroups.add(stepGroup);
                            }
                        }
                    }
                } else {
                    if (leg.googleStep.getPolyline() != null) {
                        if (leg.googleStep.getPolyline().getPoints() != null) {
                            StepGroup stepGroup = new StepGroup();
                            stepGroup.polyline = h_2.Q0(leg.googleStep.getPolyline().getPoints());
                            stepGroup.googleStep = leg.googleStep;
                            stepGroups.add(stepGroup);
                        }
                    }
                }
            }

            // The campus group shares the campus step's own point list rather than a copy.
            if (leg.campusStep != null) {
                if (leg.campusStep.getPoints() != null) {
                    StepGroup stepGroup = new StepGroup();
                    stepGroup.points = leg.campusStep.getPoints();
                    stepGroup.campusStep = leg.campusStep;
                    stepGroups.add(stepGroup);
                }
            }

            leg.steps = stepGroups;
        }
        return list;
    }

    /**
     * Reads values from the private "InjustCPSS" preferences. Times are multiplied by 1000, so the
     * default 6 becomes 6000 and 4 becomes 4000. Any exception is printed and swallowed: fields
     * assigned before the failure keep their new values, and the rest keep their previous values.
     * lastUpdateTime is not touched.
     */
    public void loadSettings(Context context) {
        try {
            SharedPreferences preference = context.getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE);
            // getInt throws ClassCastException if a key holds a value of another type, which skips
            // all the assignments after it.
            walkWaitTime = preference.getInt("cwt", 6) * 1000;
            walkWaitDistance = preference.getInt("cwd", 8);
            carMinTime = preference.getInt("cmt", 4) * 1000;
            carMinDistance = preference.getInt("cmd", 10);

            walkMinTime = preference.getInt("mwt", 6) * 1000;
            walkMinDistance = preference.getInt("mwd", 8);
            carWaitTime = preference.getInt("mmt", 4) * 1000;
            carWaitDistance = preference.getInt("mmd", 10);

            deviationTimeCoefficient = preference.getFloat("DEVIATION_TIME_COEFFICIENT", 0.7f);
            deviationDistanceCoefficient = preference.getFloat("DEVIATION_DISTANCE_COEFFICIENT", 0.7f);
            deviationGpsErrorCoefficient = preference.getFloat("DEVIATION_GPS_ERROR_COEFFICIENT", 1f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the first point, and then every point that differs from the one before it in latitude
     * or longitude or that has a non-null floor. Example: (1,1,null), (1,1,null), (1,1,2) gives
     * (1,1,null), (1,1,2). A null list returns null, and an empty list returns an empty list.
     */
    public final List<Point> removeDuplicatePoints(List<Point> originalList) {
        List<Point> points;
        if (originalList != null) {
            points = new ArrayList<Point>();
            // The kept Point objects are the same instances as in the input; only the list is new.
            if (originalList.size() != 0)
                points.add(originalList.get(0));
            for (int i = 1; i < originalList.size(); i++) {
                // Each point is compared with the previous input point, not the last kept one, so
                // a run of equal floorless points collapses to its first point.
                if ((originalList.get(i).getLatitude().doubleValue() != originalList.get(i - 1).getLatitude().doubleValue()) || (originalList.get(i).getLongitude().doubleValue() != originalList.get(i - 1).getLongitude().doubleValue()) || originalList.get(i).getFloor() != null)
                    points.add(originalList.get(i));
            }
        } else {
            points = null;
        }
        return points;
    }
}
