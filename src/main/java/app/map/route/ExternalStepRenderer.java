/*
 * Renders a single step returned by the Google Directions API as one or two polylines. The
 * constructor decodes the step's encoded polyline into paths, and draw builds and adds the lines
 * from the first path. prepareSegment switches the step between the primary lines (segment 0) and
 * the inherited gray lines (any other segment), removing whichever set is not wanted. clear
 * removes both sets and the inherited overlays. The point getters read paths, so they return null
 * or an empty list when the step had no polyline.
 */
package app.map.route;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.navigation.GoogleStep;
import com.aldelia.maplibrary.data.entities.navigation.Point;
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

/*
    Renders a route from Google Maps.
 */

public class ExternalStepRenderer extends StepRenderer {

    /**
     * Built anew by draw; primaryLine always holds the path, secondaryLine only for non-walking
     * modes; clear sets both to null.
     */
    public r_2 primaryLine;
    public r_2 secondaryLine;

    // store path points of this step's direction line

    public List<List<LatLng>> paths;

    /**
     * The base receives "external" as its kind and no floor numbers or listener.
     */
    public ExternalStepRenderer
            (MapView mapView,
             Settings settings,
             Activity activity,
             RelativeLayout layout,
             String travelMode,
             GoogleStep googleStep){

        super(mapView, settings, activity, layout, travelMode, "external", googleStep, null, null, null);

        // paths is created only when the step carries polyline points; otherwise it stays null and
        // draw, prepareSegment and the getters do nothing or return null or empty.
        if (this.googleStep != null &&
                this.googleStep.getPolyline() != null &&
                this.googleStep.getPolyline().getPoints() != null) {

            paths = new ArrayList<>();

            String encodedStepPolyline = this.googleStep.getPolyline().getPoints();
            // Holds exactly one decoded path, so the first and last path are the same list.
            paths.add(decodePolyline(encodedStepPolyline));
        }
    }

    /*
        Segment used to draw routePaths returned from Google Maps API.
     */

    @Override
    public void prepareSegment(int segment) {

        // remove unused overlays

        if (segment == 0) {

            // Segment 0 wants the primary style: the gray overlays are removed, and if the primary
            // overlay is still on the map nothing more is done.
            this.previousRoute = this.removeOverlay(this.previousRoute);
            this.previousOutline = this.removeOverlay(this.previousOutline);

            if (this.previousRouteOverlay != null)
                return;
        }

        else {
            // Other segments want the gray style: the primary overlays are removed, and an
            // existing gray overlay ends the call early.
            this.previousRouteOverlay = this.removeOverlay(this.previousRouteOverlay);
            this.previousRouteOutline = this.removeOverlay(this.previousRouteOutline);

            if (this.previousRoute != null)
                return;
        }

        if (this.paths != null && this.paths.size() != 0) {

            // Only non-walking modes get an outline; both the "WALKING" and "walk" spellings count
            // as walking.
            if (!this.travelMode.equals("WALKING") && !travelMode.equals("walk")) {
                if (segment == 0)
                    this.previousRouteOutline = ((GoogleMapView) this.mapView).googleMap.c(this.secondaryLine);
                else
                    this.previousOutline = ((GoogleMapView) this.mapView).googleMap.c(darkGrayPolyline);
            }

            // Segment 0 adds primaryLine from the last draw, and other segments add the inherited
            // grayPolyline; after clear these may be null.
            if (segment == 0)
                this.previousRouteOverlay = ((GoogleMapView) this.mapView).googleMap.c(this.primaryLine);
            else
                this.previousRoute = ((GoogleMapView) this.mapView).googleMap.c((this.grayPolyline));

            // The same two-element pattern as in draw, applied to whichever overlay was just
            // added.
            if (this.travelMode.equals("WALKING") || this.travelMode.equals("walk")) {

                List<n_2> pattern = Arrays.asList(new f_2(40), new h_2(20));

                if (segment == 0)
                    previousRouteOverlay
                            .b(pattern);
                else
                    this.previousRoute.b(pattern);
            }
        }
    }

    @Override
    public void draw() {

        // Clearing first removes both primary and gray overlays, so a redraw starts from an empty
        // map for this step.
        this.clear();

        if (this.paths != null && this.paths.size() != 0) {

            // Only the first path is drawn; the constructor stores just one.
            List<LatLng> segment = this.paths.get(0);

            // load colors

            int fillColor = (this.routeFillColor != null ?
                    this.routeFillColor :
                    Color.parseColor("#729AEE"));

            int strokeColor = (this.routeStrokeColor != null ?
                    this.routeStrokeColor :
                    Color.parseColor("#3164C9"));

            this.primaryLine = new r_2();
            this.secondaryLine = new r_2();

            // if has transit details, assign those colors

            if (this.travelMode.equals("TRANSIT")) {
                // For "TRANSIT" steps with a line colour, that colour replaces the fill, and
                // darkenColor with 0.8f gives the stroke. Color.parseColor throws
                // IllegalArgumentException if the string is not a colour it can parse.
                if (this.googleStep.getTransitDetails() != null &&
                        this.googleStep.getTransitDetails().getLine() != null &&
                        this.googleStep.getTransitDetails().getLine().getColor() != null) {
                    fillColor = Color.parseColor(this.googleStep.getTransitDetails().getLine().getColor());
                    strokeColor = darkenColor(Color.parseColor(this.googleStep.getTransitDetails().getLine().getColor()), 0.8f);
                }
            }

            if (segment != null && segment.size() != 0) {

                // Walking gets a single line with b = 14 in the fill colour; other modes get a 14
                // outline in the stroke colour and a 10 fill line.
                if (this.travelMode.equals("WALKING") || this.travelMode.equals("walk")) {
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

            // Passes the same first path to the inherited drawRouteLine, even when it is empty.
            this.drawRouteLine(segment);

            // draw on map

            if (!this.travelMode.equals("WALKING") && !this.travelMode.equals("walk"))
                this.previousRouteOutline = ((GoogleMapView) this.mapView).googleMap.c(this.secondaryLine);

            // The returned overlay is kept so clear and prepareSegment can remove it.
            this.previousRouteOverlay = ((GoogleMapView) this.mapView).googleMap.c(this.primaryLine);

            if (this.travelMode.equals("WALKING") || this.travelMode.equals("walk")) {

                List<n_2> pattern = Arrays.asList(new f_2(40), new h_2(20));
                this.previousRouteOverlay.b(pattern);
            }
        }
    }

    @Override
    public void applyBuilding(Building building) {

    }

    /*
        Abstract function definitions.
     */

    @Override
    public void update(Observable o, Object arg) {}

    /**
     * Removes the primary overlays and nulls their line objects, then the gray overlays and their
     * inherited line fields, then the base overlays.
     */
    @Override
    public void clear() {

        // remove previous routePaths if they exist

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

        // Nulling the gray line objects means a later prepareSegment with a non-zero segment adds
        // whatever the base sets there next.
        this.grayPolyline = null;
        this.darkGrayPolyline = null;

        super.removeRouteOverlays();
    }

    @Override
    public void updateLiveRoute() {
        this.drawRoutes();
    }

    /*
        Points for the step.
     */

    @Override
    public Point getStartPoint() {

        // Returns the last point of the last path; for paths [[A, B]] that is B.
        Point point = null;

        if (this.paths != null && this.paths.size() != 0 && this.paths.get(this.paths.size() - 1) != null &&
                this.paths.get(this.paths.size() - 1).size() != 0) {

            point = new Point();

            // last point of the last path

            point.setLongitude(this.paths.get(this.paths.size() - 1).get(this.paths.get(this.paths.size() - 1).size() - 1).longitude);
            point.setLatitude(this.paths.get(this.paths.size() - 1).get(this.paths.get(this.paths.size() - 1).size() - 1).latitude);
        }

        return point;
    }

    @Override
    public Point getEndPoint() {

        Point point = null;

        // Returns the first point of the first path, A for [[A, B]]; null when paths is null,
        // empty or starts with an empty list.
        if (this.paths != null && this.paths.size() != 0 && this.paths.get(0) != null &&
                this.paths.get(0).size() != 0) {

            point = new Point();

            // first point of the first path

            point.setLongitude(this.paths.get(0).get(0).longitude);
            point.setLatitude(this.paths.get(0).get(0).latitude);
        }

        return point;
    }

    @Override
    public ArrayList<LatLng> getRoutePoints() {

        // Concatenates every non-null path into a new list, skipping null entries.
        ArrayList<LatLng> routePoints = new ArrayList<>();

        if (this.paths != null) {
            for (int i = 0; i < this.paths.size(); i++) {
                if (this.paths.get(i) != null) {
                    routePoints.addAll(this.paths.get(i));
                }
            }
        }

        return routePoints;
    }
}
