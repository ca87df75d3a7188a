/*
 * Draws one outdoor step of a route on the Google map as a single line with endpoint markers,
 * built from the step's points converted to LatLng. The constructor fills either driveLatLngs or
 * walkLatLngs according to the travel mode. Every other method uses the walk list when it is
 * non-empty and otherwise the drive list. draw() clears old overlays, builds line options through
 * buildLines, adds them to the map and keeps the results in the previous* fields, which clear()
 * and prepareSegment later remove. Walk mode gets one patterned line; other modes also get an
 * outline line under the main line.
 */
package app.map.route;

import android.app.Activity;
import android.graphics.Color;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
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

public class AreaRenderer extends StepRenderer {

    /**
     * Line options rebuilt by buildLines on each draw. primaryLine is added in every mode,
     * outlineLine only outside walk mode, and clear() sets each to null once its overlay is
     * removed.
     */
    public i.e.a.b.j.l.r_2 primaryLine;
    public i.e.a.b.j.l.r_2 outlineLine;
    /**
     * The constructor fills at most one of these lists, chosen by travelMode. A null step, or a
     * mode other than "drive" or "walk", leaves both null, and draw() then adds only the endpoint
     * markers.
     */
    public List<LatLng> driveLatLngs;
    public List<LatLng> walkLatLngs;

    public AreaRenderer(MapView mapView, Settings settings, Activity activity, RelativeLayout layout, String travelMode, Step step, Integer fromSpaceIndex, Integer toSpaceIndex) {
        // "area" is passed to the base class as the renderer kind, and no building listener is
        // supplied.
        super(mapView, settings, activity, layout, travelMode, "area", step,fromSpaceIndex, toSpaceIndex, null);
        if (this.step != null) {
            // travelMode must be non-null here, since equals is called on it.
            if (this.travelMode.equals("drive")) {
                driveLatLngs = new ArrayList<>();
                for (Point currPoint : this.step.getPoints()) {
                    driveLatLngs.add(new LatLng(currPoint.getLatitude(), currPoint.getLongitude()));
                }
            } else if (this.travelMode.equals("walk")) {
                walkLatLngs = new ArrayList<>();
                for (Point currPoint : this.step.getPoints()) {
                    walkLatLngs.add(new LatLng(currPoint.getLatitude(), currPoint.getLongitude()));
                }
            }
        }

        // getEndPoint returns the first coordinate of the step, so the start marker goes on the
        // first point and the end marker below goes on the last one. Both calls depend on the
        // lists filled just above.
        if (this.fromIndex != null) {
            Point startPoint = getEndPoint();
            if (startPoint != null) {
                startMarker = new FloorMarker(startPoint,this.fromIndex);
            }
        }

        if (this.toIndex != null) {
            Point endPoint = getStartPoint();
            if (endPoint != null) {
                endMarker = new FloorMarker(endPoint,this.toIndex);
            }
        }
    }

    @Override
    public ArrayList<LatLng> getRoutePoints() {
        ArrayList<LatLng> points = new ArrayList<>();

        if (driveLatLngs != null) {
            points.addAll(driveLatLngs);
        }
        if (walkLatLngs != null) {
            points.addAll(walkLatLngs);
        }

        return points;
    }

    @Override
    public Point getStartPoint() {
        Point startPoint;
        if (walkLatLngs != null && walkLatLngs.size() != 0) {
            startPoint = new Point();
            startPoint.setLatitude(walkLatLngs.get(walkLatLngs.size() - 1).latitude);
            startPoint.setLongitude(walkLatLngs.get(walkLatLngs.size() - 1).longitude);
        } else if (driveLatLngs != null && driveLatLngs.size() != 0) {
            startPoint = new Point();
            startPoint.setLatitude(driveLatLngs.get(driveLatLngs.size() - 1).latitude);
            startPoint.setLongitude(driveLatLngs.get(driveLatLngs.size() - 1).longitude);
        } else {
            return null;
        }
        return startPoint;
    }

    @Override
    public void update(Observable observable, Object data) {

    }

    @Override
    public Point getEndPoint() {
        Point endPoint;
        if (walkLatLngs != null && walkLatLngs.size() != 0) {
            endPoint = new Point();
            endPoint.setLatitude(walkLatLngs.get(0).latitude);
            endPoint.setLongitude(walkLatLngs.get(0).longitude);
        } else if (driveLatLngs != null && driveLatLngs.size() != 0) {
            endPoint = new Point();
            endPoint.setLatitude(driveLatLngs.get(0).latitude);
            endPoint.setLongitude(driveLatLngs.get(0).longitude);
        } else {
            return null;
        }

        return endPoint;
    }

    @Override
    public void prepareSegment(int currentIndex) {
        List<LatLng> points = null;
        if (currentIndex == 0) {
            previousRoute = removeOverlay(previousRoute);
            previousOutline = removeOverlay(previousOutline);
            if (previousRouteOverlay == null) {
                if (walkLatLngs != null && walkLatLngs.size() != 0) {
                    points = walkLatLngs;
                } else if (driveLatLngs != null && driveLatLngs.size() != 0) {
                    points = driveLatLngs;
                }
            } else {
                // The highlighted overlay is already on the map, so returning avoids adding a
                // second copy.
                return;
            }
        } else {
            previousRouteOverlay = removeOverlay(previousRouteOverlay);
            previousRouteOutline = removeOverlay(previousRouteOutline);
            if (previousRoute == null) {
                if (walkLatLngs != null && walkLatLngs.size() != 0) {
                    points = walkLatLngs;
                } else if (driveLatLngs != null && driveLatLngs.size() != 0) {
                    points = driveLatLngs;
                }
            } else {
                // The gray overlay is already present, so nothing more is added for this index.
                return;
            }
        }

        if (points != null) {
            // The underlying line is added before the main line, in the same order that draw()
            // uses.
            if (!travelMode.equals("walk")) {
                i.e.a.b.j.b googleMap = ((GoogleMapView) mapView).googleMap;
                if (currentIndex == 0) {
                    previousRouteOutline = googleMap.c(outlineLine);
                } else {
                    previousOutline = googleMap.c(darkGrayPolyline);
                }
            }

            i.e.a.b.j.b googleMap = ((GoogleMapView) mapView).googleMap;
            if (currentIndex == 0) {
                previousRouteOverlay = googleMap.c(primaryLine);
            } else {
                previousRoute = googleMap.c(grayPolyline);
            }
            // Only the overlay just added in this call receives the pattern: previousRouteOverlay
            // for index 0, previousRoute otherwise.
            if (travelMode.equals("walk")) {
                // Create a dotted line pattern
                List<i.e.a.b.j.l.n_2> pattern =
                        Arrays.asList(new i.e.a.b.j.l.f_2(40), new i.e.a.b.j.l.h_2(20));
                if (currentIndex == 0) {
                    previousRouteOverlay.b(pattern);
                } else {
                    previousRoute.b(pattern);
                }
            }
        }
    }

    /**
     * Live updates are delegated entirely to the base class redraw.
     */
    @Override
    public void updateLiveRoute() {
        drawRoutes();
    }

    /**
     * Fresh option objects replace any earlier ones on each call. The colors fall back to fixed
     * hex values when routeFillColor or routeStrokeColor is null. With null or empty points both
     * options stay without points, but drawRouteLine still runs with the same argument.
     */
    public final void buildLines(List<LatLng> points) {
        int primaryColor;
        if (routeFillColor != null) {
            primaryColor = routeFillColor;
        } else {
            primaryColor = Color.parseColor("#D5552E");
        }

        int outlineColor;
        if (routeStrokeColor != null) {
            outlineColor = routeStrokeColor;
        } else {
            outlineColor = Color.parseColor("#000000");
        }

        primaryLine = new i.e.a.b.j.l.r_2();
        outlineLine = new i.e.a.b.j.l.r_2();

        // Walk mode sets 14 on the main line and leaves the outline without points. Other modes
        // set 14 on the outline and 10 on the main line, both with the same points.
        if (points != null && points.size() != 0) {
            i.e.a.b.j.l.r_2 mainLine;
            if (travelMode.equals("walk")) {
                mainLine = primaryLine;
                mainLine.c = primaryColor;
                mainLine.b = (float) 14;

            } else {
                // A wider outline line is drawn beneath the main line
                i.e.a.b.j.l.r_2 outline = outlineLine;
                outline.c = outlineColor;
                outline.b = (float) 14;
                outline.f(points);
                mainLine = primaryLine;
                mainLine.c = primaryColor;
                mainLine.b = (float) 10;
            }
            mainLine.f(points);
        }

        drawRouteLine(points);
    }

    @Override
    public void clear() {
        // Clear the previous google map route
        if (previousRouteOverlay != null) {
            previousRouteOverlay.a();
            previousRouteOverlay = null;
            primaryLine = null;
        }

        if (previousRouteOutline != null) {
            previousRouteOutline.a();
            previousRouteOutline = null;
            outlineLine = null;
        }

        previousRoute = removeOverlay(previousRoute);
        previousOutline = removeOverlay(previousOutline);
        grayPolyline = null;
        darkGrayPolyline = null;

        removeEndpointMarkers();
        super.removeRouteOverlays();
    }

    @Override
    public void applyBuilding(Building building) {

    }

    @Override
    public void draw() {
        // Clearing first keeps a repeated draw from leaving the previous overlays on the map.
        clear();
        List<LatLng> points = null;
        if (walkLatLngs != null && walkLatLngs.size() != 0) {
            points = walkLatLngs;
        } else if (driveLatLngs != null && driveLatLngs.size() != 0) {
            points = driveLatLngs;
        } else {
            // With no coordinates, only the endpoint markers are shown.
            addEndpointMarkers();
            return;
        }

        buildLines(points);

        if (!travelMode.equals("walk")) {
            // The outline is added before primaryLine, matching prepareSegment's order.
            previousRouteOutline = ((GoogleMapView) mapView).googleMap.c(outlineLine);
        }
        previousRouteOverlay = ((GoogleMapView) mapView).googleMap.c(primaryLine);
        if (travelMode.equals("walk")) {
            // Create a dotted line pattern
            List<i.e.a.b.j.l.n_2> pattern =
                    Arrays.asList(new i.e.a.b.j.l.f_2(40), new i.e.a.b.j.l.h_2(20));
            previousRouteOverlay.b(pattern);
        }

        // Markers are added after the lines have been added.
        addEndpointMarkers();
    }
}
