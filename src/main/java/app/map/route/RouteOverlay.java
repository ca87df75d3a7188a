/*
 * Draws a whole route as one LegRenderer per leg and forwards floor preparation, clearing and
 * drawing to each renderer in leg order. The constructor registers every renderer as an observer
 * of this overlay, so zoom updates received by update() reach all legs. Each leg also gets a
 * BuildingSelector pointing back here, which lets its steps look up buildings through host.
 */
package app.map.route;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.data.entities.navigation.Leg;
import com.aldelia.maplibrary.data.entities.navigation.Route;
import com.aldelia.maplibrary.ui.mappage.ZoomFields;
import com.aldelia.maplibrary.ui.mapview.MapView;
import com.aldelia.maplibrary.ui.utilities.Settings;

import java.util.ArrayList;
import java.util.Observable;

/**
 * Draws a route by delegating to one renderer per leg
 */

public class RouteOverlay extends AbstractMapRenderer {

    public Route route;
    public ArrayList<LegRenderer> segments;
    public RendererRef host;

    public RouteOverlay(MapView mapView, Settings settings, Activity activity, RelativeLayout parentLayout, Route route, RendererRef host) {
        super(mapView, settings, activity, parentLayout);
        this.route = route;
        this.host = host;
        // When the route has no legs, segments stays null, so every method below checks for null
        // or empty before it iterates.
        if (this.route.getLegs() != null) {
            this.segments = new ArrayList();
            for (Leg leg : this.route.getLegs()) {
                LegRenderer renderer = new LegRenderer(this.mapView, this.settings, this.activity, this.layout, leg, new BuildingSelector(this));
                this.segments.add(renderer);
                this.addObserver(renderer);
            }
        }
    }

    @Override
    public void prepareSegment(int floor) {
        if (this.segments == null || this.segments.size() == 0)
            return;

        for (LegRenderer renderer : this.segments) {
            renderer.prepareSegment(floor);
        }
    }

    @Override
    public void clear() {
        if (this.segments == null || this.segments.size() == 0)
            return;

        for (LegRenderer renderer : this.segments) {
            renderer.clear();
        }
    }

    @Override
    public void draw() {
        if (this.segments == null || this.segments.size() == 0)
            return;

        for (LegRenderer renderer : this.segments) {
            renderer.draw();
        }
    }

    /**
     * Flattens the route into one list, with steps in order inside each leg and legs in list
     * order. Null step renderers and null point lists are skipped. With no segments the result is
     * an empty list, never null.
     */
    public ArrayList<LatLng> getAllPoints() {
        ArrayList<LatLng> pointList = new ArrayList<>();
        if (this.segments != null && this.segments.size() != 0) {
            for (LegRenderer renderer : this.segments) {
                ArrayList<LatLng> legPoints = new ArrayList<>();
                if (renderer.stepRenderers != null) {
                    for (int i = 0; i < renderer.stepRenderers.size(); i++) {
                        if (renderer.stepRenderers.get(i) != null) {
                            ArrayList<LatLng> stepPoints = renderer.stepRenderers.get(i).getRoutePoints();
                            if (stepPoints != null) {
                                legPoints.addAll(stepPoints);
                            }
                        }
                    }
                }
                pointList.addAll(legPoints);
            }
        }
        return pointList;
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only ZoomFields payloads are rebroadcast. setChanged() must come first, or
        // notifyObservers() sends nothing to the leg renderers.
        if (data != null && data instanceof ZoomFields) {
            this.setChanged();
            this.notifyObservers(data);
        }
    }
}
