/*
 * Draws a whole directions result, either by handing each step to its own ExternalStepRenderer or,
 * when there are no routes, by drawing the step's plain point list itself. The constructor fills
 * routePaths with each route's decoded overview polyline and stepPaths with each step's decoded
 * polyline, and attaches one sub-renderer to every step. prepareSegment, draw, updateLiveRoute and
 * clear forward to the sub-renderers when any exist and otherwise act on this renderer's own
 * lines. Start and end markers come from the step paths and the inherited floor indexes, and are
 * added after every draw and removed on every clear.
 */
package app.map.route;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.navigation.GoogleLeg;
import com.aldelia.maplibrary.data.entities.navigation.GoogleRoute;
import com.aldelia.maplibrary.data.entities.navigation.GoogleStep;
import com.aldelia.maplibrary.data.entities.navigation.Point;
import com.aldelia.maplibrary.data.entities.navigation.Step;
import com.aldelia.maplibrary.ui.direction.StepRenderer;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;
import com.aldelia.maplibrary.ui.mapview.MapView;
import com.aldelia.maplibrary.ui.utilities.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import i.e.a.b.j.l.f_2;
import i.e.a.b.j.l.h_2;
import i.e.a.b.j.l.n_2;
import i.e.a.b.j.l.r_2;

public class GoogleDirectionRenderer extends StepRenderer {

    /**
     * routePaths holds one overview path per route, or the step's own points; stepPaths holds one
     * path per step, in route, leg and step order.
     */
    public List<List<LatLng>> routePaths;
    public List<List<LatLng>> stepPaths;
    /**
     * Created only when directions with routes are present; otherwise null, and every method falls
     * back to its own drawing.
     */
    public ArrayList<StepRenderer> subRenderers;

    public r_2 primaryLine;
    public r_2 secondaryLine;

    public GoogleDirectionRenderer
            (MapView mapView,
             Settings settings,
             Activity activity,
             RelativeLayout layout,
             String travelMode,
             Step googleDirections,
             Integer startFloorNumber,
             Integer endFloorNumber){

        // The base constructor sets step. If it is null, routePaths and stepPaths stay
        // null and every later check skips them.
        super(mapView, settings, activity, layout, travelMode, "external", googleDirections, startFloorNumber, endFloorNumber, null);

        // The paths must exist before the marker code below, since getStartPoint and getEndPoint
        // read stepPaths.
        if (this.step != null) {

            routePaths = new ArrayList<>();
            stepPaths = new ArrayList<>();

            // Directions take priority; the step's point list is used only when there are no
            // routes.
            if (this.step.getGoogleDirections() != null && this.step.getGoogleDirections().getRoutes() != null) {

                subRenderers = new ArrayList<>();

                // load all paths

                for (GoogleRoute route : this.step.getGoogleDirections().getRoutes()) {

                    // Each route must have an overview polyline, as it is read without a null
                    // check.
                    String encodedPolyline = route.getOverviewPolyline().getPoints();
                    routePaths.add(decodePolyline(encodedPolyline));

                    if (route.getLegs() != null) {
                        for (GoogleLeg leg : route.getLegs()) {
                            if (leg.getSteps() != null) {
                                for (GoogleStep step : leg.getSteps()) {

                                    // The sub-renderer takes the step's own travel mode, so one
                                    // route can mix walking and transit lines.
                                    ExternalStepRenderer renderer = new ExternalStepRenderer(this.mapView, this.settings2, this.activity, this.layout, step.getTravelMode(), step);

                                    subRenderers.add(renderer);

                                    // Each step must have a polyline; the sub-renderer decodes the
                                    // same string again into its own paths.
                                    String encodedStepPolyline = step.getPolyline().getPoints();
                                    stepPaths.add(decodePolyline(encodedStepPolyline));

                                    // add the sub renderer to each step

                                    step.setStepRenderer(renderer);
                                }
                            }
                        }

                    }
                }
            }

            else if (this.step.getPoints() != null && this.step.getPoints().size() != 0) {

                // Converts the step's points to LatLng; each point needs a latitude and longitude,
                // since they are read without a null check.
                ArrayList<LatLng> segment = new ArrayList<LatLng>();

                for (Point point : this.step.getPoints()) {
                    segment.add(new LatLng(point.getLatitude(), point.getLongitude()));
                }

                // The same list object goes into both lists, so the overview path and the single
                // step path are identical.
                routePaths.add(segment);
                stepPaths.add(segment);
            }
        }

        // load start and end markers

        if (this.fromIndex != null) {
            // The start marker uses the first point of the first step path and the end marker the
            // last point of the last one. For stepPaths [[A, B], [C, D]] the start marker sits at
            // A and the end marker at D.
            Point endPointStep = this.getEndPoint();
            if (endPointStep != null)
                this.startMarker = new FloorMarker(endPointStep, this.fromIndex);
        }

        if (this.toIndex != null) {
            Point startPointStep = this.getStartPoint();
            if (startPointStep != null)
                this.endMarker = new FloorMarker(startPointStep, this.toIndex);
        }
    }

    @Override
    public void applyBuilding(Building building) {

    }

    /**
     * With sub-renderers every step gets the same segment number; otherwise the same
     * primary-or-gray switching as in ExternalStepRenderer applies to this renderer's own lines.
     */
    @Override
    public void prepareSegment(int segment) {

        // An empty list counts the same as none, so the fallback also runs for directions with
        // routes but no steps.
        if (subRenderers != null && subRenderers.size() != 0) {
            for (StepRenderer subRenderer : subRenderers)
                subRenderer.prepareSegment(segment);
        }

        else {

            // remove unused overlays

            if (segment == 0) {

                this.previousRoute = this.removeOverlay(this.previousRoute);

                this.previousOutline = this.removeOverlay(this.previousOutline);

                if (this.previousRouteOverlay != null)
                    return;
            }

            else {

                this.previousRouteOverlay = this.removeOverlay(this.previousRouteOverlay);

                this.previousRouteOutline = this.removeOverlay(this.previousRouteOutline);

                if (this.previousRoute != null)
                    return;
            }

            if (this.routePaths != null && this.routePaths.size() != 0) {

                if (!this.travelMode.equals("walk") && !this.travelMode.equals("WALKING")) {
                    if (segment == 0)
                        this.previousRouteOutline = ((GoogleMapView) this.mapView).googleMap.c(this.secondaryLine);
                    else
                        this.previousOutline = ((GoogleMapView) this.mapView).googleMap.c(darkGrayPolyline);
                }

                if (segment == 0)
                    this.previousRouteOverlay = ((GoogleMapView) this.mapView).googleMap.c(this.primaryLine);
                else
                    this.previousRoute = ((GoogleMapView) this.mapView).googleMap.c((this.grayPolyline));

                if (this.travelMode.equals("walk") || this.travelMode.equals("WALKING")) {

                    List<n_2> pattern = Arrays.asList(new f_2(40), new h_2(20));

                    if (segment == 0)
                        previousRouteOverlay
                                .b(pattern);
                    else
                        this.previousRoute.b(pattern);
                }
            }
        }
    }

    /*
        Segment used to draw routePaths returned from Google Maps API.
     */

    @Override
    public void draw() {

        // Each sub-renderer clears its own lines before drawing, so this branch needs no clear of
        // its own.
        if (subRenderers != null && subRenderers.size() != 0) {
            for (StepRenderer subRenderer : subRenderers)
                subRenderer.draw();
        }

        else {

            this.clear();

            if (this.routePaths != null && this.routePaths.size() != 0) {

                // Only the first route path is drawn, even when the directions hold several
                // routes.
                List<LatLng> segment = this.routePaths.get(0);

                // load colors

                int fillColor = (this.routeFillColor != null ?
                        this.routeFillColor :
                        Color.parseColor("#729AEE"));

                int strokeColor = (this.routeStrokeColor != null ?
                        this.routeStrokeColor :
                        Color.parseColor("#3164C9"));

                this.primaryLine = new r_2();
                this.secondaryLine = new r_2();

                if (segment != null && segment.size() != 0) {

                    if (this.travelMode.equals("walk") || this.travelMode.equals("WALKING")) {
                        this.primaryLine.c = fillColor;
                        this.primaryLine.b = 14;
                    }

                    else {
                        this.secondaryLine.c = strokeColor;
                        this.secondaryLine.b = 14;
                        this.secondaryLine.f(segment);
                        this.primaryLine.c = fillColor;
                        this.primaryLine.b = 10;
                    }

                    this.primaryLine.f(segment);
                }

                this.drawRouteLine(segment);

                // draw lines on map

                if (!this.travelMode.equals("walk") && !this.travelMode.equals("WALKING"))
                    this.previousRouteOutline = ((GoogleMapView) this.mapView).googleMap.c(this.secondaryLine);

                this.previousRouteOverlay = ((GoogleMapView) this.mapView).googleMap.c(this.primaryLine);

                if (this.travelMode.equals("walk") || this.travelMode.equals("WALKING")) {

                    List<n_2> pattern = Arrays.asList(new f_2(40), new h_2(20));
                    this.previousRouteOverlay.b(pattern);
                }
            }
        }

        // Runs in both branches, so markers appear whether the lines come from sub-renderers or
        // from this renderer.
        this.addEndpointMarkers();
    }

    @Override
    public void updateLiveRoute() {
        // Sub-renderers redraw themselves through their own updateLiveRoute; otherwise the
        // inherited drawRoutes runs here.
        if (subRenderers != null && subRenderers.size() != 0) {
            for (StepRenderer subRenderer : subRenderers)
                subRenderer.updateLiveRoute();
        }

        else {
            this.drawRoutes();
        }
    }

    /*
        Abstract function definitions.
     */

    @Override
    public void update(Observable o, Object arg) {}

    /**
     * The endpoint markers and base overlays are removed in both branches, matching draw, which
     * adds the markers in both.
     */
    @Override
    public void clear() {

        // Sub-renderers own the step lines, so this renderer's own overlay fields are left as they
        // are in that case.
        if (subRenderers != null && subRenderers.size() != 0) {
            for (StepRenderer subRenderer : subRenderers)
                subRenderer.clear();
        }

        else {

            //    Remove previous routePaths if they exist.

            if (this.previousRouteOverlay != null) {
                this.previousRouteOverlay.a();
                this.previousRouteOverlay = null;
                this.primaryLine = null;
            }

            if (this.previousRouteOutline != null) {
                this.previousRouteOutline.a();
                this.previousRouteOutline = null;
                this.secondaryLine = null;
            }

            this.previousRoute = this.removeOverlay(this.previousRoute);
            this.previousOutline = this.removeOverlay(this.previousOutline);

            this.grayPolyline = null;
            this.darkGrayPolyline = null;
        }

        // Removed here because draw added them after the lines.
        this.removeEndpointMarkers();

        super.removeRouteOverlays();
    }

    /*
        Points for the step.
     */

    @Override
    public Point getStartPoint() {

        // Last point of the last step path; for [[A, B], [C, D]] that is D. Returns null when
        // there are no step paths or the last one is empty.
        Point point = null;

        if (stepPaths != null && stepPaths.size() != 0 && stepPaths.get(stepPaths.size() - 1) != null &&
                stepPaths.get(stepPaths.size() - 1).size() != 0) {

            point = new Point();

            // last point of the last path

            point.setLongitude(stepPaths.get(stepPaths.size() - 1).get(stepPaths.get(stepPaths.size() - 1).size() - 1).longitude);
            point.setLatitude(stepPaths.get(stepPaths.size() - 1).get(stepPaths.get(stepPaths.size() - 1).size() - 1).latitude);
        }

        return point;
    }

    @Override
    public Point getEndPoint() {

        Point point = null;

        // First point of the first step path, A in the same example; it places the start marker.
        if (stepPaths != null && stepPaths.size() != 0 && stepPaths.get(0) != null &&
                stepPaths.get(0).size() != 0) {

            point = new Point();

            // first point of the first path

            point.setLongitude(stepPaths.get(0).get(0).longitude);
            point.setLatitude(stepPaths.get(0).get(0).latitude);
        }

        return point;
    }

    @Override
    public ArrayList<LatLng> getRoutePoints() {

        // Concatenates the route overview paths, not the step paths, into a new list.
        ArrayList<LatLng> points = new ArrayList<>();

        if (routePaths != null) {
            for (int i = 0; i < routePaths.size(); i++) {
                if (this.routePaths.get(i) != null) {
                    points.addAll(this.routePaths.get(i));
                }
            }
        }

        return points;
    }
}
