/*
 * Turns one navigation leg into map drawings by building a renderer for each of its steps and then
 * coordinating them. The constructor walks the leg's steps, picks a renderer by step type,
 * computes transition icons from neighbouring modes, and flattens "super" steps into the same
 * list. It also precomputes dotted arc options that bridge consecutive renderers and the parking
 * footprint polygon. draw() then adds floor-change and start/end markers, asks every step renderer
 * to draw, and places the arcs; clear() removes what draw() placed, so the two can alternate.
 * Notifications received through update() are re-broadcast to the shuttle renderers registered as
 * observers.
 */
package app.map.route;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.R;
import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.data.entities.navigation.CartesianPoint;
import com.aldelia.maplibrary.data.entities.navigation.Leg;
import com.aldelia.maplibrary.data.entities.navigation.Point;
import com.aldelia.maplibrary.data.entities.navigation.Step;
import com.aldelia.maplibrary.ui.direction.StepRenderer;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;
import com.aldelia.maplibrary.ui.mapview.MapView;
import com.aldelia.maplibrary.ui.utilities.MapUtilities;
import com.aldelia.maplibrary.ui.utilities.Settings;

import com.google.android.gms.common.internal.Preconditions;

import i.e.a.b.h.b.h_2;
import i.e.a.b.j.l.Dot;
import i.e.a.b.j.l.Gap;
import i.e.a.b.j.l.Marker;
import i.e.a.b.j.l.MarkerOptions;
import i.e.a.b.j.l.PatternItem;
import i.e.a.b.j.l.Polygon;
import i.e.a.b.j.l.PolygonOptions;
import i.e.a.b.j.l.Polyline;
import i.e.a.b.j.l.PolylineOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

/**
 * Acts as an observable parent of its step renderers: shuttle renderers are added as observers,
 * and update() passes incoming notifications on to them.
 */
public class LegRenderer
        extends AbstractMapRenderer {
    /**
     * Start marker spec picked in draw() when the first renderer is not a building step;
     * startMarker holds the map marker built from it.
     */
    public FloorMarker startIcon;
    public FloorMarker endIcon;
    public Marker startMarker;
    public Marker endMarker;
    public Polygon parkingPolyline;
    /**
     * Built once in the constructor; gapPolylines holds the shapes placed from these options and
     * is rebuilt on every draw().
     */
    public ArrayList<PolylineOptions> gapPolylineOptions = new ArrayList<>();
    public ArrayList<Polyline> gapPolylines = new ArrayList<>();
    public RendererCallback listener;
    public Leg leg;
    /**
     * Flattened renderer list in route order, with children of "super" steps inserted where their
     * parent sits; stays null when the leg or its steps are null, and every other method checks
     * for that.
     */
    public ArrayList<StepRenderer> stepRenderers;
    /**
     * Null unless the leg has a parking footprint with at least one point.
     */
    public PolygonOptions parkingPolylineOptions;

    /**
     * Builds all renderers up front, so draw() only places shapes; the steps and their neighbours
     * must be fully loaded before construction.
     */
    public LegRenderer(MapView map, Settings settings, Activity activity, RelativeLayout overlay, Leg leg, RendererCallback callback) {
        super(map, settings, activity, overlay);
        listener = callback;
        this.leg = leg;
        // Returning here skips the gap arcs and parking polygon as well, leaving stepRenderers
        // null.
        if (leg == null || leg.getSteps() == null) {
            return;
        }
        stepRenderers = new ArrayList<>();
        for (int i = 0; i < this.leg.getSteps().size(); i++) {
            Step step = this.leg.getSteps().get(i);
            StepRenderer renderer = null;
            String eMode = null;
            String stepType = step.getType();
            String stepMode = step.getMode();
            Integer previousIcon = null;
            Integer nextIcon = null;
            // A step with a null type or mode gets no transition icons at all. Example: a walk
            // step followed by a shuttle step gives the walk step getNextTransitionIcon("walk",
            // "shuttle"), the pickup icon, and the shuttle step
            // getPreviousTransitionIcon("shuttle", "walk"), the shuttle icon.
            if (stepType != null && stepMode != null) {
                // transition icons are only shown where type or mode changes between neighbouring steps
                if (i != 0 && !(stepType.equals(this.leg.getSteps().get(i - 1).getType()) && stepMode.equals(this.leg.getSteps().get(i - 1).getMode()))) {
                    eMode = this.leg.getSteps().get(i - 1).getType();
                    previousIcon = getPreviousTransitionIcon(stepMode, this.leg.getSteps().get(i - 1).getMode());
                }

                if (i != this.leg.getSteps().size() - 1 && !(stepType.equals(this.leg.getSteps().get(i + 1).getType()) && stepMode.equals(this.leg.getSteps().get(i + 1).getMode()))) {
                    eMode = this.leg.getSteps().get(i + 1).getType();
                    nextIcon = getNextTransitionIcon(stepMode, this.leg.getSteps().get(i + 1).getMode());
                }
            }

            // Types other than the five listed leave renderer null, so such steps draw nothing and
            // get no entry in stepRenderers.
            switch (stepType) {
                case "external": {
                    renderer = new GoogleDirectionRenderer(this.mapView, this.settings, this.activity, this.layout, stepMode, step, previousIcon, nextIcon);
                }
                break;

                case "area": {
                    renderer = new AreaRenderer(this.mapView, this.settings, this.activity, this.layout, stepMode, step, previousIcon, nextIcon);
                }
                break;

                case "shuttle": {
                    renderer = new ShuttleRouteRenderer(this.mapView, this.settings, this.activity, this.layout, stepMode, step, previousIcon, nextIcon);
                    // Registering the shuttle renderer lets update() forward notifications to it.
                    addObserver(renderer);
                }
                break;

                case "building": {
                    // Start and end floor markers are handed only to a building step at the very
                    // first or very last position, so draw() skips its own start/end icon for
                    // those cases.
                    FloorMarker startMarker = null;
                    FloorMarker endMarker = null;
                    if (i == 0) {
                        startMarker = new FloorMarker(getFirstPoint(step), getStartMarkerIcon(this.leg.getStart()));
                    }
                    if (i == this.leg.getSteps().size() - 1) {
                        endMarker = new FloorMarker(getLastPoint(step), getEndMarkerIcon(this.leg.getEnd()));
                    }
                    renderer = new BuildingRenderer(this.mapView, this.settings, this.activity, this.layout, stepMode, step, startMarker, endMarker, new PrimaryHostForwarder(this));
                }
                break;
                // A super step gets no renderer of its own; renderer stays null, so only its
                // children reach stepRenderers and they are not linked back through
                // setStepRenderer.
                case "super": {
                    if (step.getSteps() != null)
                    {
                        ArrayList<StepRenderer> stepRenderers = null;
                        List<Step> steps = step.getSteps();
                        if (steps != null && steps.size() != 0) {
                            stepRenderers = new ArrayList<>();
                            // Same type and mode comparison as the outer loop, but against
                            // siblings within this super step, so the first and last child get no
                            // icon from steps outside it.
                            for (int k = 0; k < steps.size(); k++) {
                                StepRenderer stepRenderer = null;
                                Step xstep = steps.get(k);
                                String xstepType = xstep.getType();
                                String xstepMode = xstep.getMode();
                                Integer xxPreviousIcon = null;
                                Integer xxNextIcon = null;
                                if (xstepType != null && xstepMode != null) {
                                    if (k != 0 && !(xstepType.equals(steps.get(k - 1).getType()) && xstepMode.equals(steps.get(k - 1).getMode()))) {
                                        eMode = steps.get(k - 1).getType();
                                        xxPreviousIcon = getPreviousTransitionIcon(xstepMode, steps.get(k - 1).getMode());
                                    }
                                    if (k != steps.size() - 1 && !(xstepType.equals(steps.get(k + 1).getType()) && xstepMode.equals(steps.get(k + 1).getMode()))) {
                                        eMode = steps.get(k + 1).getType();
                                        xxNextIcon = getNextTransitionIcon(xstepMode, steps.get(k + 1).getMode());
                                    }
                                }
                                switch (xstepType) {
                                    case "external": {
                                        stepRenderer = new GoogleDirectionRenderer(this.mapView, this.settings, this.activity, this.layout, xstepMode, xstep, xxPreviousIcon, xxNextIcon);
                                    }
                                    break;
                                    case "area": {
                                        stepRenderer = new AreaRenderer(this.mapView, this.settings, this.activity, this.layout, xstepMode, xstep, xxPreviousIcon, xxNextIcon);
                                    }
                                    break;
                                    case "shuttle": {
                                        stepRenderer = new ShuttleRouteRenderer(this.mapView, this.settings, this.activity, this.layout, xstepMode, xstep, xxPreviousIcon, xxNextIcon);
                                        addObserver(stepRenderer);
                                    }
                                    break;
                                    case "building": {
                                        FloorMarker startMarker = null;
                                        FloorMarker endMarker = null;
                                        // A child gets the leg's start marker only when it is the
                                        // first child of the first top-level step, and the end
                                        // marker only when it is the last child of the last
                                        // top-level step.
                                        if (k == 0 && i == 0) {
                                            startMarker = new FloorMarker(getFirstPoint(xstep), getStartMarkerIcon(this.leg.getStart()));
                                        }
                                        if (k == steps.size() - 1 && i == this.leg.getSteps().size() - 1) {
                                            endMarker = new FloorMarker(getLastPoint(xstep), getEndMarkerIcon(this.leg.getEnd()));
                                        }
                                        // Building children of a super step get a
                                        // SecondaryHostForwarder, while top-level building steps
                                        // get a PrimaryHostForwarder.
                                        stepRenderer = new BuildingRenderer(this.mapView, this.settings, this.activity, this.layout, xstepMode, xstep, startMarker, endMarker, new SecondaryHostForwarder(this));
                                    }
                                    break;
                                }
                                if (stepRenderer != null) {
                                    stepRenderers.add(stepRenderer);
                                }
                            }
                        }
                        // Appended now, before the outer loop moves on, so the children keep their
                        // place in route order within the flattened list.
                        if (!(stepRenderers == null || stepRenderers.size() == 0)) {
                            this.stepRenderers.addAll(stepRenderers);
                        }
                    }
                }
                break;
            }
            if (renderer != null){
                stepRenderers.add(renderer);
                step.setStepRenderer(renderer);
            }
        }

        // Gap arcs are only computed when the setting is on; draw() checks the same setting again
        // before placing them.
        if (this.settings.isFillingNavigationGapsEnabled()) {
            try {
                if (gapPolylineOptions != null) {
                    gapPolylineOptions.clear();
                } else {
                    gapPolylineOptions = new ArrayList<>();
                }

                // One candidate arc per adjacent pair in the flattened list, so n renderers give
                // at most n − 1 arcs.
                if ((stepRenderers != null) && (stepRenderers.size() > 1)) {
                    for (int i = 1; i < stepRenderers.size(); i++) {
                        PolylineOptions polylineOptions;
                        Coordinate coordinateStart = null;
                        Coordinate coordinateEnd = null;
                        // Each gap arc runs from the previous renderer's start point to this
                        // renderer's end point. Both points are null-checked before they are read.
                        if (stepRenderers.get(i).getEndPoint() != null && stepRenderers.get(i - 1).getStartPoint() != null)
                        {
                            coordinateStart = new Coordinate(stepRenderers.get((i - 1)).getStartPoint().getLatitude().doubleValue(), stepRenderers.get((i - 1)).getStartPoint().getLongitude().doubleValue());
                            coordinateEnd = new Coordinate(stepRenderers.get(i).getEndPoint().getLatitude().doubleValue(), stepRenderers.get(i).getEndPoint().getLongitude().doubleValue());
                        }
                        // Pairs missing either point, or whose distance from MapUtilities.distance
                        // with unit 'K' is not above 0.01, get no arc.
                        if (coordinateStart != null && coordinateEnd != null && MapUtilities.distance(coordinateStart, coordinateEnd, 'K') > 0.01) {
                            LatLng southwest = new LatLng(coordinateStart.getLatitude(), coordinateStart.getLongitude());
                            LatLng northeast = new LatLng(coordinateEnd.getLatitude(), coordinateEnd.getLongitude());
                            // An amplitude of 0.2 sets how far the arc bows out from the straight
                            // chord; see buildGeodesicArc for the numbers.
                            polylineOptions = buildGeodesicArc(southwest, northeast, 0.2);

                            gapPolylineOptions.add(polylineOptions);
                        }
                    }
                }

            } catch (Exception e) {
                // Any exception ends arc building early, but arcs already added stay in
                // gapPolylineOptions and are still drawn.
                e.printStackTrace();
            }
        }

        // The footprint's Cartesian points are read with y as latitude and x as longitude.
        if ((leg.getParkingFootprint() != null) && (leg.getParkingFootprint() != null) && (leg.getParkingFootprint().getPoints() != null) && (leg.getParkingFootprint().getPoints().size() != 0)) {
            parkingPolylineOptions = new PolygonOptions();
            parkingPolylineOptions.c = 3F;
            parkingPolylineOptions.d = Color.parseColor("#3164C9");
            parkingPolylineOptions.e = Color.parseColor("#729AEE");
            for (CartesianPoint p : leg.getParkingFootprint().getPoints()) {
                LatLng point = new LatLng(p.getY(), p.getX());
                Preconditions.checkNotNull(point, "point must not be null.");
                parkingPolylineOptions.a.add(point);
            }
        }
    }

    //region DRAW LINE
    public final PolylineOptions buildGeodesicArc(LatLng start, LatLng end, double arcAmplitude) {
        // Samples a circular arc through start and end as a dotted polyline. The first block
        // computes the haversine great-circle distance, reusing d and d2 as scratch values: d2
        // ends up as sin²(Δlat/2) + cos(lat1)·cos(lat2)·sin²(Δlon/2).
        double d = Math.toRadians(start.latitude);
        double d2 = Math.toRadians(start.longitude);
        double d3 = Math.toRadians(end.latitude);
        d = d - d3;
        d2 -= Math.toRadians(end.longitude);
        d = Math.sin(d * 0.5);
        d2 = Math.sin(d2 * 0.5);
        d3 = Math.cos(d3);
        d2 = d3 * (Math.cos(Math.toRadians(start.latitude)) * (d2 * d2)) + d * d;
        // haversine distance in metres
        d = Math.asin(Math.sqrt(d2)) * 2.0D * 6371009.0D;
        d2 = h_2.f0(start, end);
        LatLng midpoint = h_2.k0(start, d * 0.5D, d2);
        // With amplitude a and chord length d, radius = (a² + 1)·d / (4a) and the centre offset =
        // (1 − a²)·d / (4a). For a = 0.2 these give radius 1.3·d and offset 1.2·d; since 1.3² =
        // 0.5² + 1.2², a circle of that radius around that centre reaches both ends of the chord.
        double amplitudeSquared = arcAmplitude * arcAmplitude;
        double amplitudeDoubled = 2.0D * arcAmplitude;
        double radius = (amplitudeSquared + 1.0D) * d * 0.5D / amplitudeDoubled;
        // the arc's centre lies perpendicular to the chord, offset from its midpoint
        LatLng center = h_2.k0(midpoint, (1.0D - amplitudeSquared) * d * 0.5D / amplitudeDoubled, d2 + 90.0D);
        PolylineOptions polylineOptions = new PolylineOptions();

        // The arc is made of 100 samples at j = 0 to 99, each advancing the angle by one hundredth
        // of the angular sweep between the start and end.
        int i = 100;
        List<PatternItem> pattern = null;
        double gapLength = 20.0F;
        // The pattern alternates a dot with a 20-unit gap, which gives the arc its dotted look.
        pattern = Arrays.asList((PatternItem) new Dot(), (PatternItem) new Gap((float) gapLength));

        d = h_2.f0(center, start);
        d2 = (h_2.f0(center, end) - d) / i;
        for (int j = 0; j < i; ++j) {
            LatLng point = h_2.k0(center, radius, d + d2 * j);
            Preconditions.checkNotNull(polylineOptions.a, "point must not be null.");
            polylineOptions.a.add(point);
        }
        // Width, colour, the flag and the pattern are fixed here, so every gap arc looks the same
        // regardless of the step types it joins.
        polylineOptions.b = 15F;
        polylineOptions.c = Color.parseColor("#80787878");
        polylineOptions.f = false;
        polylineOptions.k = pattern;
        return polylineOptions;

    }
    //endregion

    @Override
    public void clear() {
        // Each child clears its own shapes first; then the markers and parking polygon are removed
        // and set to null so a later draw() re-creates them instead of skipping them.
        if (stepRenderers != null) {
            for (StepRenderer stepRenderer : stepRenderers) {
                stepRenderer.clear();
            }
        }

        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }

        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }


        if (parkingPolyline != null) {
            parkingPolyline.remove();
            parkingPolyline = null;
        }

        clearGapPolylines();
    }

    /**
     * Assigns floor-change markers, places the parking polygon and start/end markers, draws every
     * step renderer, then re-adds the gap arcs. Calling it repeatedly does not stack markers or
     * arcs, because those are removed before being placed again.
     */
    @Override
    public void draw() {
        if (stepRenderers != null) {
            for (int i = 0; i < stepRenderers.size(); i++) {
                if (stepRenderers.get(i) != null) {
                    StepRenderer c = stepRenderers.get(i);
                    // Renderers without a step or space id take part in no floor-change check.
                    if (c.step == null || c.step.getSpaceId() == null) {
                        continue;
                    }

                    // mark floor changes between consecutive building steps in the same space
                    if (i > 0 && stepRenderers.get(i - 1).step.getSpaceId() != null &&
                            stepRenderers.get(i).step.getSpaceId().equals(stepRenderers.get(i - 1).step.getSpaceId())) {

                        BuildingRenderer cr = (BuildingRenderer) stepRenderers.get(i);
                        BuildingRenderer cp = (BuildingRenderer) stepRenderers.get(i - 1);

                        if (cr != null && cr.floorLines != null && cr.floorLines.size() != 0) {
                            if (cp != null && cp.floorLines != null && cp.floorLines.size() != 0) {
                                BuildingRouteRenderer p = cp.floorLines.get(cp.floorLines.size() - 1);
                                BuildingRouteRenderer cfl = cr.floorLines.get(0);
                                if (p.floor != null && cfl.floor != null && !p.floor.getNumber().equals(cfl.floor.getNumber())){
                                    // The marker is chosen from the floor numbers: with the
                                    // previous floor at 1 and the current one at 2, 1 < 2 selects
                                    // down_floor; equal numbers give no marker at all.
                                    cfl.startMarkerSpec = p.floor.getNumber().doubleValue() < cfl.floor.getNumber().doubleValue() ?
                                            new FloorMarker(cfl.getEndPoint(), R.drawable.down_floor) : new FloorMarker(cfl.getEndPoint(), R.drawable.up_floor);
                                }
                            }
                        }

                    }
                    // Mirror check toward the next renderer, comparing this renderer's last floor
                    // line with the next renderer's first floor line.
                    if (i + 1 < stepRenderers.size() && stepRenderers.get(i + 1).step.getSpaceId() != null &&
                            stepRenderers.get(i).step.getSpaceId().equals(stepRenderers.get(i + 1).step.getSpaceId())) {

                        BuildingRenderer cr = (BuildingRenderer) stepRenderers.get(i);
                        BuildingRenderer cp = (BuildingRenderer) stepRenderers.get(i + 1);

                        if (cr != null && cr.floorLines != null && cr.floorLines.size() != 0) {
                            if (cp != null && cp.floorLines != null && cp.floorLines.size() != 0) {
                                BuildingRouteRenderer p = cp.floorLines.get(0);
                                BuildingRouteRenderer cfl = cr.floorLines.get(cr.floorLines.size() - 1);
                                if (p.floor != null && cfl.floor != null && !p.floor.getNumber().equals(cfl.floor.getNumber())){
                                    // These specs are set before the stepRenderer.draw() calls
                                    // further down in this method.
                                    cfl.startMarkerSpec = p.floor.getNumber().doubleValue() < cfl.floor.getNumber().doubleValue() ?
                                            new FloorMarker(cfl.getStartPoint(), R.drawable.down_floor) : new FloorMarker(cfl.getStartPoint(), R.drawable.up_floor);
                                }
                            }
                        }
                    }
                }
            }

            // The polygon is added only once per draw cycle; clear() nulls it so the next draw()
            // adds it again.
            if (parkingPolylineOptions != null && parkingPolyline == null) {
                parkingPolyline = ((GoogleMapView) mapView).googleMap.b(parkingPolylineOptions);
            }

            if (stepRenderers.size() != 0) {
                if (!((stepRenderers.get(0).getStep()) == null || (stepRenderers.get(0).getStep().getType() == null))){
                    // does not equals bulding
                    if (!stepRenderers.get(0).getStep().getType().equals("building")){
                        startIcon = new FloorMarker(stepRenderers.get(0).getEndPoint(), getStartMarkerIcon(leg.getStart()));
                    }
                }
                if (!((stepRenderers.get(stepRenderers.size() - 1).getStep()) == null || (stepRenderers.get(stepRenderers.size() - 1).getStep().getType() == null))) {
                    // does not equals bulding
                    if (!stepRenderers.get(stepRenderers.size() - 1).getStep().getType().equals("building")){
                        endIcon = new FloorMarker(stepRenderers.get(stepRenderers.size() - 1).getStartPoint(), getEndMarkerIcon(leg.getEnd()));
                    }
                }

                // Any marker from an earlier draw() is removed before a new one is added.
                if (startMarker != null ) {
                    startMarker.remove();
                    startMarker = null;
                }
                if (endMarker != null ) {
                    endMarker.remove();
                    endMarker = null;
                }

                if (!(startIcon == null || startIcon.point == null)) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(new LatLng(startIcon.point.getLatitude(), startIcon.point.getLongitude()));
                    markerOptions.e = 0.5F;
                    markerOptions.f = 0.5F;
                    // The drawable is scaled to the size from getMarkerSize; "origin" and
                    // "destination" give 54×54, and any other type gives 72×97.
                    Bitmap b = (Bitmap) ((BitmapDrawable) activity.getResources().getDrawable(startIcon.iconRes)).getBitmap();
                    Integer[] markerSize = getMarkerSize(leg.getStart());
                    // Falls back to 54×54 whenever the size array does not hold exactly two
                    // values.
                    if (markerSize.length != 2) {
                        markerSize = new Integer[] { 54, 54 };
                    }
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(b, markerSize[0], markerSize[1], false);
                    markerOptions.d_3 = h_2.n1(resizedBitmap);
                    startMarker = ((GoogleMapView) mapView).googleMap.a(markerOptions);
                }

                if (!(endIcon == null || endIcon.point == null)){
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(new LatLng(endIcon.point.getLatitude(), endIcon.point.getLongitude()));
                    markerOptions.e = 0.5F;
                    markerOptions.f = 0.5F;
                    Bitmap b = (Bitmap) ((BitmapDrawable) activity.getResources().getDrawable(endIcon.iconRes)).getBitmap();
                    Integer[] markerSize = getMarkerSize(leg.getEnd());
                    if (markerSize.length != 2) {
                        markerSize = new Integer[] { 54, 54 };
                    }
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(b, markerSize[0], markerSize[1], false);
                    markerOptions.d_3 = h_2.n1(resizedBitmap);
                    endMarker = ((GoogleMapView) mapView).googleMap.a(markerOptions);
                }
            }
            // Children draw after the floor-change specs above are set on their floor lines.
            for (StepRenderer stepRenderer : stepRenderers) {
                stepRenderer.draw();
            }

            // Existing arcs are removed before the stored options are added again, so each draw()
            // leaves exactly one set.
            clearGapPolylines();

            if (settings.isFillingNavigationGapsEnabled() && gapPolylineOptions != null) {

                // Restores the list if it was set to null, sized to the number of stored options.
                if (gapPolylines == null) {
                    gapPolylines = new ArrayList<>(gapPolylineOptions.size());
                }
                for (int i = 0; i < gapPolylineOptions.size(); i++) {
                    Polyline d = ((GoogleMapView) mapView).googleMap.c(gapPolylineOptions.get(i));
                    gapPolylines.add(d);
                }
            }
        }
    }

    /**
     * Removes every placed gap arc from the map and empties the list, but keeps gapPolylineOptions
     * so draw() can place them again.
     */
    public final void clearGapPolylines() {
        if ((gapPolylines != null)) {
            for (int i = 0; i < gapPolylines.size(); i++) {
                gapPolylines.get(i).remove();
            }
            gapPolylines.clear();
        }
    }

    /**
     * Passes the step index unchanged to every child, including children flattened out of super
     * steps.
     */
    @Override
    public void prepareSegment(int stepIndex) {
        if (stepRenderers != null) {
            for (StepRenderer stepRenderer : stepRenderers) {
                stepRenderer.prepareSegment(stepIndex);
            }
        }
    }

    /**
     * Maps the leg's start type to a drawable; any type not listed gives default_marker. For
     * "parking", the first step's mode decides: "walk" gives the walking icon, "drive" the driving
     * icon, and anything else or an empty leg gives parking_pin.
     */
    public final int getStartMarkerIcon(String pointType) {
        int iconRes = R.drawable.default_marker;
        switch (pointType) {
            case "pickup": {
                iconRes = R.drawable.navigation_ridesharing_pickup;
            }
            break;
            case "dropOff": {
                iconRes = R.drawable.navigation_ridesharing_dropoff;
            }
            break;
            case "origin": {
                iconRes = R.drawable.origin;
            }
            break;
            case "parking": {
                if(leg != null && leg.getSteps() != null && leg.getSteps().size() != 0) {
                    if(leg.getSteps().get(0).getMode() != null && leg.getSteps().get(0).getMode().equals("walk")) {
                        iconRes = R.drawable.navigation_walking;
                    }
                    else if(leg.getSteps().get(0).getMode() != null && leg.getSteps().get(0).getMode().equals("drive")) {
                        iconRes = R.drawable.navigation_driving;
                    }
                    else{
                        iconRes = R.drawable.parking_pin;
                    }
                }
                else{
                    iconRes = R.drawable.parking_pin;
                }
            }
            break;
        }
        return iconRes;
    }

    /**
     * Maps the leg's end type to a drawable. "default" here is a literal string case that gives
     * nav_targ; any other unlisted type keeps default_marker.
     */
    public final int getEndMarkerIcon(String pointType) {
        int iconRes = R.drawable.default_marker;
        switch (pointType) {
            case "pickup": {
                iconRes = R.drawable.navigation_ridesharing_pickup;
            }
            break;
            case "dropOff": {
                iconRes = R.drawable.navigation_ridesharing_dropoff;
            }
            break;
            case "destination": {
                iconRes = R.drawable.destination;
            }
            break;
            case "parking": {
                iconRes = R.drawable.navigation_parking_destination;
            }
            break;
            case "default": {
                iconRes = R.drawable.nav_targ;
            }
        }
        return iconRes;
    }

    /**
     * Returns null when the step has no points; the result becomes the position of the start
     * FloorMarker.
     */
    public final Point getFirstPoint(Step step) {
        if ((step.getPoints() == null) || (step.getPoints().size() == 0)) {
            return null;
        }

        return step.getPoints().get(0);
    }

    /**
     * Returns null when the step has no points; otherwise the last point becomes the position of
     * the end FloorMarker.
     */
    public final Point getLastPoint(Step step) {
        if ((step.getPoints() == null) || (step.getPoints().size() == 0)) {
            return null;
        }


        return step.getPoints().get(step.getPoints().size() - 1);
    }

    /**
     * Compares the current mode with the mode of the step before it; pairs not listed, such as
     * "drive" to "shuttle", return null and show no icon. Because shuttle to shuttle is checked
     * last, it is reached only when no earlier walk or drive pairing matched.
     */
    public final Integer getPreviousTransitionIcon(String currentStepMode, String previousStepMode) {
        Integer iconRes = null;
        if (previousStepMode.equals("walk") && currentStepMode.equals("shuttle")) {
            iconRes = R.drawable.navigation_shuttle;
        } else if (currentStepMode.equals("walk") && previousStepMode.equals("shuttle")) {
            iconRes = R.drawable.navigation_walking;
        } else if (previousStepMode.equals("walk") && currentStepMode.equals("drive")) {
            iconRes = R.drawable.navigation_driving;
        } else if (currentStepMode.equals("walk") && previousStepMode.equals("drive")) {
            iconRes = R.drawable.navigation_walking;
        } else if (currentStepMode.equals("shuttle") && previousStepMode.equals("shuttle")) {
            iconRes = R.drawable.navigation_shuttle_switch;
        }

        return iconRes;
    }

    /**
     * Same pairs as getPreviousTransitionIcon but compared with the following step, giving
     * drop-off icons when leaving a shuttle or a drive and pickup icons when boarding one.
     */
    public final Integer getNextTransitionIcon(String currentStepMode, String nextStepMode) {
        Integer iconRes = null;
        if (nextStepMode.equals("walk") && currentStepMode.equals("shuttle")) {
            iconRes = R.drawable.navigation_shuttle_dropoff;
        } else if (currentStepMode.equals("walk") && nextStepMode.equals("shuttle")) {
            iconRes = R.drawable.navigation_shuttle_pickup;
        } else if (nextStepMode.equals("walk") && currentStepMode.equals("drive")) {
            iconRes = R.drawable.navigation_ridesharing_dropoff;
        } else if (currentStepMode.equals("walk") && nextStepMode.equals("drive")) {
            iconRes = R.drawable.navigation_ridesharing_pickup;
        } else if (currentStepMode.equals("shuttle") && nextStepMode.equals("shuttle")) {
            iconRes = R.drawable.navigation_shuttle_switch;
        }
        return iconRes;
    }

    /**
     * The two values are width and height in pixels, in the order draw() passes them to
     * createScaledBitmap.
     */
    public Integer[] getMarkerSize(String pointType) {
        Integer[] v = null;
        switch (pointType) {
            case "origin": {
                v = new Integer[] { 54, 54 };
            }
            break;
            case "destination": {
                v = new Integer[] { 54, 54 };
            }
            break;
            default: {
                v = new Integer[] { 72, 97 };
            }
        }
        return v;
    }

    /**
     * java.util.Observable sends nothing unless its changed flag is set, so setChanged() must come
     * before notifyObservers; the data reaches the shuttle renderers registered in the
     * constructor.
     */
    @Override
    public void update(Observable source, Object data) {
        setChanged();
        notifyObservers(data);
    }
}
