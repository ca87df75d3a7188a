/*
 * Draws one travel mode of a TravelDirections record. showMode builds a RouteOverlay for each
 * route of the chosen mode that has legs, registers each overlay as an observer, draws only the
 * first one and can move the camera to the bounds of its points. draw() shows the record's default
 * mode with camera fitting, and clearRoutes drops the overlays and their observer registrations.
 * ZoomFields received as an observer are passed on to the registered overlays.
 */
package app.map.route;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.aldelia.maplibrary.data.entities.navigation.Route;
import com.aldelia.maplibrary.data.entities.navigation.TravelDirections;
import com.aldelia.maplibrary.data.entities.navigation.TravelModeDirections;
import com.aldelia.maplibrary.ui.mappage.ZoomFields;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;
import com.aldelia.maplibrary.ui.mapview.MapView;
import com.aldelia.maplibrary.ui.utilities.Settings;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

/** Renders an entire record of directions (TravelDirections): the routes of the
 *  travel mode selected from its list of modes. */
public class TravelRouteRenderer extends AbstractMapRenderer implements Observer {
    public ArrayList<RouteOverlay> routeRenderers;
    /**
     * Stays -1 until showMode runs, which stores the requested index even when it is out of range.
     */
    public Integer selectedIndex = -1;
    public TravelDirections directions;
    public Settings settings3;
    public RouteListener listener;

    public TravelRouteRenderer(TravelDirections travelDirections, MapView mapView, Activity activity, RelativeLayout layout, Settings settings, RouteListener listener) {
        super(mapView,settings, activity, layout);
        this.directions = travelDirections;
        this.settings3 = settings;
        this.listener = listener;
    }

    /**
     * Only the first overlay is cleared, since showMode draws only that one; the list is emptied
     * but kept, and its overlays stop observing this renderer.
     */
    public void clearRoutes() {
        if (routeRenderers != null && routeRenderers.size() != 0) {
            routeRenderers.get(0).clear();
            routeRenderers.clear();
            deleteObservers();
        }
    }

    @Override
    public void prepareSegment(int currentIndex) {
        // routeRenderers is null until showMode has run, so this expects a prior showMode call.
        if (routeRenderers.size() != 0) {
            routeRenderers.get(0).prepareSegment(currentIndex);
        }
    }

    @Override
    public void clear() {
        clearRoutes();
    }

    @Override
    public void draw() {
        // A null default index leaves the map untouched.
        if (directions != null && directions.getDefaultIndex() != null) {
            showMode(directions.getDefaultIndex(), true);
        }
    }

    public void showMode(int index, boolean fitToDrawable) {
        // Clearing first removes the earlier overlays and observers before the list is replaced.
        clearRoutes();
        selectedIndex = index;
            if (directions != null && directions.getModes() != null && directions.getModes().size() != 0) {
                // An out-of-range index leaves routeRenderers as the list emptied by clearRoutes,
                // or null, so nothing is drawn.
                if (selectedIndex >= 0 && selectedIndex < directions.getModes().size()) {
                    routeRenderers = new ArrayList<>();

                    TravelModeDirections modeDirection = directions.getModes().get(selectedIndex);
                    if (modeDirection != null && modeDirection.getDirections() != null && modeDirection.getDirections().getRoutes() != null) {
                        for (Route route : modeDirection.getDirections().getRoutes()) {
                            if (route != null && route.getLegs() != null) {
                                RouteOverlay routeRenderer = new RouteOverlay(mapView, settings3, activity, layout, route, new RendererRef(this));
                                routeRenderers.add(routeRenderer);
                                addObserver(routeRenderer);
                            }
                        }
                    }
                }
            }

            if (routeRenderers != null && routeRenderers.size() != 0) {
                routeRenderers.get(0).draw();
                if (fitToDrawable) {
                    try {
                        // For example, points at longitudes 179 and -179 give west 179 and east
                        // -179. The second point's extension east is (-179-179+360)%360 = 2,
                        // against 358 going west, so the span crosses the antimeridian and is only
                        // 2 degrees wide.
                        ArrayList<LatLng> points = routeRenderers.get(0).getAllPoints();
                        // Compute the bounds of all route points
                        double south = Double.POSITIVE_INFINITY;
                        double north = Double.NEGATIVE_INFINITY;
                        double west = Double.NaN;
                        try {
                            Iterator<LatLng> iterator = points.iterator();
                            double east = Double.NaN;
                            while (iterator.hasNext()) {
                                LatLng point = iterator.next();
                                Preconditions.checkNotNull(point, "point must not be null");
                                south = Math.min(south, point.latitude);
                                north = Math.max(north, point.latitude);
                                double longitude = point.longitude;
                                if (Double.isNaN(west)) {
                                    west = longitude;
                                } else {
                                    // Skip longitudes already inside the west..east span, which may cross the antimeridian
                                    if (west <= east ? west <= longitude && longitude <= east : west <= longitude || longitude <= east) {
                                        continue;
                                    }
                                    // Otherwise widen the span on the side needing the smaller extension
                                    if ((west - longitude + 360.0) % 360.0 < (longitude - east + 360.0) % 360.0) {
                                        west = longitude;
                                        continue;
                                    }
                                }
                                east = longitude;
                            }
                            // An empty point list fails this check, and the catch below prints it,
                            // so the camera does not move.
                            Preconditions.checkState(!Double.isNaN(west), "no included points");
                            LatLngBounds bounds = new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
                            ((GoogleMapView) mapView).googleMap.i(i.e.a.b.h.b.h_2.U3(bounds, 100));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

    }

    @Override
    public void update(Observable observable, Object data) {
        if (data != null && data instanceof ZoomFields) {
            setChanged();
            notifyObservers(data);
        }
    }
}
