/*
 * Hosts a list of route instructions for given directions and tracks the user's progress along
 * them. onCreateView asks TurnByTurnViewModel for either transit legs or walking/driving steps and
 * shows them through one of two adapters on a single RecyclerView. computeDirectionStep is called
 * with each new position: it finds the closest segment of the active route, fills a DirectionStep
 * with that step's instructions and distances, and decides from view-model thresholds and timing
 * whether to run intersection detection. In the transit case it also expands the matching leg in
 * the list and collapses the others. The constructor with arguments must supply directions,
 * because every setup path does nothing while directions is null.
 */
package com.aldelia.injustcpss.ui.navigation;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.data.entities.Coordinate;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.maplibrary.data.entities.navigation.Point;
import com.aldelia.maplibrary.data.entities.navigation.TravelModeDirections;

import app.core.main.R;
import i.g.a.u.a.navigation.DirectionStep;
import i.g.a.u.a.navigation.RouteLeg;
import i.g.a.u.a.navigation.RouteStep;
import i.g.a.u.a.navigation.StepGroup;
import app.ui.binding2.FrameRecyclerBinding;
import app.navigation.listeners.MapBoundsValues;
import app.navigation.listeners.TransitStepAdapter;
import app.navigation.listeners.TurnByTurnAdapter;

import i.e.a.b.h.b.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps either routeSteps or routeLegs filled, never both from onCreateView, and
 * computeDirectionStep picks its branch by which one is non-null.
 */
public class TurnByTurnFragment extends Hilt_TurnByTurnFragment {

    /**
     * View binding built by hand in onCreateView; null until the view exists, so the setup methods
     * must not run before that.
     */
    public FrameRecyclerBinding binding;
    /**
     * Route to display; when null, onCreateView builds no list and both setup methods return
     * early.
     */
    public TravelModeDirections directions;
    public Location startLocation;
    public Location endLocation;
    public TurnByTurnViewModel viewModel;
    /**
     * Steps for the non-transit case, produced by the view model and also handed to
     * detectIntersection.
     */
    public ArrayList<RouteStep> routeSteps;
    /**
     * Legs for the transit or shuttle case; their order matches the adapter positions that
     * computeDirectionStep uses when it expands or collapses rows.
     */
    public ArrayList<RouteLeg> routeLegs;
    /**
     * Created on first use and reused afterwards, so that later calls only swap its items.
     */
    public TurnByTurnAdapter turnByTurnAdapter;
    public TransitStepAdapter transitStepAdapter;

    /**
     * Shows plain navigation steps. The first call attaches a vertical LinearLayoutManager and a
     * new adapter. Later calls replace the adapter's items, refresh the whole list and reattach
     * the adapter, which matters if the transit adapter was shown in between.
     */
    public final void setupTurnByTurnSteps(ArrayList<RouteStep> steps) {
        if (directions != null) {
            if (turnByTurnAdapter == null) {
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // The click callback is empty, so tapping a step has no effect here.
                turnByTurnAdapter = new TurnByTurnAdapter(getContext(), steps, new TurnByTurnAdapter.Callback() {
                    @Override
                    public void onRouteStepClicked(int index) {
                    }
                });
                binding.recyclerView.setAdapter(turnByTurnAdapter);
            } else {
                // Assigns the list directly rather than copying it, so the adapter shares the
                // caller's list.
                turnByTurnAdapter.items = steps;
                turnByTurnAdapter.notifyDataSetChanged();
                binding.recyclerView.setAdapter(turnByTurnAdapter);
            }
        }
    }

    /**
     * Same pattern as setupTurnByTurnSteps, but for transit legs with TransitStepAdapter, whose
     * list field is named steps.
     */
    public final void setupTransitSteps(ArrayList<RouteLeg> legs) {
        if (directions != null) {
            if (transitStepAdapter == null) {
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                transitStepAdapter =
                        new TransitStepAdapter(getContext(), legs, new TransitStepAdapter.StepClickListener() {
                            @Override
                            public void onStepClicked(int index) {
                            }
                        });
                binding.recyclerView.setAdapter(transitStepAdapter);
            } else {
                transitStepAdapter.steps = legs;
                transitStepAdapter.notifyDataSetChanged();
                binding.recyclerView.setAdapter(transitStepAdapter);
            }
        }
    }

    /**
     * A no-argument constructor lets the framework recreate the fragment; an instance made this
     * way has null directions and shows an empty list.
     */
    public TurnByTurnFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the route and its endpoints for onCreateView; nothing is built until the view is
     * created.
     */
    public TurnByTurnFragment(Location origin, Location destination, TravelModeDirections directions) {
        this.directions = directions;
        this.startLocation = origin;
        this.endLocation = destination;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds it later.
        View view = inflater.inflate(R.layout.fragment_turn_by_turn, container, false);
        int recyclerId = R.id.recycler;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(recyclerId);
        // Fails fast with the resource name if the layout lacks the recycler, rather than failing
        // later on binding.recyclerView.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(recyclerId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the layout's root is a FrameLayout.
        binding = new FrameRecyclerBinding((FrameLayout) view, recyclerView);
        // The view model is scoped to this fragment, so its settings and lastUpdateTime persist
        // across calls to computeDirectionStep.
        viewModel = new ViewModelProvider(this).get(TurnByTurnViewModel.class);
        if (directions != null) {
            boolean isShuttle = viewModel.hasShuttle(directions);
            // Transit routes and routes that contain a shuttle both use the leg-based list; every
            // other type uses the step list. For example, a "transit" route fills routeLegs and
            // leaves routeSteps null.
            if (directions.getType().equals("transit") || isShuttle) {
                routeLegs = viewModel.buildInstructions(startLocation, endLocation, directions);
                setupTransitSteps(routeLegs);
            } else {
                routeSteps = viewModel.buildNavigationSteps(directions);
                setupTurnByTurnSteps(routeSteps);
            }
        }

        return binding.frame;
    }

    /**
     * Matches a position to the route and returns a filled DirectionStep. In step mode it scans
     * active segments of the first two visible steps with points, keeps the nearest one, and sums
     * the duration and distance of the hidden steps. In leg mode it scans every segment of visible
     * legs. Then it loads settings if needed, decides whether the user is still on the route, and
     * may call detectIntersection. In leg mode it updates the expanded rows. The accuracy argument
     * is scaled by a view-model coefficient before any threshold comparison.
     */
    public DirectionStep computeDirectionStep(Coordinate position, float accuracy) {
        // The fields are copied into locals once, so each call works on one consistent set of
        // lists.
        TurnByTurnViewModel viewModelLocal = viewModel;
        ArrayList<RouteStep> routeStepsLocal = routeSteps;
        ArrayList<RouteLeg> routeLegsLocal = routeLegs;
        Context context = getContext();

        DirectionStep directionStep = new DirectionStep();
        MapBoundsValues boundsGlobal = null;
        RouteStep routeStepGlobal = null;
        RouteStep routeStepAlternativeGlobal = null;
        Integer startSpaceId = null;
        Integer endSpaceId = null;
        Point startPointGlobal = null;
        Point endPointGlobal = null;
        // Starts at the largest double so the first measured segment always becomes the best
        // match; it stays at that value if no segment is measured.
        double newDistance = Double.MAX_VALUE;
        double totalDuration = 0;
        double totalDistance = 0;
        // Counts visible steps that have points; it is the limit that stops the scan after two
        // such steps.
        int segmentIndex = 0;
        StepGroup stepCandidate = null;

        if (routeStepsLocal != null) {
            for (int i = 0; i < routeStepsLocal.size(); i++) {

                // Visible steps are matched against the position; hidden steps only feed the
                // remaining totals in the else branch.
                if (routeStepsLocal.get(i).visible) {

                    // Only the first two visible steps are matched against the position
                    if (segmentIndex == 2) {
                        break;
                    }

                    if (routeStepsLocal.get(i).points != null) {

                        segmentIndex++;
                        List<Point> points = routeStepsLocal.get(i).points;

                        // Each pair of consecutive points forms one segment, so a list of n points
                        // yields n - 1 segments, and a list with fewer than two points yields
                        // none.
                        for (int j = 0; j < points.size() - 1; j++) {

                            // A segment is measured only when its starting point is active;
                            // segments starting at inactive points are skipped entirely.
                            if (points.get(j).isActive()) {
                                MapBoundsValues bounds =
                                        h_2.J(position.latitude, position.longitude,
                                                points.get(j).getLatitude(), points.get(j).getLongitude(), points.get(j + 1).getLatitude(), points.get(j + 1).getLongitude());
                                double distance = bounds.distance;

                                // The comparison is strict, so on equal distances the earlier
                                // segment is kept.
                                if (distance < newDistance) {
                                    newDistance = distance;
                                    routeStepGlobal = routeStepsLocal.get(i);
                                    // The step after the matched one is recorded as the alternate,
                                    // or null when the match is the last step.
                                    routeStepAlternativeGlobal = i + 1 < routeStepsLocal.size() ? routeStepsLocal.get(i + 1) : null;
                                    startPointGlobal = points.get(j);
                                    endPointGlobal = points.get(j + 1);
                                    boundsGlobal = bounds;
                                    // startSpaceId changes only when the matched step is a campus
                                    // step, so a later non-campus match keeps an earlier campus
                                    // step's space ID.
                                    if (routeStepsLocal.get(i).campusStep != null) {
                                        startSpaceId = routeStepsLocal.get(i).campusStep.getSpaceId();
                                    }
                                    // The next step's space ID is taken when that step is a campus
                                    // step; otherwise the previous endSpaceId is kept.
                                    endSpaceId = i + 1 < routeStepsLocal.size() && routeStepsLocal.get(i + 1).campusStep != null ? routeStepsLocal.get(i + 1).campusStep.getSpaceId() : endSpaceId;
                                }

                                // On the last segment of the last step, a second measurement is
                                // taken with the final point passed as both ends. The result is
                                // stored as cost, independent of whether this segment is the
                                // nearest.
                                if (i == routeStepsLocal.size() - 1 && j == points.size() - 2) {

                                    MapBoundsValues bounds2 =
                                            h_2.J(position.latitude, position.longitude,
                                                    points.get(points.size() - 1).getLatitude(), points.get(points.size() - 1).getLongitude(), points.get(points.size() - 1).getLatitude(), points.get(points.size() - 1).getLongitude());
                                    directionStep.cost = bounds2.distance;
                                }

                            }
                        }
                    }
                } else {
                    // Hidden steps contribute to the totals, for example hidden steps of 120 and
                    // 60 seconds give a totalDuration of 180. Campus data takes priority over
                    // Google data when a step has both.
                    RouteStep routeStep = routeStepsLocal.get(i);

                    if (routeStep.campusStep != null) {
                        if (routeStep.campusStep.getDuration() != null && routeStep.campusStep.getDuration().getValue() != null) {
                            totalDuration = totalDuration + routeStep.campusStep.getDuration().getValue();
                        }

                        if (routeStep.campusStep.getDistance() != null && routeStep.campusStep.getDistance().getValue() != null) {
                            totalDistance = totalDistance + routeStep.campusStep.getDistance().getValue();
                        }

                    } else if (routeStep.googleStep != null) {
                        if (routeStep.googleStep.getDuration() != null && routeStep.googleStep.getDuration().getValue() != null) {
                            totalDuration = totalDuration + routeStep.googleStep.getDuration().getValue();
                        }

                        if (routeStep.googleStep.getDistance() != null && routeStep.googleStep.getDistance().getValue() != null) {
                            totalDistance = totalDistance + routeStep.googleStep.getDistance().getValue();
                        }
                    }
                }
            }

            // These stay null when no segment matched, so the returned step then carries null
            // instructions.
            String htmlInstructions = null;
            String liveInstructions = null;
            String maneuver = null;
            String liveManeuver = null;
            String label = null;
            String text = null;

            // Campus steps supply a mode as the label. Because the distance text is read after the
            // duration text, text ends up holding the distance text when present, and the duration
            // text otherwise.
            if (routeStepGlobal != null && routeStepGlobal.campusStep != null) {
                htmlInstructions = routeStepGlobal.campusStep.getHtmlInstructions();
                maneuver = routeStepGlobal.campusStep.getManeuver();
                liveInstructions = routeStepGlobal.campusStep.getLiveInstructions();
                liveManeuver = routeStepGlobal.campusStep.getLiveManeuver();
                label = routeStepGlobal.campusStep.getMode();

                if (routeStepGlobal != null && routeStepGlobal.campusStep.getDuration() != null) {
                    if (routeStepGlobal.campusStep.getDuration().getText() != null) {
                        text = routeStepGlobal.campusStep.getDuration().getText();
                    }
                }

                if (routeStepGlobal != null && routeStepGlobal.campusStep.getDistance() != null) {

                    if (routeStepGlobal.campusStep.getDistance().getText() != null) {
                        text = routeStepGlobal.campusStep.getDistance().getText();
                    }
                }

                // primaryStep is set only in this step-list branch, and it is what later enables
                // the deviation checks.
                directionStep.primaryStep = routeStepGlobal;
                directionStep.alternateStep = routeStepAlternativeGlobal;

            } else {
                // Google steps supply the travel mode as the label; the rest mirrors the campus
                // branch.
                if (routeStepGlobal != null && routeStepGlobal.googleStep != null) {
                    htmlInstructions = routeStepGlobal.googleStep.getHtmlInstructions();
                    maneuver = routeStepGlobal.googleStep.getManeuver();
                    liveInstructions = routeStepGlobal.googleStep.getLiveInstructions();
                    liveManeuver = routeStepGlobal.googleStep.getLiveManeuver();
                    label = routeStepGlobal.googleStep.getTravelMode();

                    if (routeStepGlobal != null && routeStepGlobal.googleStep.getDuration() != null) {
                        if (routeStepGlobal.googleStep.getDuration().getText() != null) {
                            text = routeStepGlobal.googleStep.getDuration().getText();
                        }
                    }

                    if (routeStepGlobal != null && routeStepGlobal.googleStep.getDistance() != null) {
                        if (routeStepGlobal.googleStep.getDistance().getText() != null) {
                            text = routeStepGlobal.googleStep.getDistance().getText();
                        }
                    }

                    directionStep.primaryStep = routeStepGlobal;
                    directionStep.alternateStep = routeStepAlternativeGlobal;
                }
            }

            directionStep.label = label;
            directionStep.htmlInstructions = htmlInstructions;

            // This is the distance to the nearest segment, or Double.MAX_VALUE if nothing was
            // measured.
            directionStep.distance = newDistance;
            directionStep.maneuver = maneuver;
            directionStep.liveInstructions = liveInstructions;
            directionStep.liveManeuver = liveManeuver;

            if (boundsGlobal != null) {
                // startPoint is built from the duration and heading fields of the nearest
                // segment's bounds, as returned by the measurement call.
                directionStep.startPoint = new com.aldelia.maplibrary.data.entities.Coordinate(boundsGlobal.duration, boundsGlobal.heading);
            }

            // The raw endpoints of the nearest segment are copied into map-library coordinates for
            // the caller.
            if (startPointGlobal != null && endPointGlobal != null) {
                directionStep.startCoordinate =
                        new com.aldelia.maplibrary.data.entities.Coordinate(startPointGlobal.getLatitude(),
                                startPointGlobal.getLongitude());
                directionStep.endCoordinate = new com.aldelia.maplibrary.data.entities.Coordinate(endPointGlobal.getLatitude(),
                        endPointGlobal.getLongitude());
            }

            directionStep.startIndex = startSpaceId;
            directionStep.endIndex = endSpaceId;

            // Hands the hidden-step totals and the matched segment's start point to the view
            // model, which finishes the distance figures on the DirectionStep.
            viewModelLocal.updateDistances(directionStep, totalDistance, totalDuration, startPointGlobal);

        } else if (routeLegsLocal != null && routeLegsLocal.size() != 0) {

            directionStep = new DirectionStep();

            for (int i = 0; i < routeLegsLocal.size(); i++) {

                if (routeLegsLocal.get(i).visible) {

                    if (routeLegsLocal.get(i).steps != null) {

                        for (StepGroup stepGroup2 : routeLegsLocal.get(i).steps) {

                            // Campus groups are measured along their points and Google groups
                            // along their polyline. A group with neither is skipped, and unlike
                            // step mode there is no active-point filter or two-step limit.
                            if (stepGroup2.campusStep != null && stepGroup2.points != null) {

                                for (int m = 0; m < stepGroup2.points.size() - 1; m++) {
                                    MapBoundsValues bounds =
                                            h_2.J(position.latitude, position.longitude,
                                                    stepGroup2.points.get(m).getLatitude(), stepGroup2.points.get(m).getLongitude(), stepGroup2.points.get(m + 1).getLatitude(), stepGroup2.points.get(m + 1).getLongitude());
                                    double distance = bounds.distance;

                                    // Only the group and bounds are kept here; segment endpoints
                                    // and space IDs are not recorded in leg mode.
                                    if (distance < newDistance) {
                                        newDistance = distance;
                                        stepCandidate = stepGroup2;
                                        boundsGlobal = bounds;
                                    }
                                }

                            } else if (stepGroup2.googleStep != null && stepGroup2.polyline != null) {

                                for (int m = 0; m < stepGroup2.polyline.size() - 1; m++) {
                                    MapBoundsValues bounds =
                                            h_2.J(position.latitude, position.longitude,
                                                    stepGroup2.polyline.get(m).latitude, stepGroup2.polyline.get(m).longitude, stepGroup2.polyline.get(m + 1).latitude, stepGroup2.polyline.get(m + 1).longitude);
                                    double distance = bounds.distance;

                                    if (distance < newDistance) {
                                        newDistance = distance;
                                        stepCandidate = stepGroup2;
                                        boundsGlobal = bounds;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // With two or more legs, cost is measured to the final point of the second-to-last
            // leg's last group. Its polyline is preferred and its points are the fallback. For
            // example, with three legs, leg index 1 is used.
            if (routeLegsLocal.size() > 1) {
                Double lastPointLat = null;
                Double lastPointLng = null;

                if (routeLegsLocal.get(routeLegsLocal.size() - 2).steps != null && routeLegsLocal.get(routeLegsLocal.size() - 2).steps.size() != 0) {

                    StepGroup lastStepGroup =
                            routeLegsLocal.get(routeLegsLocal.size() - 2).steps.get(routeLegsLocal.get(routeLegsLocal.size() - 2).steps.size() - 1);

                    if (lastStepGroup != null && lastStepGroup.polyline != null && lastStepGroup.polyline.size() != 0) {
                        lastPointLat = lastStepGroup.polyline.get(lastStepGroup.polyline.size() - 1).latitude;
                        lastPointLng = lastStepGroup.polyline.get(lastStepGroup.polyline.size() - 1).longitude;
                    } else if (lastStepGroup != null && lastStepGroup.points != null && lastStepGroup.points.size() != 0) {
                        lastPointLat = lastStepGroup.points.get(lastStepGroup.points.size() - 1).getLatitude();
                        lastPointLng = lastStepGroup.points.get(lastStepGroup.points.size() - 1).getLongitude();
                    }

                    // If that group has neither a polyline nor points, cost is left unset.
                    if (lastPointLat != null && lastPointLng != null) {
                        MapBoundsValues bounds2 = h_2.J(position.latitude, position.longitude,
                                lastPointLat, lastPointLng, lastPointLat, lastPointLng);
                        directionStep.cost = bounds2.distance;
                    }
                }

            }

            String htmlInstructions = null;
            String liveInstructions = null;
            String maneuver = null;
            String liveManeuver = null;
            String label = null;

            // Fills the instruction fields from the nearest group, preferring campus data and
            // falling back to Google data.
            if (stepCandidate != null) {

                if (stepCandidate.campusStep != null) {

                    htmlInstructions = stepCandidate.campusStep.getHtmlInstructions();
                    maneuver = stepCandidate.campusStep.getManeuver();
                    liveInstructions = stepCandidate.campusStep.getLiveInstructions();
                    liveManeuver = stepCandidate.campusStep.getLiveManeuver();
                    label = stepCandidate.campusStep.getMode();
                    String durationText = null;
                    String distanceText = null;

                    if (stepCandidate != null && stepCandidate.campusStep.getDuration() != null) {
                        if (stepCandidate.campusStep.getDuration().getText() != null) {
                            durationText = stepCandidate.campusStep.getDuration().getText();
                        }
                    }

                    if (stepCandidate != null && stepCandidate.campusStep.getDistance() != null) {
                        if (stepCandidate.campusStep.getDistance().getText() != null) {
                            distanceText = stepCandidate.campusStep.getDistance().getText();
                        }
                    }
                    // stepGroup is set only in leg mode, and the row-expansion code at the end of
                    // the method depends on it.
                    directionStep.stepGroup = stepCandidate;

                } else {
                    if (stepCandidate != null && stepCandidate.googleStep != null) {

                        htmlInstructions = stepCandidate.googleStep.getHtmlInstructions();
                        maneuver = stepCandidate.googleStep.getManeuver();
                        liveInstructions = stepCandidate.googleStep.getLiveInstructions();
                        liveManeuver = stepCandidate.googleStep.getLiveManeuver();
                        label = stepCandidate.googleStep.getTravelMode();
                        String durationText = null;
                        String distanceText = null;

                        if (stepCandidate != null && stepCandidate.googleStep.getDuration() != null) {
                            if (stepCandidate.googleStep.getDuration().getText() != null) {
                                durationText = stepCandidate.googleStep.getDuration().getText();
                            }
                        }

                        if (stepCandidate != null && stepCandidate.googleStep.getDistance() != null) {
                            if (stepCandidate.googleStep.getDistance().getText() != null) {
                                distanceText = stepCandidate.googleStep.getDistance().getText();
                            }
                        }

                        directionStep.stepGroup = stepCandidate;
                    }
                }

            }

            directionStep.label = label;
            directionStep.htmlInstructions = htmlInstructions;

            directionStep.distance = newDistance;
            directionStep.maneuver = maneuver;
            directionStep.liveInstructions = liveInstructions;
            directionStep.liveManeuver = liveManeuver;

            if (boundsGlobal != null) {
                directionStep.startPoint = new com.aldelia.maplibrary.data.entities.Coordinate(boundsGlobal.duration, boundsGlobal.heading);
            }
        }

        // Settings are loaded lazily, the first time walkWaitDistance is still null, so the
        // thresholds below are available before they are used.
        if (viewModelLocal.walkWaitDistance == null) {
            viewModelLocal.loadSettings(context);
        }

        // The device accuracy is scaled by a coefficient; for example, an accuracy of 10 with a
        // coefficient of 1.5 gives 15 metres of allowed error.
        float currentGpsAccuracy =
                accuracy * viewModelLocal.deviationGpsErrorCoefficient;
        long currentTimeMillis = System.currentTimeMillis();
        // Stays false in leg mode, because primaryStep is never set there, so detectIntersection
        // runs only for step lists.
        boolean shouldCheckIntersection = false;

        // Deviation rule: when the distance exceeds the scaled accuracy plus a scaled distance
        // threshold for longer than a scaled time threshold, the user is treated as off route and
        // detection is skipped. Any reading within the limit resets lastUpdateTime. For example,
        // with 15 plus 20 times 1, a distance of 40 is over the limit.
        if (directionStep.primaryStep != null) {
            Log.i("Distance", "" + directionStep.distance);
            shouldCheckIntersection = true;

            if (directionStep.primaryStep.campusStep != null) {
                // External campus steps and other campus steps use the same threshold pairs: the
                // wait pair for walking modes and the min pair otherwise.
                if (directionStep.primaryStep.campusStep.getType().equals("external")) {
                    if (directionStep.primaryStep.campusStep.getMode().equals("walk") ||
                            directionStep.primaryStep.campusStep.getMode().equals("WALKING")) {
                        if (directionStep.distance > currentGpsAccuracy +
                                (viewModelLocal.carWaitDistance * viewModelLocal.deviationDistanceCoefficient)) {
                            // While over the limit, lastUpdateTime is not reset, so the elapsed
                            // time keeps growing until it passes the time threshold.
                            if (currentTimeMillis - viewModelLocal.lastUpdateTime >
                                    viewModelLocal.carWaitTime * viewModelLocal.deviationTimeCoefficient) {
                                shouldCheckIntersection = false;
                            }
                        } else {
                            viewModelLocal.lastUpdateTime = currentTimeMillis;
                        }
                    } else if (directionStep.distance > currentGpsAccuracy +
                            (viewModelLocal.carMinDistance * viewModelLocal.deviationDistanceCoefficient)) {
                        if (currentTimeMillis - viewModelLocal.lastUpdateTime >
                                viewModelLocal.carMinTime * viewModelLocal.deviationTimeCoefficient) {
                            shouldCheckIntersection = false;
                        }
                    } else {
                        viewModelLocal.lastUpdateTime = currentTimeMillis;
                    }
                } else if (directionStep.primaryStep.campusStep.getMode().equals("walk") ||
                        directionStep.primaryStep.campusStep.getMode().equals("WALKING")) {
                    if (directionStep.distance > currentGpsAccuracy +
                            (viewModelLocal.carWaitDistance * viewModelLocal.deviationDistanceCoefficient)) {
                        if (currentTimeMillis - viewModelLocal.lastUpdateTime >
                                viewModelLocal.carWaitTime * viewModelLocal.deviationTimeCoefficient) {
                            shouldCheckIntersection = false;
                        }
                    } else {
                        viewModelLocal.lastUpdateTime = currentTimeMillis;
                    }
                } else if (directionStep.distance > currentGpsAccuracy +
                        (viewModelLocal.carMinDistance * viewModelLocal.deviationDistanceCoefficient)) {
                    if (currentTimeMillis - viewModelLocal.lastUpdateTime >
                            viewModelLocal.carMinTime * viewModelLocal.deviationTimeCoefficient) {
                        shouldCheckIntersection = false;
                    }
                } else {
                    viewModelLocal.lastUpdateTime = currentTimeMillis;
                }
            } else if (directionStep.primaryStep.googleStep != null) {
                if (directionStep.primaryStep.googleStep.getTravelMode().equals("walk") ||
                        directionStep.primaryStep.googleStep.getTravelMode().equals("WALKING")) {
                    if (directionStep.distance > currentGpsAccuracy +
                            (viewModelLocal.walkWaitDistance * viewModelLocal.deviationDistanceCoefficient)) {
                        if (currentTimeMillis - viewModelLocal.lastUpdateTime >
                                viewModelLocal.walkWaitTime * viewModelLocal.deviationTimeCoefficient) {
                            shouldCheckIntersection = false;
                        }
                    } else {
                        viewModelLocal.lastUpdateTime = currentTimeMillis;
                    }
                } else if (directionStep.distance > currentGpsAccuracy +
                        (viewModelLocal.walkMinDistance * viewModelLocal.deviationDistanceCoefficient)) {
                    if (currentTimeMillis - viewModelLocal.lastUpdateTime >
                            viewModelLocal.walkMinTime * viewModelLocal.deviationTimeCoefficient) {
                        shouldCheckIntersection = false;
                    }
                } else {
                    viewModelLocal.lastUpdateTime = currentTimeMillis;
                }
            }

        }

        // Detection receives the unscaled accuracy and the full step list.
        if (shouldCheckIntersection) {
            viewModelLocal.detectIntersection(position, accuracy, directionStep, routeStepsLocal,
                    context);
        }

        // Expands the leg whose step equals the matched group's step and collapses the others. A
        // row is refreshed only when its state changes, which avoids redrawing the whole list on
        // every position update.
        if (directionStep.stepGroup != null) {

            if (directionStep.stepGroup.campusStep != null) {
                int adapterIndex = 0;

                // adapterIndex advances for every leg, including those skipped by the type check,
                // so it stays equal to the leg's position in the list given to the adapter.
                for (RouteLeg routeLeg : routeLegs) {
                    if (routeLeg.campusStep != null) {

                        if (routeLeg.campusStep.equals(directionStep.stepGroup.campusStep)) {
                            if (!routeLeg.expanded) {
                                routeLeg.expanded = true;
                                transitStepAdapter.notifyItemChanged(adapterIndex);
                            }
                        } else {
                            if (routeLeg.expanded) {
                                routeLeg.expanded = false;
                                transitStepAdapter.notifyItemChanged(adapterIndex);
                            } else {
                                // Leaves an already collapsed leg collapsed without notifying the
                                // adapter.
                                routeLeg.expanded = false;
                            }
                        }
                    }
                    adapterIndex++;
                }

            } else if (directionStep.stepGroup.googleStep != null) {
                int adapterIndex = 0;

                // Same expansion pass as the campus branch, comparing Google steps instead.
                for (RouteLeg routeLeg : routeLegs) {

                    if (routeLeg.googleStep != null) {

                        if (routeLeg.googleStep.equals(directionStep.stepGroup.googleStep)) {
                            if (!routeLeg.expanded) {
                                routeLeg.expanded = true;
                                transitStepAdapter.notifyItemChanged(adapterIndex);
                            }
                        } else {
                            if (routeLeg.expanded) {
                                routeLeg.expanded = false;
                                transitStepAdapter.notifyItemChanged(adapterIndex);
                            } else {
                                routeLeg.expanded = false;
                            }
                        }
                    }
                    adapterIndex++;
                }
            }
        }
        return directionStep;
    }

    /**
     * Empties whichever adapters exist by giving them new empty lists; the route fields themselves
     * keep their contents.
     */
    public void clearSteps() {
        if (turnByTurnAdapter != null) {
            turnByTurnAdapter.items = new ArrayList<>();
            turnByTurnAdapter.notifyDataSetChanged();
        }
        if (transitStepAdapter != null) {
            transitStepAdapter.steps = new ArrayList<>();
            transitStepAdapter.notifyDataSetChanged();
        }
    }
}
