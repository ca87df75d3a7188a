/*
 * Draws one shuttle step on the Google map view. The constructor decodes the step polyline into
 * routePaths, and draw() builds the main and outline polylines from it and adds them together with
 * endpoint markers. prepareSegment() then switches between the colored lines on floor 0 and the
 * gray lines on other floors. Zoom updates arrive through update(), which adds stop markers at
 * zoom index 4 or above and removes them below it. clear() removes all overlays and markers and
 * nulls the colored polyline fields, so draw() has to run again before floor 0 can reuse them.
 */
package app.map.route;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.R;
import com.aldelia.maplibrary.data.entities.MapMarker;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.navigation.Point;
import com.aldelia.maplibrary.data.entities.navigation.Step;
import com.aldelia.maplibrary.ui.direction.StepRenderer;
import com.aldelia.maplibrary.ui.mappage.ZoomFields;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;
import com.aldelia.maplibrary.ui.mapview.MapView;
import com.aldelia.maplibrary.ui.utilities.Settings;
import app.infowindow.ShuttleStopInfoWindow;
import app.map.overlay.MarkerTag;
import i.e.a.b.j.l.f_2;
import i.e.a.b.j.l.h_2;
import i.e.a.b.j.l.l_2;
import i.e.a.b.j.l.m_2;
import i.e.a.b.j.l.n_2;
import i.e.a.b.j.l.r_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

/**
 * Renders a shuttle step of a route, with optional shuttle stop markers
 */

public class ShuttleRouteRenderer extends StepRenderer {
    /**
     * Only the first path is filled, from the step's encoded polyline. getRoutePoints() still
     * concatenates every non-null path.
     */
    public List<List<LatLng>> routePaths;

    public r_2 mainPolyline;
    public r_2 outlinePolyline;

    /**
     * Snapshot of the shuttle-stop setting, taken in the constructor. onZoomChanged requires both
     * this and the live setting.
     */
    public boolean stopsEnabled = false;

    /**
     * List of shuttle Markers
     */
    public ArrayList<l_2> shuttleMarkers;
    /**
     * Keeps onZoomChanged from building the markers twice. removeShuttleMarkers() resets it.
     */
    public boolean markersShown = false;

    public ShuttleRouteRenderer(MapView mapView, Settings settings, Activity activity, RelativeLayout parentLayout, String travelMode, Step step, Integer startFloor, Integer endFloor) {
        super(mapView, settings, activity, parentLayout, travelMode, "shuttle", step, startFloor, endFloor, null);
        // With no step, routePaths stays null, so draw(), prepareSegment() and the point getters
        // return early or give null or empty results.
        if (this.step != null) {
            this.routePaths = new ArrayList<>();
            if (this.step.getPolyline() != null) {
                this.routePaths.add(this.decodePolyline(this.step.getPolyline()));
            }
        }

        if (this.settings2 != null) {
            this.stopsEnabled = this.settings2.isShuttleStopsEnabled();
        }

        if (this.fromIndex != null) {
            Point point = this.getEndPoint();
            if (point != null) {
                this.startMarker = new FloorMarker(point, this.fromIndex);
            }
        }

        if (this.toIndex != null) {
            Point point = this.getStartPoint();
            if (point != null) {
                this.endMarker = new FloorMarker(point, this.toIndex);
            }
        }

    }

    /**
     * Floor 0 shows the colored polylines and removes the gray ones; any other floor does the
     * reverse. If the overlay for the requested floor already exists, the method returns after
     * removing the other set, so repeated calls add no duplicates. The colored set reuses
     * mainPolyline and outlinePolyline from the last draw(); the gray set uses the inherited
     * grayPolyline and darkGrayPolyline.
     */
    @Override
    public void prepareSegment(int floor) {
        //clean up from current floor
        if (floor == 0) {
            this.previousRoute = this.removeOverlay(this.previousRoute);
            this.previousOutline = this.removeOverlay(this.previousOutline);
            if (this.previousRouteOverlay != null) {
                return;
            }
        } else {
            this.previousRouteOverlay = this.removeOverlay(this.previousRouteOverlay);
            this.previousRouteOutline = this.removeOverlay(this.previousRouteOutline);
            if (this.previousRoute != null) {
                return;
            }
        }

        if (this.routePaths == null || this.routePaths.size() == 0) {
            return;
        }

        // Walking mode gets no outline layer. Every other mode adds its outline before the main
        // line.
        if (!this.travelMode.equals("WALKING") && !this.travelMode.equals("walk")) {
            if (floor == 0)
                previousRouteOutline = ((GoogleMapView) this.mapView).googleMap.c(outlinePolyline);
            else
                previousOutline = ((GoogleMapView) this.mapView).googleMap.c(darkGrayPolyline);
        }

        if (floor == 0)
            previousRouteOverlay = ((GoogleMapView) this.mapView).googleMap.c(mainPolyline);
        else
            previousRoute = ((GoogleMapView) this.mapView).googleMap.c(grayPolyline);

        // Walking mode applies the same two-element pattern list that draw() uses to the line just
        // added for this floor.
        if (this.travelMode.equals("WALKING") || this.travelMode.equals("walk")) {
            List<n_2> patternList = Arrays.asList(new f_2(40), new h_2(20));
            if (floor == 0)
                previousRouteOverlay.b(patternList);
            else
                previousRoute.b(patternList);
        }
    }

    @Override
    public void draw() {
        // Clearing first removes everything from the previous draw, so repeated draw() calls do
        // not stack lines.
        this.clear();
        if (this.routePaths != null && this.routePaths.size() != 0) {

            List<LatLng> points = this.routePaths.get(0);
            // Color priority is a nonempty step route color first, then routeFillColor and
            // routeStrokeColor from updateLiveRoute(), then the fixed defaults. Example: a route
            // color of "1A7F3C" gives a fill of "#1A7F3C" and a stroke made by darkenColor with
            // factor 0.8.
            int fillColor = this.routeFillColor != null ? this.routeFillColor : Color.parseColor("#729AEE");
            int strokeColor = this.routeStrokeColor != null ? this.routeStrokeColor : Color.parseColor("#3164C9");

            // set color info from step color
            if (this.step != null && this.step.getRouteColor() != null && !this.step.getRouteColor().isEmpty()) {

                fillColor = Color.parseColor("#" + this.step.getRouteColor());
                strokeColor = darkenColor(Color.parseColor("#" + this.step.getRouteColor()), 0.8f);

            }

            this.mainPolyline = new r_2();
            this.outlinePolyline = new r_2();
            // Set Polyline options
            if (points != null && points.size() != 0) {
                // In non-walking modes the outline takes the stroke color and 14f, and the main
                // line takes the fill color and 10f. In walking mode only the main line is set,
                // with the fill color and 14f.
                if (!this.travelMode.equals("WALKING") && !this.travelMode.equals("walk")) {
                    this.outlinePolyline.c = strokeColor;
                    this.outlinePolyline.b = 14f;
                    this.outlinePolyline.f(points);
                    this.mainPolyline.c = fillColor;
                    this.mainPolyline.b = 10f;
                } else {
                    this.mainPolyline.c = fillColor;
                    this.mainPolyline.b = 14f;
                }
                this.mainPolyline.f(points);
            }

            // Runs even when points is null or empty; in that case no points are set on the
            // polylines added below.
            this.drawRouteLine(points);

            if (!this.travelMode.equals("WALKING") && !this.travelMode.equals("walk")) {
                previousRouteOutline = ((GoogleMapView) this.mapView).googleMap.c(this.outlinePolyline);
            }
            previousRouteOverlay = ((GoogleMapView) this.mapView).googleMap.c(this.mainPolyline);

            if (this.travelMode.equals("WALKING") || this.travelMode.equals("walk")) {
                List<n_2> patternList = Arrays.asList(new f_2(40), new h_2(20));
                previousRouteOverlay.b(patternList);
            }
        }

        this.addEndpointMarkers();
    }

    /**
     * Zoom index 4 is the threshold: at or above it, stop markers are built for every step point,
     * and below it they are removed. Building happens only if markers are not already shown and
     * both the live settings flag and stopsEnabled are true.
     */
    public final void onZoomChanged(ZoomFields zoomFields) {
        if (zoomFields.getNewZoomIndex() >= 4) {
            if (!this.markersShown && this.settings2 != null && this.settings2.isShuttleStopsEnabled()) {
                removeShuttleMarkers();
                if (this.stopsEnabled && this.step != null && this.step.getPoints() != null && this.step.getPoints().size() != 0) {
                    if (this.shuttleMarkers == null) {
                        this.shuttleMarkers = new ArrayList<>();
                    }
                    for (int i = 0; i < this.step.getPoints().size(); i++) {
                        // The outer try lets the loop continue past a failing point. The inner try
                        // covers icon loading and marker creation; if it fails, googleMarker stays
                        // null and that point gets no marker.
                        try {
                            Point shuttlePoint = this.step.getPoints().get(i);
                            int iconRerence = R.drawable.navigation_shuttle_stop;
                            MarkerTag tag = new MarkerTag(5);
                            tag.navPoint = this.step.getPoints().get(i);
                            MapMarker marker = new MapMarker();
                            l_2 googleMarker = null;
                            try {
                                m_2 markerOptions = new m_2();
                                markerOptions.d(new LatLng(shuttlePoint.getLatitude(), shuttlePoint.getLongitude()));
                                Bitmap bitmap = ((BitmapDrawable) activity.getResources().getDrawable(iconRerence)).getBitmap();
                                // The stop icon is scaled to a fixed 49 by 49 bitmap before it
                                // becomes the marker icon.
                                Integer[] size = new Integer[]{49, 49};
                                Bitmap smallMarker = Bitmap.createScaledBitmap(bitmap, size[0], size[1], false);
                                markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(smallMarker));
                                googleMarker = ((GoogleMapView) mapView).googleMap.a(markerOptions);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (googleMarker != null) {
                                shuttleMarkers.add(googleMarker);
                                // Each created marker is wrapped in a MapMarker with a
                                // ShuttleStopInfoWindow and attached back to its step point. It
                                // also carries a MarkerTag that holds that point.
                                marker.setMarker(googleMarker);
                                marker.setInfoWindowView(new ShuttleStopInfoWindow(activity, this.step.getPoints().get(i)));
                                this.step.getPoints().get(i).setMapMarker(marker);
                                googleMarker.e(tag);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Set even if every marker failed, so nothing is retried until zooming out or
                    // clear() removes the markers.
                    this.markersShown = true;
                }
            }
        } else {
            removeShuttleMarkers();
        }
    }

    @Override
    public void applyBuilding(Building buildingInfo) {
        //overriden to do nothing
    }

    @Override
    public void updateLiveRoute() {
        // Precondition: the step must carry a hex route color without the leading '#', since it is
        // parsed here without the checks draw() makes.
        this.routeFillColor = Color.parseColor("#" + this.step.getRouteColor());
        this.routeStrokeColor = darkenColor(Color.parseColor("#" + this.step.getRouteColor()), 0.8f);
        this.drawRoutes();
    }

    @Override
    public void clear() {
        // The colored overlays are removed and their option objects nulled. The gray overlays go
        // through removeOverlay, and its result is stored back in each field.
        if (this.previousRouteOverlay != null) {
            this.previousRouteOverlay.a();
            this.previousRouteOverlay = null;
            this.mainPolyline = null;

        }

        if (this.previousRouteOutline != null) {
            this.previousRouteOutline.a();
            this.previousRouteOutline = null;
            this.outlinePolyline = null;
        }

        this.previousRoute = this.removeOverlay(this.previousRoute);
        this.previousOutline = this.removeOverlay(this.previousOutline);
        this.grayPolyline = null;
        this.darkGrayPolyline = null;

        this.removeEndpointMarkers();
        this.removeShuttleMarkers();
        super.removeRouteOverlays();
    }

    /**
     * Builds a new Point from the last coordinate of the first path, while getEndPoint below uses
     * that path's first coordinate. Both return null when the path is missing or empty.
     */
    @Override
    public Point getStartPoint() {
        if (this.routePaths == null || this.routePaths.size() == 0 || this.routePaths.get(0) == null ||
                this.routePaths.get(0).size() == 0) {
            return null;
        }
        Point point = new Point();
        point.setLongitude(this.routePaths.get(0).get(this.routePaths.get(0).size() - 1).longitude);
        point.setLatitude(this.routePaths.get(0).get(this.routePaths.get(0).size() - 1).latitude);
        return point;
    }

    @Override
    public Point getEndPoint() {
        if (this.routePaths == null || this.routePaths.size() == 0 || this.routePaths.get(0) == null ||
                this.routePaths.get(0).size() == 0) {
            return null;
        }
        Point point = new Point();
        point.setLongitude(this.routePaths.get(0).get(0).longitude);
        point.setLatitude(this.routePaths.get(0).get(0).latitude);
        return point;
    }

    @Override
    public ArrayList<LatLng> getRoutePoints() {
        ArrayList<LatLng> points = new ArrayList<>();
        if (this.routePaths == null) {
            return points;
        }
        for (int i = 0; i < this.routePaths.size(); i++) {
            if (this.routePaths.get(i) == null) {
                continue;
            }
            points.addAll(this.routePaths.get(i));
        }
        return points;
    }

    /**
     * Method deletes all the shuttle markers from map
     */
    public final void removeShuttleMarkers() {
        // c() is called on each non-null marker before the list is emptied. Resetting markersShown
        // lets the next zoom to index 4 or above rebuild the markers.
        if (this.shuttleMarkers == null || this.shuttleMarkers.size() == 0) {
            return;
        }
        for (int i = 0; i < this.shuttleMarkers.size(); i++) {
            if (this.shuttleMarkers.get(i) != null) {
                this.shuttleMarkers.get(i).c();
            }
        }
        this.shuttleMarkers.clear();
        this.markersShown = false;
    }

    @Override
    public void update(Observable observable, Object data) {
        // onZoomChanged runs before the update is forwarded to this renderer's observers. If it
        // throws, the exception is printed and the update is not forwarded.
        try {
            if (data != null && data instanceof ZoomFields) {
                this.onZoomChanged((ZoomFields) data);
                this.setChanged();
                this.notifyObservers(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
