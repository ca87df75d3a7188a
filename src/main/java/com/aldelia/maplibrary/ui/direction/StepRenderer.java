/*
 * Forms the base for drawing one navigation step on a GoogleMapView. Subclasses supply the start
 * and end points, route points, building handling and live updates, while this class turns
 * livePoints into map lines and adds the start and end markers. Each constructor stores either a
 * Step or a GoogleStep and then resolves route colors from Settings, which depends on renderType,
 * travelMode and settings2 already being set. drawRoutes removes the earlier route overlays before
 * splitting livePoints into a live group and an untraveled group. removeOverlay and
 * removeEndpointMarkers reset their fields to null so that a redraw starts from nothing.
 */
package com.aldelia.maplibrary.ui.direction;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.RelativeLayout;

import app.map.route.AbstractMapRenderer;
import app.map.route.BuildingSelectionListener;
import app.map.route.FloorMarker;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.navigation.GoogleStep;
import com.aldelia.maplibrary.data.entities.navigation.Point;
import com.aldelia.maplibrary.data.entities.navigation.Step;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;
import com.aldelia.maplibrary.ui.mapview.MapView;
import com.aldelia.maplibrary.ui.utilities.Settings;

import i.e.a.b.h.b.h_2;
import i.e.a.b.j.l.f_2;
import i.e.a.b.j.l.l_2;
import i.e.a.b.j.l.m_2;
import i.e.a.b.j.l.n_2;
import i.e.a.b.j.l.q_2;
import i.e.a.b.j.l.r_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class StepRenderer extends AbstractMapRenderer {

    /**
     * Read by addEndpointMarkers; a marker is shown only when both it and its point are non-null.
     */
    public FloorMarker startMarker, endMarker;
    /**
     * Hold the results of googleMap.a for the two markers, and removeEndpointMarkers resets both
     * to null.
     */
    public l_2 startMarkerView, endMarkerView;
    /**
     * Set when drawRoutes passes non-empty live options to googleMap.c, and cleared by
     * removeRouteOverlays.
     */
    public q_2 livePolyLine, livePolyLineOutline;
    /**
     * Only removed at the start of drawRoutes; nothing in this class assigns them.
     */
    public q_2 previousRouteOverlay, previousRouteOutline;
    public q_2 previousRoute, previousOutline;

    /**
     * The points drawn by drawRoutes; each point's isActive flag, together with traveled, picks
     * which group it joins.
     */
    public List<Point> livePoints;

    /**
     * Stays null until applySettingsColors finds a configured fill color, in which case drawRoutes
     * falls back to #729AEE.
     */
    public Integer routeFillColor;

    /**
     * Set only for modes other than "walk" and only when both the fill and stroke colors exist;
     * otherwise drawRoutes uses #3164C9.
     */
    public Integer routeStrokeColor;

    /**
     * The Settings instance that applySettingsColors reads.
     */
    public Settings settings2;

    /**
     * Compared case-sensitively against "walk" and "WALKING".
     */
    public String travelMode;
    /**
     * "area" or "building" selects the campus settings and any other non-null value selects the
     * external settings, while null skips the color lookup.
     */
    public String renderType;
    /**
     * Exactly one of step and googleStep is set, depending on which constructor ran, and the other
     * stays null.
     */
    public Step step;
    public GoogleStep googleStep;

    public BuildingSelectionListener callback;

    /**
     * Stored by both constructors but not read anywhere in this class.
     */
    public Integer fromIndex, toIndex;

    /**
     * Rebuilt from scratch on every call to drawRouteLine.
     */
    public r_2 grayPolyline;
    public r_2 darkGrayPolyline;

    /**
     * Hold the drawRoutes results for points outside the live group.
     */
    public q_2 untraveledPolyLine;
    public q_2 untraveledPolyLineOutline;

    /**
     * Fixed gray values used for the untraveled lines and their outlines; settings never change
     * them.
     */
    public Integer finalColor = Color.parseColor("#C0C0C0");
    public Integer finalStrokeColor = Color.parseColor("#808080");

    /**
     * When true, drawRoutes puts every point into the untraveled group.
     */
    public boolean traveled = false;


/**
 * Stores the fields before calling applySettingsColors because that method reads renderType,
 * travelMode and settings2; called earlier, it would find renderType null and leave both colors
 * unset.
 */
public StepRenderer(MapView mapView, Settings settings, Activity activity, RelativeLayout layout,String travelMode, String renderType, Step step, Integer fromIndex, Integer toIndex, BuildingSelectionListener callback){
        super(mapView,settings,activity,layout);
        this.mapView = mapView;
        this.activity = activity;
        this.layout = layout;
        this.callback = callback;
        this.travelMode = travelMode;
        this.step = step;
        this.renderType = renderType;
        this.settings2 = settings;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        applySettingsColors();
    }

    /**
     * Matches the Step constructor except that it stores googleStep and leaves step null.
     */
    public StepRenderer(MapView mapView, Settings settings, Activity activity, RelativeLayout layout,String travelMode, String renderType, GoogleStep googleStep, Integer fromIndex, Integer toIndex, BuildingSelectionListener callback){
        super(mapView,settings,activity,layout);
        this.mapView = mapView;
        this.activity = activity;
        this.layout = layout;
        this.callback = callback;
        this.travelMode = travelMode;
        this.renderType = renderType;
        this.googleStep = googleStep;
        this.settings2 = settings;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        applySettingsColors();
    }

    // Decodes an encoded polyline string (1e5 precision) into coordinates.
    public List<LatLng> decodePolyline(String encoded) {
        List<LatLng> poly = new ArrayList<>();
        // An empty string gives an empty list; a string that ends in the middle of a value makes
        // charAt throw StringIndexOutOfBoundsException.
        int index = 0, length = encoded.length();
        int lat = 0, lng = 0;
        while (index < length) {
            int result = 0;
            int shift = 0;
            int b;
            // Each character minus 63 yields 5 data bits plus the 0x20 continuation flag, and the
            // chunks are OR-ed in at shifts of 0, 5, 10 and so on until a chunk below 0x20 ends
            // the value.
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The low bit marks a negative value: result 3 gives ~1 = -2, while result 4 gives 2.
            int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            // The decoded values are deltas, so lat and lng keep a running total from the previous
            // point.
            lat += dlat;
            result = 0;
            shift = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dlng;
            // Dividing the running totals turns integers into degrees, so 3850000 becomes 38.5.
            LatLng latLng = new LatLng((lat / 1E5), (lng / 1E5));
            poly.add(latLng);
        }
        return poly;
    }

    public abstract void applyBuilding(Building building);

    public void drawRoutes(){
        // With null or empty livePoints the method does nothing, so overlays from the previous
        // draw stay on the map.
        if(livePoints != null && livePoints.size() != 0) {
            if (previousRouteOverlay != null) {
                // removeOverlay always returns null, so these assignments clear the fields as well
                // as the map objects.
                previousRouteOverlay = removeOverlay(previousRouteOverlay);
                previousRouteOutline = removeOverlay(previousRouteOutline);
            }
            if (previousRoute != null) {
                previousRoute = removeOverlay(previousRoute);
                previousOutline = removeOverlay(previousOutline);
            }
            removeRouteOverlays();

            int defaultFill = Color.parseColor("#729AEE");
            int defaultStroke = Color.parseColor("#3164C9");
            // Uses the settings colors when applySettingsColors found them, and the fixed blues
            // otherwise.
            int lineFill = routeFillColor != null ? routeFillColor.intValue() : defaultFill;
            int lineStroke = routeStrokeColor != null ? routeStrokeColor.intValue() : defaultStroke;

            r_2 untraveledPolyOpts = new r_2();
            r_2 outlinePolyOpts = new r_2();
            r_2 livePolyOpts = new r_2();
            r_2 livePolyOutlineOpts = new r_2();

            // Both "WALKING" and "walk" select the walking style here and in drawRouteLine, while
            // applySettingsColors checks only "walk".
            boolean isWalk = travelMode.equals("WALKING") || travelMode.equals("walk");
            if (isWalk) {

                // In walking mode only the untraveled and live options receive values, and the two
                // outline option objects are never passed to the map.
                untraveledPolyOpts.c = finalColor;
                untraveledPolyOpts.b = 14.0f;
                livePolyOpts.c = lineFill;
                livePolyOpts.b = 14.0f;

            } else {
                // For other modes the outline pair gets the stroke colors at 14.0f and the inner
                // pair gets the fill colors at 10.0f.
                outlinePolyOpts.c = finalStrokeColor;
                outlinePolyOpts.b = 14.0f;
                livePolyOutlineOpts.c = lineStroke;
                livePolyOutlineOpts.b = 14.0f;
                untraveledPolyOpts.c = finalColor;
                untraveledPolyOpts.b = 10.0f;
                livePolyOpts.c = lineFill;
                livePolyOpts.b = 10.0f;
            }

            // Becomes true after the first untraveled point and stays true for the rest of the
            // loop.
            boolean inactive_area = false;
            for (int i = 0; i < livePoints.size(); i++) {
                // A point joins the live group only when it is active and the step is not marked
                // traveled.
                if (livePoints.get(i).isActive() &&!traveled) {
                    if (inactive_area) {
                        // join the live line to the last traveled point
                        if(livePolyOpts.a.size() == 0 && untraveledPolyOpts.a.size() != 0){
                            livePolyOpts.d(untraveledPolyOpts.a.get(untraveledPolyOpts.a.size() - 1));
                            livePolyOutlineOpts.d(untraveledPolyOpts.a.get(untraveledPolyOpts.a.size() - 1));
                        }
                    }

                    livePolyOpts.d(new LatLng(livePoints.get(i).getLatitude(), livePoints.get(i).getLongitude()));
                    livePolyOutlineOpts.d(new LatLng(livePoints.get(i).getLatitude(), livePoints.get(i).getLongitude()));
                } else {
                    untraveledPolyOpts.d(new LatLng(livePoints.get(i).getLatitude(), livePoints.get(i).getLongitude()));
                    outlinePolyOpts.d(new LatLng(livePoints.get(i).getLatitude(), livePoints.get(i).getLongitude()));
                    inactive_area = true;
                }
            }

            if (isWalk) {
                final float DASH = 40.0f; // length of dash
                final float GAP = 20.0f;  // length of gap between dashes

                // The same dash and gap list goes to both walking lines.
                List<n_2> outlinePattern = Arrays.asList(new f_2(DASH), new i.e.a.b.j.l.h_2(GAP));

                // Each options object goes to googleMap.c only when it has points, so fields for
                // an empty group keep null from removeRouteOverlays.
                if (untraveledPolyOpts.a.size() != 0) {
                    untraveledPolyLine = ((GoogleMapView) mapView).googleMap.c(untraveledPolyOpts);
                    untraveledPolyLine.b(outlinePattern);
                }

                if (livePolyOpts.a.size() != 0) {
                    livePolyLine = ((GoogleMapView) mapView).googleMap.c(livePolyOpts);
                    livePolyLine.b(outlinePattern);
                }

            } else {

                if (untraveledPolyOpts.a.size() != 0) {
                    // The outline options are passed to googleMap.c before the inner options for
                    // the same group.
                    untraveledPolyLineOutline = ((GoogleMapView) mapView).googleMap.c(outlinePolyOpts);
                    untraveledPolyLine = ((GoogleMapView) mapView).googleMap.c(untraveledPolyOpts);
                }

                if (livePolyOpts.a.size() != 0) {
                    livePolyLineOutline = ((GoogleMapView) mapView).googleMap.c(livePolyOutlineOpts);
                    livePolyLine = ((GoogleMapView) mapView).googleMap.c(livePolyOpts);
                }
            }
        }

    }


    /**
     * Returns null whether or not overlay was null; callers must assign the result back to clear
     * their field.
     */
    public q_2 removeOverlay(q_2 overlay){
        if(overlay != null) {
            overlay.a();
            overlay = null;
        }
        return overlay;
    }

    public void removeRouteOverlays(){
        livePolyLine = removeOverlay(livePolyLine);
        livePolyLineOutline = removeOverlay(livePolyLineOutline);
        untraveledPolyLine = removeOverlay(untraveledPolyLine);
        untraveledPolyLineOutline = removeOverlay(untraveledPolyLineOutline);
    }

    /**
     * Calls c() on each marker that exists and resets its field, so a second call does nothing.
     */
    public void removeEndpointMarkers(){
        if (startMarkerView != null) {
            startMarkerView.c();
            startMarkerView = null;
        }

        if (endMarkerView != null) {
            endMarkerView.c();
            endMarkerView = null;
        }
    }

    public void addEndpointMarkers() {

            try {

                // Clears the old markers first, so repeated calls keep at most one start marker
                // and one end marker.
                removeEndpointMarkers();

                if (startMarker != null && startMarker.point != null) {
                    m_2 startMarkerOptions = new m_2();
                    startMarkerOptions.d(new LatLng(startMarker.point.getLatitude(), startMarker.point.getLongitude()));
                    startMarkerOptions.e = 0.5f;
                    startMarkerOptions.f = 0.5f;
                    // The drawable is cast to BitmapDrawable, so any other drawable type throws
                    // ClassCastException, which the catch below handles.
                    Bitmap startIcon = ((BitmapDrawable) activity.getResources().getDrawable(startMarker.iconRes)).getBitmap();
                    // Scales the icon to 72 by 97 pixels with filtering off before passing it to
                    // h_2.n1.
                    startMarkerOptions.d_3 = h_2.n1(Bitmap.createScaledBitmap(startIcon, 72, 97, false));
                    startMarkerView = ((GoogleMapView) mapView).googleMap.a(startMarkerOptions);
                }


                if (endMarker != null && endMarker.point != null) {
                    m_2 endMarkerOptions = new m_2();
                    endMarkerOptions.d(new LatLng(endMarker.point.getLatitude(), endMarker.point.getLongitude()));
                    endMarkerOptions.e = 0.5f;
                    endMarkerOptions.f = 0.5f;
                    Bitmap endIcon = ((BitmapDrawable) activity.getResources().getDrawable(endMarker.iconRes)).getBitmap();
                    endMarkerOptions.d_3 = h_2.n1(Bitmap.createScaledBitmap(endIcon, 72, 97, false));
                    endMarkerView = ((GoogleMapView) mapView).googleMap.a(endMarkerOptions);
                }

            } catch (Exception e) {
                // Any exception is only printed; if the end marker fails, a start marker added
                // before the failure stays on the map.
                e.printStackTrace();
            }
    }


    /**
     * Replaces both fields on every call; with null or empty points they remain fresh, empty
     * objects. "walk" and "WALKING" count as walking here, and walking leaves darkGrayPolyline
     * without points.
     */
    public void drawRouteLine(List<LatLng> points) {
        grayPolyline = new r_2();
        darkGrayPolyline = new r_2();

        if (points != null && points.size() != 0) {
            boolean isWalking = travelMode.equals("walk") || travelMode.equals("WALKING");

            if (isWalking) {
                grayPolyline.c = finalColor;
                grayPolyline.b = 14.0f;
            } else {
                darkGrayPolyline.c = finalStrokeColor;
                darkGrayPolyline.b = 14.0f;
                grayPolyline.c = finalColor;
                grayPolyline.b = 10.0f;
            }

            if (!isWalking) {
                // Both options objects receive the same list. The method only builds them, and
                // nothing here passes them to googleMap.
                darkGrayPolyline.f(points);
            }

            grayPolyline.f(points);
        }
    }


    /**
     * Keeps alpha and multiplies each RGB channel, capping it at 255; for (100, 150, 200), a
     * factor of 0.5 gives (50, 75, 100), and 1.5 gives (150, 225, 255).
     */
    public int darkenColor(int color, float factor) {
        int a = Color.alpha(color);
        int r = Math.round(Color.red(color) * factor);
        int g = Math.round(Color.green(color) * factor);
        int b = Math.round(Color.blue(color) * factor);
        return Color.argb(a,
                Math.min(r,255),
                Math.min(g,255),
                Math.min(b,255));
    }


    public GoogleStep getGoogleStep() {
        return googleStep;
    }

    public List<Point> getLivePoints() {
        return livePoints;
    }

    public Step getStep() {
        return step;
    }

    public abstract Point getStartPoint();

    public abstract Point getEndPoint();

    public abstract ArrayList<LatLng> getRoutePoints();

    public boolean isTraveled() {
        return traveled;
    }

    /**
     * Delegates directly to the subclass's applyBuilding.
     */
    public void setBuilding(Building building) {
        applyBuilding(building);
    }

    public void setLivePoints(List<Point> livePoints) {
        this.livePoints = livePoints;
    }

    public void setTraveled(boolean traveled) {
        this.traveled = traveled;
    }

    /**
     * Declared final because both constructors call it, so subclasses cannot replace the color
     * lookup while the object is still being built.
     */
    public final void applySettingsColors() {
        if (renderType == null) return;
        // "area" and "building" read the campus renderer settings; the else branch reads the
        // external ones.
        if(renderType.equals("area") || renderType.equals("building")) {
            if (settings2 == null || settings2.getCampusNavigationRendererSettings() == null) return;
            if (travelMode.equals("walk")) {
                if (settings2.getCampusNavigationRendererSettings().getWalkingRoutesFillColor() == null)
                    return;
                routeFillColor = settings2.getCampusNavigationRendererSettings().getWalkingRoutesFillColor();
            } else {
                // Both the fill and the stroke color must exist; if either is missing, neither is
                // set and drawRoutes uses its default colors.
                if (settings2.getCampusNavigationRendererSettings().getDrivingRoutesFillColor() == null || settings2.getCampusNavigationRendererSettings().getDrivingRoutesStrokeColor() == null)
                    return;
                routeFillColor = settings2.getCampusNavigationRendererSettings().getDrivingRoutesFillColor();
                routeStrokeColor = settings2.getCampusNavigationRendererSettings().getDrivingRoutesStrokeColor();
            }
        } else {
            // Missing settings or a missing external section leave both colors null.
            if (settings2 == null || settings2.getExternalNavigationRendererSettings() == null) return;
            if (travelMode.equals("walk")) {
                if (settings2.getExternalNavigationRendererSettings().getWalkingRoutesFillColor() == null)
                    return;
                routeFillColor = settings2.getExternalNavigationRendererSettings().getWalkingRoutesFillColor();
            } else {
                if (settings2.getExternalNavigationRendererSettings().getDrivingRoutesFillColor() == null || settings2.getExternalNavigationRendererSettings().getDrivingRoutesStrokeColor() == null)
                    return;
                routeFillColor = settings2.getExternalNavigationRendererSettings().getDrivingRoutesFillColor();
                routeStrokeColor = settings2.getExternalNavigationRendererSettings().getDrivingRoutesStrokeColor();
            }
        }
    }

    public abstract void updateLiveRoute();

}
