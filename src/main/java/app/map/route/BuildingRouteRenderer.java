/*
 * Draws one indoor route on a floor from the public points list, using the inherited route colours
 * with fallbacks and the floor's maximum z-index for stacking. draw first calls clear, then adds
 * one or two polylines to the map of mapView, which must be a GoogleMapView or the casts fail. It
 * then places start and end markers from the two FloorMarker specs. clear removes what draw stored
 * in previousRouteOverlay, previousRouteOutline and the two marker fields, then the inherited
 * overlays. The point getters read the same points list, so it must be filled before draw or they
 * return null or an empty list.
 */
package app.map.route;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;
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
import i.e.a.b.j.l.l_2;
import i.e.a.b.j.l.m_2;
import i.e.a.b.j.l.n_2;
import i.e.a.b.j.l.r_2;

/*
    Renders routes indoors. Markers are drawn for start and end points.
 */

public class BuildingRouteRenderer extends StepRenderer {

    /**
     * Floor whose number is copied into returned points and whose maximum z-index sets the line
     * stacking; it may be null.
     */
    public Floor floor;
    /**
     * Route coordinates in path order; when null or empty, draw only clears and the point getters
     * return null.
     */
    public ArrayList<LatLng> points;
    public r_2 walkLine;
    public r_2 secondaryLine;
    /**
     * Markers placed by the last draw, kept so clear can remove them with c() and set them back to
     * null.
     */
    public l_2 startMarker3;
    public l_2 endMarker3;
    /**
     * Where and with which icon the markers go; a spec with a null point, latitude or longitude
     * gets no marker.
     */
    public FloorMarker startMarkerSpec;
    public FloorMarker endMarkerSpec;

    /**
     * Keeps its last value when floor is null, so lines are then stacked from the previous floor's
     * value, or from 0 if none was ever set.
     */
    public float maxZIndex;

    /*
        Constructor for BuildingRouteRenderer.
     */

    public BuildingRouteRenderer
            (MapView mapView,
             Settings settings,
             Activity activity,
             RelativeLayout layout,
             String travelMode,
             Step googleDirections,
             Floor floor,
             FloorMarker startMark,
             FloorMarker endMark,
             BuildingSelectionListener listener){

        // The base receives "building" as its kind and no floor numbers; the two marker specs are
        // kept here rather than passed up.
        super(mapView, settings, activity, layout, travelMode, "building", googleDirections, null, null, listener);

        this.floor = floor;
        this.startMarkerSpec = startMark;
        this.endMarkerSpec = endMark;
    }

    /*
        Draws the indoor route and its start and end markers.
     */

    @Override
    public void draw() {

        // Clearing first means a repeated draw replaces the earlier lines and markers instead of
        // stacking new ones on top.
        this.clear();

        if (this.points != null && this.points.size() != 0) {

            List<LatLng> segment = this.points;

            // load colors

            int fillColor = (this.routeFillColor != null ?
                    this.routeFillColor :
                    Color.parseColor("#D5552E"));

            // Defaults apply only when the inherited colour is null; for example, a null
            // routeFillColor gives the parsed "#D5552E".
            int strokeColor = (this.routeStrokeColor != null ?
                    this.routeStrokeColor :
                    Color.parseColor("#000000"));

            // New objects on each draw, so settings from an earlier mode never carry over.
            this.walkLine = new r_2();
            this.secondaryLine = new r_2();

            // retrieve largest z-index for this path

            if (this.floor != null)
                maxZIndex = (float) this.floor.getMaximumZIndex();

            // draw this path

            if (segment != null && segment.size() != 0) {

                // Walking gets only walkLine with b = 14; any other mode gets a 14 outline in the
                // stroke colour under a 10 inner line in the fill colour.
                if (this.travelMode.equals("walk")) {
                    this.walkLine.c = fillColor;
                    this.walkLine.b = 14;
                    this.walkLine.f(segment);
                    // One above the floor's highest z-index; with maxZIndex 5 a walking line gets
                    // 6.
                    this.walkLine.d = maxZIndex + 1;
                }

                else {
                    this.secondaryLine.c = strokeColor;
                    this.secondaryLine.b = 14;
                    this.secondaryLine.f(segment);
                    this.secondaryLine.d = maxZIndex + 1;
                    this.walkLine.c = fillColor;
                    this.walkLine.b = 10;
                    this.walkLine.f(segment);
                    this.walkLine.d = maxZIndex + 2;
                }
            }

            // draw polylines on the map

            if (!this.travelMode.equals("walk"))
                this.previousRouteOutline = ((GoogleMapView) this.mapView).googleMap.c(this.secondaryLine);

            // The returned overlay is kept so clear can call a() on it; the outline is added only
            // for non-walking modes.
            this.previousRouteOverlay = ((GoogleMapView) this.mapView).googleMap.c(this.walkLine);

            // customize walk line

            if (this.travelMode.equals("walk")) {

                // Walking lines get the two-element pattern from f_2(40) and h_2(20), applied to
                // the overlay after it is on the map.
                List<n_2> pattern = Arrays.asList(new f_2(40), new h_2(20));

                this.previousRouteOverlay
                        .b(pattern);
            }

            // place the markers on map

            if (this.startMarker3 != null) {
                this.startMarker3.c();
                this.startMarker3 = null;
            }

            if (this.endMarker3 != null) {
                this.endMarker3.c();
                this.endMarker3 = null;
            }

            // add start marker

            if (this.startMarkerSpec != null && this.startMarkerSpec.point != null &&
                this.startMarkerSpec.point.getLatitude() != null &&
                    this.startMarkerSpec.point.getLongitude() != null) {

                // marker option specification

                m_2 markerOption = new m_2();
                // The marker goes at the spec's point; latitude and longitude were checked
                // non-null above, so unboxing cannot fail here.
                markerOption.d(new LatLng(this.startMarkerSpec.point.getLatitude(),
                        this.startMarkerSpec.point.getLongitude()));
                markerOption.e = 0.5f;
                markerOption.f = 0.5f;

                // resize the marker image

                Bitmap imageBitmap = ((BitmapDrawable) this.activity.getResources().
                        getDrawable(startMarkerSpec.iconRes))
                        .getBitmap();

                // The icon resource must be a BitmapDrawable for the cast to work; it is scaled to
                // 54 by 54 pixels without filtering.
                Bitmap resizedIcon = Bitmap.createScaledBitmap(imageBitmap, 54, 54, false);
                markerOption.d_3 = i.e.a.b.h.b.h_2.n1(resizedIcon);

                // place the marker at the indicated location

                this.startMarker3 = ((GoogleMapView) this.mapView).googleMap.a(markerOption);
            }

            // add end marker

            if (this.endMarkerSpec != null && this.endMarkerSpec.point != null &&
                    this.endMarkerSpec.point.getLatitude() != null &&
                    this.endMarkerSpec.point.getLongitude() != null) {

                m_2 markerOption = new m_2();
                markerOption.d(new LatLng(this.endMarkerSpec.point.getLatitude(),
                        this.endMarkerSpec.point.getLongitude()));
                markerOption.e = 0.5f;
                markerOption.f = 0.5f;

                Bitmap imageBitmap = ((BitmapDrawable) this.activity.getResources().
                        getDrawable(endMarkerSpec.iconRes))
                        .getBitmap();

                Bitmap resizedIcon = Bitmap.createScaledBitmap(imageBitmap, 54, 54, false);
                markerOption.d_3 = i.e.a.b.h.b.h_2.n1(resizedIcon);

                this.endMarker3 = ((GoogleMapView) this.mapView).googleMap.a(markerOption);
            }
        }
    }

    /*
        Abstract function definitions.
     */

    @Override
    public void update(Observable o, Object arg) {}

    /**
     * Indoor routes have no per-segment styling, so this does nothing.
     */
    @Override
    public void prepareSegment(int segment) {}

    /**
     * Each reference is nulled after removal, so a second clear skips these steps and only runs
     * the base removal again.
     */
    @Override
    public void clear() {

        //    Remove previous routePaths if they exist.

        if (this.previousRouteOverlay != null) {
            this.previousRouteOverlay.a();
            this.previousRouteOverlay = null;
            this.walkLine = null;
        }

        if (this.previousRouteOutline != null) {
            this.previousRouteOutline.a();
            this.previousRouteOutline = null;
            this.secondaryLine = null;
        }

        // remove markers for start/end point

        if (this.startMarker3 != null) {
            this.startMarker3.c();
            this.startMarker3 = null;
        }

        if (this.endMarker3 != null) {
            this.endMarker3.c();
            this.endMarker3 = null;
        }

        super.removeRouteOverlays();
    }

    @Override
    public void applyBuilding(Building building) {

    }

    /**
     * Redraws through the inherited drawRoutes.
     */
    @Override
    public void updateLiveRoute() {
        this.drawRoutes();
    }

    /*
        Points for the step.
     */

    @Override
    public Point getStartPoint() {

        // Returns the last element of points; for points [A, B, C] the result has C's coordinates,
        // plus the floor number when floor and its number are set.
        Point point = null;

        if (this.points != null && this.points.size() != 0) {

            point = new Point();

            // last point of the path

            point.setLatitude(this.points.get(this.points.size() - 1).latitude);
            point.setLongitude(this.points.get(this.points.size() - 1).longitude);

            if (this.floor != null && this.floor.getNumber() != null)
                point.setFloor(this.floor.getNumber() == null ? null : this.floor.getNumber().intValue());
        }

        return point;
    }

    @Override
    public Point getEndPoint() {

        // Returns the first element of points, so for [A, B, C] the result holds A; null when
        // points is null or empty.
        Point point = null;

        if (this.points != null && this.points.size() != 0) {

            point = new Point();

            // first point of the path

            point.setLatitude(this.points.get(0).latitude);
            point.setLongitude(this.points.get(0).longitude);

            if (this.floor != null && this.floor.getNumber() != null)
                point.setFloor(this.floor.getNumber() == null ? null : this.floor.getNumber().intValue());
        }

        return point;
    }

    @Override
    public ArrayList<LatLng> getRoutePoints() {

        // A new list, so callers may change it without touching points; empty when points is null.
        ArrayList<LatLng> points = new ArrayList<LatLng>();

        if (this.points != null) {
            points.addAll(this.points);
        }

        return points;
    }
}
