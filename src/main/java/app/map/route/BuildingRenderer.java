/*
 * Renders one indoor step inside a building by splitting its points per floor into
 * BuildingRouteRenderer lines, which are registered with each floor's FloorRenderer. The
 * constructor reports the step's space id and itself to the listener. Once applyBuilding receives
 * the building, in walk mode it builds floorLines, picks floor-change markers for each floor's
 * segment, and substitutes the given start and end markers on the floor they lie on. draw() draws
 * only the lines whose floor renderer is selected and still lists them, and clear() removes those
 * registrations. getStartPoint and getEndPoint read the last and first step points.
 */
package app.map.route;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.R;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;
import com.aldelia.maplibrary.data.entities.navigation.Point;
import com.aldelia.maplibrary.data.entities.navigation.Step;
import com.aldelia.maplibrary.ui.direction.StepRenderer;
import com.aldelia.maplibrary.ui.mapview.MapView;
import com.aldelia.maplibrary.ui.utilities.Settings;

import app.map.overlay.FloorRenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;

public class BuildingRenderer extends StepRenderer{

    /**
     * The last building passed to applyBuilding, stored even when it is null.
     */
    public Building building;
    /**
     * Holds one entry per floor that has a renderer and at least one matching step point. It stays
     * null until applyBuilding runs in walk mode.
     */
    public ArrayList<BuildingRouteRenderer> floorLines;
    /**
     * Markers supplied by the caller. On the floor whose number equals their point's floor, they
     * replace the computed floor-change markers.
     */
    public FloorMarker startMarker2;
    public FloorMarker endMarker2;

    public BuildingRenderer(MapView mapView, Settings settings, Activity activity, RelativeLayout layout,  String travelMode, Step step, FloorMarker startMarker, FloorMarker endMarker, BuildingSelectionListener listener) {
        super(mapView, settings, activity, layout, travelMode,"building", step, null, null, listener);
        startMarker2 = startMarker;
        endMarker2 = endMarker;

        // step and listener must be non-null here; the space id is passed on as a string.
        listener.onBuildingSelected(String.valueOf(step.getSpaceId()), this);
    }

    @Override
    public Point getStartPoint() {
        Point point = null;
        if (step != null && step.getPoints() != null && step.getPoints().size() != 0) {
            point = new Point();
            point.setLatitude(step.getPoints().get(step.getPoints().size() - 1).getLatitude());
            point.setLongitude(step.getPoints().get(step.getPoints().size() - 1).getLongitude());
            point.setFloor(step.getPoints().get(step.getPoints().size() - 1).getFloor());
        }
        return point;
     }

    @Override
    public void update(Observable observable, Object data) {

    }

    @Override
    public Point getEndPoint() {
        Point point = null;
        if (step != null && step.getPoints() != null && step.getPoints().size() != 0) {
            point = new Point();
            point.setLatitude(step.getPoints().get(0).getLatitude());
            point.setLongitude(step.getPoints().get(0).getLongitude());
            point.setFloor(step.getPoints().get(0).getFloor());
        }
        return point;
    }

    @Override
    public void prepareSegment(int currentIndex) {

    }

    @Override
    public void updateLiveRoute() {
        if (floorLines != null && floorLines.size() != 0) {
            for (BuildingRouteRenderer floorLine : floorLines) {
                if (floorLine != null && floorLine.floor != null)
                    if (floorLine.floor.getFloorRenderer() != null) {
                        floorLine.drawRoutes();
                    }
            }
        }
    }

    @Override
    public void applyBuilding(Building building) {
        this.building = building;
        if (step != null && building != null && step.getPoints() != null) {
            List<Point> stepPoints = step.getPoints();
            if (stepPoints != null) {
                // Each floor value is kept once, in order of first appearance; for example, floors
                // 1, 1, 2, 1 give [1, 2].
                ArrayList<Integer> pointLevels = new ArrayList<>();
                HashMap<Integer,Integer> levelsMap = new HashMap<>();
                for (Point currPoint : stepPoints) {
                    if (currPoint != null && currPoint.getFloor() != null) {
                        // Add only levels once
                        if (!levelsMap.containsKey(currPoint.getFloor())) {
                            levelsMap.put(currPoint.getFloor(), currPoint.getFloor());
                            pointLevels.add(currPoint.getFloor());
                        }
                    }
                }
            }

            // Only walk mode builds floor lines. Other modes leave floorLines unchanged, which is
            // null before the first walk build.
            if (travelMode.equals("walk")) {
                floorLines = new ArrayList<>();
                if (building.getFloors() != null) {
                    for (int i = 0; i < building.getFloors().size(); i++) {
                        Floor floor = building.getFloors().get(i);
                        if (floor.getFloorRenderer() != null) {
                            ArrayList<LatLng> points = new ArrayList<>();
                            // We may have multiple points on this floor. We need to 'split' them into individual polylines.
                            // Always remember that the 'To' is actually the first point in the points collection and vice-versa
                            FloorMarker startMarker = null;
                            FloorMarker endMarker = null;
                            boolean ignoreStart = false;

                            for (int j = 0; j < step.getPoints().size(); j++) {
                                Point point = step.getPoints().get(j);
                                // A point matches by floor index or by floor number; a point
                                // without a floor never matches.
                                if (point != null && point.getFloor() != null &&
                                        ((floor.getIndex() != null && point.getFloor().equals(floor.getIndex())) ||
                                                (floor.getNumber() != null && point.getFloor().equals(floor.getNumber().intValue())))){
                                    points.add(new LatLng(point.getLatitude(),point.getLongitude()));
                                    // If the step's first point lies on this floor, the flag stays
                                    // true for the whole floor, and no start marker is computed
                                    // for it.
                                    if (j == 0) {
                                        ignoreStart = true;
                                    }

                                    if (!ignoreStart) { // Not the first

                                        // The start marker comes from the first matching point
                                        // whose predecessor is on another floor. A lower previous
                                        // floor gives down_floor and a higher one gives up_floor;
                                        // for example, previous floor 1 and this point on floor 2
                                        // give down_floor.
                                        if (startMarker == null) {
                                            if (j - 1 < step.getPoints().size()) {
                                                Point previousPoint = step.getPoints().get(j - 1);
                                                if (previousPoint != null && previousPoint.getFloor() != null) {
                                                    if (previousPoint.getFloor() < point.getFloor()) {
                                                        startMarker = new FloorMarker(point, R.drawable.down_floor);
                                                    } else {
                                                        if (previousPoint.getFloor() > point.getFloor()) {
                                                            startMarker = new FloorMarker(point, R.drawable.up_floor);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // For points other than the first and last, the next point's
                                    // floor decides the end marker, and continue keeps it from
                                    // being reset below. Any later matching point with no floor
                                    // change after it sets the marker back to null. For example,
                                    // with floors 2, 2, 3 the line for floor 2 ends with an
                                    // up_floor marker at index 1.
                                    if (j != step.getPoints().size() - 1 && j!= 0) {
                                        Point nextPoint = step.getPoints().get(j + 1);
                                        if (nextPoint != null && nextPoint.getFloor() != null) {
                                            if (nextPoint.getFloor() < point.getFloor()) {
                                                endMarker = new FloorMarker(point,R.drawable.down_floor);
                                                continue;
                                            }
                                            if (nextPoint.getFloor() > point.getFloor()) {
                                                endMarker = new FloorMarker(point,R.drawable.up_floor);
                                                continue;
                                            }
                                        }
                                    }
                                    // No floor change after this point
                                    endMarker = null;
                                }
                            }

                            // Floors with no matching points get no line and no registration.
                            if (points.size() != 0) {
                                FloorMarker newStartMarker = startMarker;
                                // isOnFloor matches by floor number only, while the point filter
                                // above also accepts a match by floor index.
                                if (startMarker2 != null && isOnFloor(startMarker2.point, floor)) {
                                    newStartMarker = startMarker2;
                                }

                                FloorMarker newEndMarker = endMarker;
                                if (endMarker2 != null && isOnFloor(endMarker2.point, floor)) {
                                    newEndMarker = endMarker2;
                                }

                                BuildingRouteRenderer floorLine = new BuildingRouteRenderer(mapView, settings2, activity, layout, travelMode, step, floor, newStartMarker, newEndMarker, callback);
                                floorLine.points = points;

                                floorLines.add(floorLine);
                                FloorRenderer floorRenderer = floor.getFloorRenderer();
                                // The overlays list is created on first use, and clear() sets it
                                // back to null once it becomes empty.
                                if (floorRenderer.overlays == null) {
                                    floorRenderer.overlays = new ArrayList<>();
                                }
                                floorRenderer.overlays.add(floorLine);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void clear() {
        if (floorLines != null && floorLines.size() != 0) {
            for (BuildingRouteRenderer floorLine : floorLines) {
                floorLine.clear();
                if (floorLine.floor != null && floorLine.floor.getFloorRenderer() != null) {
                    FloorRenderer floorRenderer = floorLine.floor.getFloorRenderer();
                    if (floorRenderer.overlays != null && floorRenderer.overlays.contains(floorLine)) {
                        floorRenderer.overlays.remove(floorLine);
                        if (floorRenderer.overlays.size() == 0) {
                            floorRenderer.overlays = null;
                        }
                    }
                }

                floorLine.removeRouteOverlays();
            }
        }

        super.removeRouteOverlays();
    }

    @Override
    public void draw() {
        try {
            if (floorLines != null && floorLines.size() != 0) {
                for (BuildingRouteRenderer floorLine : floorLines) {
                    if (floorLine == null || floorLine.floor == null || floorLine.floor.getFloorRenderer() == null){
                        continue;
                    }

                    FloorRenderer floorRenderer = floorLine.floor.getFloorRenderer();
                    if (floorRenderer.overlays == null){
                        continue;
                    }
                    if (floorRenderer.floorSelected &&
                            floorRenderer.overlays != null && floorRenderer.overlays.contains(floorLine)) {
                        floorLine.draw();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public ArrayList<LatLng> getRoutePoints() {
        ArrayList<LatLng> points = new ArrayList<>();
        if (floorLines != null) {
            for (int i = 0; i < floorLines.size(); i++) {
                if (floorLines.get(i) != null) {
                    floorLines.get(i).getRoutePoints();
                    points.addAll((floorLines.get(i).getRoutePoints()));
                }
            }
        }

        return points;
    }

    /**
     * Compares floor number with the point's floor. floor must be non-null; for example, floor
     * number 3 and a point on floor 3 give true.
     */
    public final boolean isOnFloor(Point point, Floor floor) {
        if (point == null || floor.getNumber() == null || point.getFloor() == null) {
            return false;
        }
        if (floor.getNumber().intValue() == point.getFloor().intValue()) {
            return true;
        }
        return false;
    }
}
