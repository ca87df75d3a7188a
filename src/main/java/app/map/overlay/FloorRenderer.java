/*
 * Renders one building floor on a Google map as a java.util Observer, and re-publishes zoom
 * changes to its own observers. drawFloor runs in stages: it asks floorCallback for the theme, the
 * floor map data and the small spaces in turn, returning after each request and resuming when
 * called again. Once data and geoJsonLayer are present, it draws the layer, builds room labels and
 * applies the current zoom. applyZoom then adds or removes place markers, room-number labels, text
 * labels and features by priority thresholds tied to the zoom index. A FloorSelection for another
 * floor clears everything through clearMap, and renderHandler resumes drawFloor when message 11
 * arrives.
 */
package app.map.overlay;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.data.entities.MapMarker;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;
import com.aldelia.maplibrary.data.entities.map.GeoJson;
import com.aldelia.maplibrary.data.entities.map.Place;
import com.aldelia.maplibrary.data.entities.map.PlaceType;
import com.aldelia.maplibrary.data.entities.smallspace.SmallSpace;
import com.aldelia.maplibrary.ui.map.MapItem;
import com.aldelia.maplibrary.ui.mappage.ZoomFields;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;
import com.aldelia.maplibrary.ui.mapview.MapView;
import com.aldelia.maplibrary.ui.utilities.MapUtilities;
import com.aldelia.maplibrary.ui.utilities.Settings;

import i.e.a.b.h.b.h_2;
import i.e.a.b.j.l.l_2;
import i.e.a.b.j.l.m_2;
import app.ui.binding.PlaceItemBinding;
import app.map.route.BuildingRouteRenderer;
import app.infowindow.PlaceInfoWindow;
import app.mapdata.LabelBitmaps;
import app.mapdata.MapMarkerData;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

/**
 * Most state here is a set of boolean guards that keep each request, drawing step and marker batch
 * from running twice; most zoom tasks act only while floorSelected is true.
 */
public class FloorRenderer extends Observable implements Observer {
    public Building building;
    public Floor floor;
    /**
     * Stays null until it is assigned outside this class's methods; while it is null, drawFloor
     * starts a LayerGenerator thread, and removeFeatures and applyZoom skip feature work.
     */
    public i.e.d.a.b.m.d geoJsonLayer;
    public MapView mapView;
    public Activity activity;
    /**
     * Receives the renderMap, requestTheme, requestMap, renderObleLix and onMapDrawn calls that
     * drive the staged loading in drawFloor.
     */
    public MarkerSpec floorCallback;
    public RelativeLayout labelLayer;
    public Settings settings;
    /**
     * Created only when settings is non-null and the grid map is visible; otherwise it stays null
     * and clearMap and drawFloor skip it.
     */
    public FloorMarkers gridMapRenderer;
    public ZoomFields zoomFields;
    /**
     * When non-null, drawFloor calls draw on each element after a selected floor is drawn, and
     * clearMap calls clear on each.
     */
    public ArrayList<BuildingRouteRenderer> overlays;
    /**
     * Set by addShopsOnMap before any asynchronous icon load finishes, and reset by
     * removeSmallSpaceMarkers, so small-space markers are added at most once per cycle.
     */
    public boolean shopsAdded = false;
    /**
     * Once true, drawFloor returns at once until clearMap resets it.
     */
    public boolean geoJsonDrawn = false;
    /**
     * Built from the layer once in drawFloor and then reused; featuresOnMap records whether the
     * features are currently added to geoJsonLayer.
     */
    public ArrayList<i.e.d.a.b.m.b> features;
    /**
     * Keeps drawFloor from starting a second LayerGenerator thread; the message 11 handler clears
     * it.
     */
    public boolean layerGenerating = false;
    /**
     * Set by every clearMap and reset right after the clearMap inside drawFloor; if it is still
     * set when drawFloor reaches its end, the map is cleared again.
     */
    public boolean clearRequested = false;
    /**
     * Set by drawFloor when it is asked to draw a selected floor, and cleared by update when
     * another floor is selected.
     */
    public boolean floorSelected = false;
    /**
     * Set before each renderObleLix call and never reset in this class, so small spaces are
     * requested at most once per renderer.
     */
    public boolean obleLixRequested = false;
    /**
     * Same role as obleLixRequested for the requestMap call.
     */
    public boolean mapRequested = false;
    public boolean featuresOnMap = false;
    /**
     * Built lazily by addShopsOnMap, with one entry for each small space that has coordinates; the
     * entries carry no place.
     */
    public ArrayList<MapMarkerData> smallSpaceLabels;
    /**
     * Built once by buildRoomLabels after the floor is first drawn as selected.
     */
    public ArrayList<MapMarkerData> roomLabels;
    /**
     * Passed through unchanged into every MapItem sent to floorCallback.
     */
    public int floorIndex = -1;

    /**
     * Stores the collaborators; the grid-map renderer gets a RendererWrapper around this instance
     * so it can refer back to the floor.
     */
    public FloorRenderer(Building building, Floor floor, int floorIndex, MapView mapView, Activity activity, RelativeLayout labelLayer, Settings settings, MarkerSpec floorCallback) {
        this.building = building;
        this.floor = floor;
        this.floorIndex = floorIndex;
        this.mapView = mapView;
        this.activity = activity;
        this.floorCallback = floorCallback;
        this.labelLayer = labelLayer;
        this.settings = settings;
        if (settings != null)
            if (settings.isGridMapVisible()) {
                gridMapRenderer = new FloorMarkers(this.building, this.floor, this.mapView, new RendererWrapper(this));
            }
    }

    /**
     * Runs handleMessage on the looper of the thread that constructs the renderer, so a drawFloor
     * resumed from here also runs on that thread.
     */
    public Handler renderHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null)
                switch (msg.what) {
                    // Message 11 carries the selection state as a Boolean; a message 11 whose obj
                    // is null does nothing and leaves layerGenerating set.
                    case 11: {
                        try {
                            if (msg.obj != null) {
                                Log.i("Map Rendering", "Generating Layer is sent to main thread");
                                // A non-Boolean obj throws ClassCastException, which the catch
                                // below handles by clearing layerGenerating.
                                boolean floorSelected = (boolean) msg.obj;
                                // Cleared before drawFloor so that, if the layer is still null,
                                // drawFloor can start another generation.
                                layerGenerating = false;
                                drawFloor(floorSelected);
                            }
                        } catch (Exception e) {
                            layerGenerating = false;
                            e.printStackTrace();
                        }
                        break;
                    }
                    default:
                        break;
                }
        }
    };

    @Override
    public void update(Observable o, Object arg) {

        if (arg instanceof ZoomFields) {

            applyZoom((ZoomFields) arg);
            // setChanged is required by java.util.Observable, otherwise notifyObservers would
            // notify nobody.
            setChanged();
            notifyObservers(arg);

        } else if (arg instanceof FloorSelection) {
            FloorSelection floorSelection = (FloorSelection) arg;
            if (floorSelection != null) {
                if (floorSelection.building != null && floorSelection.floor != null) {
                    // A selection of a different building or a different floor deselects this one;
                    // a selection of this same floor does nothing here and never sets
                    // floorSelected.
                    if (!floorSelection.building.getId().equals(building.getId()) || floorSelection.floor.getId() != floor.getId()) {
                        if (floorSelected) {
                            floorSelected = false;
                            Log.i("FloorRenderer", "Floor is selected: " + floorSelected + " , FloorId: " + floor.getId() + " , method = deselectSpace");
                            // Removes everything this renderer placed and resets geoJsonDrawn so a
                            // later drawFloor can draw again.
                            clearMap();
                        }
                    }
                }
            }

        }
    }

    /**
     * The zoom index picks a tier: below 6 strips all markers and labels, 6 to 9 run their tier
     * task, and 10 or more adds everything, but only while the floor is selected. For example,
     * index 12 on an unselected floor does nothing, and a null zoomFields is stored and ignored.
     */
    public final void applyZoom(ZoomFields zoomFields) {
        this.zoomFields = zoomFields;
        if (zoomFields != null) {
            // With threshold 1 and invisible true, every place marker is removed whatever its
            // priority.
            if (zoomFields.getNewZoomIndex() < 6) {
                removeSmallSpaceMarkers();
                removePlacesLabels(smallSpaceLabels);
                removePlacesLabels(roomLabels);
                removePlaceMarkers(1, true);
            } else if (zoomFields.getNewZoomIndex() == 6) {
                doZoomLevel6Tasks();
            } else if (zoomFields.getNewZoomIndex() == 7) {
                doZoomLevel7Tasks();
            } else if (zoomFields.getNewZoomIndex() == 8) {
                doZoomLevel8Tasks();
            } else if (zoomFields.getNewZoomIndex() == 9) {
                doZoomLevel9Tasks();
            } else if (zoomFields.getNewZoomIndex() >= 10 && floorSelected) {
                doZoomLevel6Tasks();
                doZoomLevel7Tasks();
                doZoomLevel8Tasks();
                doZoomLevel9Tasks();
                // With invisible true, every place without a marker gets one, regardless of
                // priority or group.
                addPlaceMarkers(4, true);
                if (floor != null && floor.getPlaces() != null) {
                    // Grouped member places got markers through the invisible flag above, while
                    // places whose type is named Grouping have theirs removed here.
                    for (int i = 0; i < floor.getPlaces().size(); i++) {
                        Place place = floor.getPlaces().get(i);
                        if (place != null && place.getMarker() != null)
                            if (place.getPlaceType().getName().equals("Grouping")) {
                                place.getMarker().remove();
                                place.setMarker(null);
                            }
                    }
                }
                // Features are re-added only while they are off the map; a null feature throws
                // IllegalArgumentException, which applyZoom does not catch, so it reaches the
                // caller.
                if (!featuresOnMap && features != null) {
                    if (geoJsonLayer != null) {
                        for (int i = 0; i < features.size(); i++) {
                            if (features.get(i) == null)
                                throw new IllegalArgumentException("Feature cannot be null");
                            geoJsonLayer.a.b(features.get(i));
                        }
                        featuresOnMap = true;
                    }
                }
                // With invisible true, this labels every place that has a marker and a non-empty
                // room number.
                addRoomNumberLabels(3, true);
            }
        }
    }

    /**
     * When the floor is selected and the building supports shops, this asks once for small spaces
     * if the building has none, or else adds shop markers. The removal steps after that run
     * whether or not the floor is selected.
     */
    public final void doZoomLevel6Tasks() {
        if (floorSelected && building.isSupportShop()) {
            // After the request is sent, a building still without small spaces falls through to
            // the else branch; addShopsOnMap then checks the floor's own list.
            if (!obleLixRequested && building.getObleLix() == null) {
                obleLixRequested = true;
                floorCallback.renderObleLix(building);
            } else {
                if (!shopsAdded) {
                    Log.i("FloorRenderer", "addShopsOnMap , from doZoomLevel6Tasks , floorId: " + floor.getId());
                    addShopsOnMap();
                }
            }
        }
        removePlacesLabels(smallSpaceLabels);
        removePlacesLabels(roomLabels);
        removePlaceMarkers(1, true);
        removeLabelMarkers(1, true);
        removeFeatures();
    }

    /**
     * Removes the room-number label of each place whose type priority is at least type, or of
     * every place when invisible is true. For example, type 2 keeps priority-1 labels and removes
     * those of priority 2, 3 and higher.
     */
    public final void removeLabelMarkers(int type, boolean invisible) {
        if (floor != null && floor.getPlaces() != null) {
            for (int i = 0; i < floor.getPlaces().size(); i++) {
                Place place = floor.getPlaces().get(i);
                if (place != null && place.getMarkerLabel() != null && (place.getPlaceType().getPriority() >= type || invisible)) {
                    place.getMarkerLabel().remove();
                    place.setMarkerLabel(null);
                }
            }
        }
    }

    /**
     * Starts from the level 6 reset, adds small-space text labels and markers of priority 1 or
     * less, then strips markers and labels that are outside those thresholds.
     */
    public final void doZoomLevel7Tasks() {
        if (floorSelected) {
            doZoomLevel6Tasks();
            addPlacesLabels(smallSpaceLabels);
            addPlaceMarkers(1, false);
            removePlaceMarkers(2, false);
            removeLabelMarkers(1, false);
        }
    }

    /**
     * Adds markers of priority 2 or less and room-number labels of priority 1 or less, then
     * removes labels of priority 2 or more. Those labels are created 100 ms later, so the removal
     * only affects labels that already exist.
     */
    public final void doZoomLevel8Tasks() {
        if (floorSelected) {
            doZoomLevel6Tasks();
            doZoomLevel7Tasks();
            addPlaceMarkers(2, false);
            removePlaceMarkers(3, false);
            addRoomNumberLabels(1, false);
            removeLabelMarkers(2, false);
        }
    }

    /**
     * Works in two passes for each place: first it removes markers whose priority is at least
     * type, or all of them if invisible is true. Then it removes any remaining marker of a grouped
     * place whose type is not named Grouping. For example, with type 3, a priority-2 place with a
     * groupId of type Room survives the first pass but not the second.
     */
    public final void removePlaceMarkers(int type, boolean invisible) {
        if (floor != null && floor.getPlaces() != null) {
            for (int i = 0; i < floor.getPlaces().size(); i++) {
                Place place = floor.getPlaces().get(i);
                if (place != null && place.getMarker() != null && (place.getPlaceType().getPriority() >= type || invisible)) {
                    place.getMarker().remove();
                    place.setMarker(null);
                }
                // The place type is read here without a null check, unlike in addPlaceMarkers.
                if (place != null && place.getMarker() != null && place.getGroupId() != null)
                    if (!place.getPlaceType().getName().equals("Grouping")) {
                        place.getMarker().remove();
                        place.setMarker(null);
                    }

            }
        }
    }

    /**
     * The top tier before full zoom adds markers of priority 3 or less, room text labels, and
     * room-number labels of priority 2 or less.
     */
    public final void doZoomLevel9Tasks() {
        if (floorSelected) {
            doZoomLevel6Tasks();
            doZoomLevel7Tasks();
            doZoomLevel8Tasks();
            addPlaceMarkers(3, false);
            removePlaceMarkers(4, false);
            addPlacesLabels(roomLabels);
            addRoomNumberLabels(2, false);
            removeLabelMarkers(3, false);
        }
    }

    /**
     * Does nothing unless the features are flagged as on the map and the layer exists; it clears
     * featuresOnMap so applyZoom at index 10 or more can add them back.
     */
    public final void removeFeatures() {
        if (featuresOnMap && features != null) {
            if (geoJsonLayer != null) {
                for (int i = 0; i < features.size(); i++) {
                    geoJsonLayer.d(features.get(i));
                }
                featuresOnMap = false;
            }
        }
    }

    /**
     * Guarded by shopsAdded; the flag is reset even when the building holds no markers. Then c is
     * called on each building marker and the list is set to null.
     */
    public final void removeSmallSpaceMarkers() {
        if (shopsAdded) {
            Log.i("FloorRenderer", "removePlacesMarkers , FloorId: " + floor.getId());
            shopsAdded = false;
            if (building.getMarkers() != null) {
                for (int i = 0; i < building.getMarkers().size(); i++)
                    building.getMarkers().get(i).c();
                building.setMarkers(null);
            }
        }

    }

    /**
     * Sets clearRequested first so drawFloor can tell that a clear happened; both the building's
     * stored layer and this renderer's layer get a() before the markers, labels and features are
     * removed.
     */
    public final void clearMap() {
        clearRequested = true;
        if (building != null) {
            Log.i("FloorRenderer", "clearMap : buildingId=" + building.getId() + ", floorId=" + floor.getId());
            if (building.getGeoJsonLayer() != null)
                building.getGeoJsonLayer().a();
            if (geoJsonLayer != null)
                geoJsonLayer.a();
            removeSmallSpaceMarkers();
            removePlacesLabels(smallSpaceLabels);
            removePlacesLabels(roomLabels);
            removePlaceMarkers(1, true);
            removeLabelMarkers(1, true);
            removeFeatures();
            if (gridMapRenderer != null)
                gridMapRenderer.clearMarkers();
            if (overlays != null) {
                for (int i = 0; i < overlays.size(); i++) {
                    overlays.get(i).clear();
                }
            }
            // Resetting this lets the next drawFloor draw the layer again instead of returning at
            // once.
            geoJsonDrawn = false;
        }

    }

    /**
     * Runs only while the floor is selected and shops are not yet added. Icons without a cached
     * descriptor are loaded through Picasso into a MarkerImageTarget that holds this renderer, the
     * space and its position. Cached descriptors become markers right away.
     */
    private void addShopsOnMap() {
        if (floor != null && floor.getObleLix() != null) {
            if (!shopsAdded && floorSelected) {
                shopsAdded = true;
                Log.i("SelectedFloor", floor.getName());
                ArrayList<SmallSpace> obleLix = floor.getObleLix();
                // The label list is built only the first time; after removePlacesLabels the same
                // entries are reused, with their markers cleared.
                if (smallSpaceLabels == null) {
                    smallSpaceLabels = new ArrayList<>();
                    ArrayList<SmallSpace> spaces = floor.getObleLix();
                    if (spaces != null) {
                        for (int i = 0; i < spaces.size(); i++) {
                            if (spaces.get(i) != null)
                                if (spaces.get(i).getCoordinates() != null) {
                                    LatLng l = new LatLng(spaces.get(i).getCoordinates().getLatitude(), spaces.get(i).getCoordinates().getLongitude());
                                    String name = spaces.get(i).getName();
                                    MapMarkerData mapMarkerData = new MapMarkerData();
                                    mapMarkerData.name = name;
                                    mapMarkerData.position = l;
                                    smallSpaceLabels.add(mapMarkerData);
                                }
                        }
                    }
                }
                if (obleLix != null) {
                    Log.i("FloorRenderer", "addPlacesMarkers , FloorId: " + floor.getId());
                    for (int i = 0; i < obleLix.size(); i++) {
                        if (obleLix.get(i) != null)
                            if (obleLix.get(i).getCoordinates() != null) {
                                LatLng l = new LatLng(obleLix.get(i).getCoordinates().getLatitude(), obleLix.get(i).getCoordinates().getLongitude());
                                SmallSpace space = obleLix.get(i);
                                // Each space has its own try block, so one failing space does not
                                // stop the remaining ones.
                                try {
                                    if (space.getMarkerBitmapDescriptor() == null) {
                                        String iconURL = space.getPinIconURL();
                                        Log.i("Picasso", "Downloading image for: " + space.getName());
                                        com.squareup.picasso.Target markerImageTarget = new MarkerImageTarget(this, space, l);
                                        com.squareup.picasso.Picasso.get().load(iconURL).into(markerImageTarget);
                                    } else {
                                        m_2 markerOptions = new m_2();
                                        markerOptions.d(l);
                                        markerOptions.d_3 = space.getMarkerBitmapDescriptor();
                                        l_2 marker = ((GoogleMapView) mapView).googleMap.a(markerOptions);
                                        if (marker != null) {
                                            // Kind 3 in MarkerTag marks small-space markers, while
                                            // place markers and room labels use 4; the marker is
                                            // kept both on the space and in the building's list
                                            // that removeSmallSpaceMarkers walks.
                                            marker.e(new MarkerTag(3, building, floor, space, null));

                                            space.setMarker(marker);
                                            if (building != null) {
                                                building.addItemMarker(marker);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Each call moves the staged load one step. For example, the first drawFloor(true) calls
     * renderMap and, with no theme yet, requestTheme and returns. A later call with the theme
     * present requests map data once, then small spaces once. Only after that does it clear and
     * draw. A call with false on an unselected renderer just clears the map.
     */
    public void drawFloor(boolean floorSelected) {
        try {
            if (geoJsonDrawn)
                return;
            Log.i("FloorRenderer", "Rendering Floor For FloorId: " + floor.getId());
            Log.i("Map Rendering", "Request to drawing GeoJson");
            // renderMap is called only on the first change from unselected to selected.
            if (floorSelected) {
                if (!this.floorSelected) {
                    floorCallback.renderMap(building, floor);
                    this.floorSelected = true;
                }
            }
            // Theme, map data and small spaces are requested first; drawing resumes once they arrive
            if (building.getTheme() == null) {
                Log.i("FloorRenderer", "Trying to get theme for floorId: " + floor.getId());
                MapItem mapItem = new MapItem(building, floor, building.getId(), floorIndex, floorSelected);
                floorCallback.requestTheme(mapItem);
                return;
            } else if (floor != null && floor.getGeoJsonString() == null) {
                if (!mapRequested) {
                    mapRequested = true;
                    Log.i("FloorRenderer", "Trying to get map for floorId: " + floor.getId());
                    MapItem mapItem = new MapItem(building, floor, building.getId(), floorIndex, floorSelected);
                    floorCallback.requestMap(mapItem);
                }


                return;
            } else if (floorSelected && building.isSupportShop() && building.getObleLix() == null && !obleLixRequested) {
                Log.i("FloorRenderer", "Trying to get small spaces for floorId: " + floor.getId());
                obleLixRequested = true;
                floorCallback.renderObleLix(building);
                return;
            }
            // Clears whatever was placed before redrawing; the flag reset that follows marks this
            // clear as done.
            clearMap();
            clearRequested = false;
            if (this.floorSelected) {
                Log.i("FloorRenderer", "drawMap : buildingId=" + building.getId() + ", floorId=" + floor.getId() + " , Floor is selected: " + this.floorSelected);
                if (geoJsonLayer != null) {
                    // Places are parsed from the layer only while the floor has none, so later
                    // redraws keep the existing Place objects and their markers.
                    if (building != null && floorSelected && floor != null && floor.getPlaces() == null)
                        floor.setPlaces(GeoJson.getPlaces(geoJsonLayer, building.getTheme(), building, floor));
                    if (features == null) {
                        features = GeoJson.addColorsToMarkers(geoJsonLayer, building.getTheme(), building.getId(), true);
                    }

                    Log.i("Map Rendering", "GeoJson is adding to map");
                    i.e.d.a.b.k_2 renderer = geoJsonLayer.a;
                    // Only a renderer of type o_2 is accepted; any other type throws
                    // UnsupportedOperationException, which the catch below logs.
                    if (!(renderer instanceof i.e.d.a.b.m.o_2))
                        throw new UnsupportedOperationException("Stored renderer is not a GeoJsonRenderer");
                    ((i.e.d.a.b.m.o_2) renderer).l();
                    // Set only after l() has run, so a failure before this point leaves drawFloor
                    // able to try again.
                    geoJsonDrawn = true;
                    Log.i("Map Rendering", "GeoJson added to map");
                    building.setGeoJsonLayer(geoJsonLayer);
                    // The layer is stored on the building so that clearMap can reach it through
                    // building.getGeoJsonLayer().
                    geoJsonLayer.b(new FeatureClickListener(this, building));

                    floor.getMaximumZIndex();
                    floorCallback.onMapDrawn();
                    if (floorSelected) {
                        // Room labels need the parsed places, which exist only after the parsing
                        // step above.
                        if (roomLabels == null) {
                            buildRoomLabels(floor.getPlaces());
                        }
                        this.floorSelected = true;
                        Log.i("FloorRenderer", "Floor is selected: " + this.floorSelected + " , FloorId: " + floor.getId());
                        // Uses the last ZoomFields received through update; before any zoom
                        // notification it is null and nothing is placed.
                        applyZoom(zoomFields);

                        if (settings != null && settings.isGridMapVisible())
                            if (gridMapRenderer != null)
                                gridMapRenderer.showPoints();
                        if (overlays != null)
                            for (int i = 0; i < overlays.size(); i++) {
                                overlays.get(i).draw();
                            }
                    }
                    building.setDrawingMap(false);
                } else {
                    Log.i("FloorRenderer", "GeoJsonLayer is null for floorId: " + floor.getId());
                    if (!layerGenerating) {
                        layerGenerating = true;
                        Log.i("Map Rendering", "Generating Layer is called");
                        // The thread gets the requested selection state; the early return leaves
                        // the clearRequested check below for the next call.
                        new Thread(new LayerGenerator(this, floorSelected)).start();
                    }
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // clearRequested is still set here only if an exception escaped after clearMap began and
        // before the reset above, so the partial drawing is cleared again.
        if (clearRequested) {
            clearMap();
        }
    }

    /**
     * A place without a type gets it from the theme by placeId and is skipped if the theme has
     * none. A marker is added only when the place has none, no icon is loading, its priority is at
     * most type (or invisible is true), and it is ungrouped, of the Grouping type, or invisible is
     * true. For example, with type 2, a priority-3 place is skipped.
     */
    public final void addPlaceMarkers(int type, boolean invisible) {
        try {
            if (floor != null && floor.getPlaces() != null) {
                for (int i = 0; i < floor.getPlaces().size(); i++) {
                    Place place = floor.getPlaces().get(i);
                    if (place != null) if (place.getPlaceType() == null) {
                        if (building.getTheme() == null || building.getTheme().getPlaceType(place.getPlaceId()) == null)
                            continue;
                        place.setPlaceType(building.getTheme().getPlaceType(place.getPlaceId()));
                    }
                    if (place != null && place.getMarker() == null && (!place.isRenderingIcon()) && (place.getPlaceType().getPriority() <= type || invisible)) {
                        if ((place.getGroupId() == null || invisible || place.getPlaceType().getName().equals("Grouping"))) {
                            // The normalized coordinates are not used; the raw values are passed on
                            Double lat = place.getLat();
                            Double lng = place.getLng();
                            if (lat == null || lng == null)
                                continue;
                            double latitude;
                            double longitude;
                            if (lng < -180.0D) {
                                longitude = -180.0D;
                            } else if (lng < 180.0D) {
                                longitude = lng;
                            } else {
                                longitude = lng == 180.0D ? 180.0D : (180.0D + (lng - 180.0D) % 360.0D) % 360.0D - 180.0D;
                            }
                            latitude = lat < -90.0D ? -90.0D : (lat > 90.0D ? 90.0D : lat);
                            // storeMarker is true, so the new marker is stored on the place and
                            // later remove calls can find it.
                            addPlaceMarker(place.getLat(), place.getLng(), place, true);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Labels a place only when it already has a marker, has no label yet, none is being rendered,
     * its priority is at most type (or invisible is true), and it has coordinates and a non-empty
     * room number.
     */
    public final void addRoomNumberLabels(final int type, boolean invisible) {
        try {
            if (floor != null && floor.getPlaces() != null) {
                for (int i = 0; i < floor.getPlaces().size(); i++) {
                    Place place = floor.getPlaces().get(i);
                    if (place == null)
                        continue;
                    if (place.getMarker() != null && place.getMarkerLabel() == null && (!place.isRenderingIconLabel()) && (place.getPlaceType().getPriority() <= type || invisible) && (place != null && (place.getLat() != null && place.getLng() != null) && (place.getRoomNumber() != null && !place.getRoomNumber().isEmpty()))) {
                        final LatLng latLng = new LatLng(place.getLat(), place.getLng());
                        String roomNumber = place.getRoomNumber();
                        addRoomLabel(place, roomNumber, latLng);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The label view is added invisible to labelLayer and turned into a marker bitmap 100 ms later
     * on the calling thread's looper. setRenderingIconLabel(true) keeps a second label from
     * starting while the first is still pending.
     */
    public final void addRoomLabel(final Place place, String text, final LatLng position) {
        try {
            if (place.getMarker() != null && place.getMarkerLabel() == null && (!place.isRenderingIconLabel())) {
                PlaceItemBinding binding = PlaceItemBinding.inflate(((Activity) activity).getLayoutInflater());
                final TextView textView = binding.text;
                textView.setText(text);
                textView.setVisibility(View.INVISIBLE);
                textView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

                labelLayer.addView(textView);
                place.setRenderingIconLabel(true);


                // The delayed task holds the place, the view and the position; if the place gains
                // a label in the meantime, it still creates another marker.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap = LabelBitmaps.toBitmap(textView);
                            m_2 markerOptions = new m_2();
                            markerOptions.d(position);
                            markerOptions.d_3 = h_2.n1(bitmap);
                            markerOptions.e = 0.5f;
                            markerOptions.f = 0.0f;
                            l_2 marker = ((GoogleMapView) mapView).googleMap.a(markerOptions);
                            place.setMarkerLabel(marker);
                            place.setShowingLabel(true);
                            labelLayer.removeView(textView);
                            place.setRenderingIconLabel(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always replaces the list. It keeps places whose placeId starts with ROOM or OFFICE, that no
     * small space on the floor shares, and that have a room number and coordinates. For example, a
     * ROOM place with the same placeId as a small space is left out, because the small space
     * already carries its own label.
     */
    public void buildRoomLabels(ArrayList<Place> places) {
        roomLabels = new ArrayList<>();
        if (places != null) {
            for (int i = 0; i < places.size(); i++) {
                if (places.get(i).getPlaceId() != null)
                    if (places.get(i).getPlaceId().startsWith("ROOM") || places.get(i).getPlaceId().startsWith("OFFICE")) {
                        boolean alreadyExistsInObleLix = false;
                        if (floor.getObleLix() != null) {
                            for (int j = 0; j < floor.getObleLix().size(); j++) {
                                if (floor.getObleLix().get(j).getPlaceId() != null)
                                    if (floor.getObleLix().get(j).getPlaceId().equals(places.get(i).getPlaceId())) {
                                        alreadyExistsInObleLix = true;
                                        break;
                                    }
                            }
                        }
                        if (!alreadyExistsInObleLix)
                            if (places.get(i).getRoomNumber() != null && places.get(i).getLat() != null && places.get(i).getLng() != null) {
                                LatLng l = new LatLng(places.get(i).getLat(), places.get(i).getLng());
                                String name = places.get(i).getRoomNumber();
                                if (name != null) {
                                    MapMarkerData mapMarkerData = new MapMarkerData();
                                    mapMarkerData.place = places.get(i);
                                    mapMarkerData.name = name;
                                    mapMarkerData.position = l;
                                    roomLabels.add(mapMarkerData);
                                }
                            }
                    }
            }
        }
    }

    /**
     * Acts only while the floor is selected. isHidden marks an entry whose label is still pending,
     * so a repeated call during the 100 ms delay does not add it twice.
     */
    public final void addPlacesLabels(final ArrayList<MapMarkerData> mapLabels) {
        if (floorSelected) {
            if (mapLabels == null || mapLabels.size() == 0)
                return;
            Log.i("FloorRenderer", "addPlacesLabels , FloorId: " + floor.getId());
            for (int i = 0; i < mapLabels.size(); i++) {
                final MapMarkerData mapMarkerData = mapLabels.get(i);
                if (mapMarkerData != null)
                    if (mapMarkerData.marker == null && (!mapMarkerData.isHidden)) {
                        String text = mapMarkerData.name;
                        final LatLng position = mapMarkerData.position;
                        PlaceItemBinding binding = PlaceItemBinding.inflate(((Activity) activity).getLayoutInflater());
                        final TextView textView = binding.text;
                        textView.setText(text);
                        textView.setVisibility(View.INVISIBLE);
                        textView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

                        labelLayer.addView(textView);
                        mapMarkerData.isHidden = true;


                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    Bitmap bitmap = LabelBitmaps.toBitmap(textView);
                                    m_2 markerOptions = new m_2();
                                    markerOptions.d(position);
                                    markerOptions.d_3 = h_2.n1(bitmap);
                                    markerOptions.e = 0.5f;
                                    markerOptions.f = 0.0f;
                                    l_2 marker = ((GoogleMapView) mapView).googleMap.a(markerOptions);
                                    // Only room labels carry a place, so only they get an info
                                    // window and a kind-4 MarkerTag; small-space labels get a
                                    // plain marker.
                                    if (mapMarkerData.place != null) {
                                        if (marker != null) {
                                            MapMarker mapMarker = new MapMarker();
                                            mapMarker.setInfoWindowView(new PlaceInfoWindow(activity, mapMarkerData.place));
                                            mapMarkerData.place.setMapMarker(mapMarker);
                                            marker.e(new MarkerTag(4, building, floor, mapMarkerData.place));
                                        }
                                    }
                                    mapMarkerData.marker = marker;
                                    mapMarkerData.isSelected = true;
                                    labelLayer.removeView(textView);
                                    mapMarkerData.isHidden = false;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 100);
                    }
            }
        }
    }

    /**
     * Works whether or not the floor is selected. It calls a() on any stored options and c() on
     * any marker, then clears both along with isSelected; isHidden is left as it is.
     */
    public final void removePlacesLabels(ArrayList<MapMarkerData> mapLabels) {
        if (mapLabels == null || mapLabels.size() == 0)
            return;
        Log.i("FloorRenderer", "removePlacesLabels , FloorId: " + floor.getId());
        for (int i = 0; i < mapLabels.size(); i++) {
            MapMarkerData mapMarkerData = mapLabels.get(i);
            if (mapMarkerData != null) {
                if (mapMarkerData.markerOptions != null)
                    mapMarkerData.markerOptions.a();
                if (mapMarkerData.marker != null) {
                    mapMarkerData.marker.c();
                }
                mapMarkerData.markerOptions = null;
                mapMarkerData.marker = null;
                mapMarkerData.isSelected = false;
            }
        }
    }

    /**
     * Returns without a marker when the place has no type or the type has no pin icon. An icon
     * that starts with http is downloaded through Picasso. Any other icon is looked up as a
     * bundled drawable by its lowercase name. When storeMarker is false, a marker is still created
     * but not stored on the place.
     */
    public final void addPlaceMarker(final Double latitude, final Double longitude, final Place place, final boolean storeMarker) {
        try {
            if (latitude != null && longitude != null) {
                PlaceType placeType = place.getPlaceType();
                if (placeType == null) return;
                if (placeType.getPinIcon() != null && !placeType.getPinIcon().isEmpty()) {
                    Bitmap bitmap = null;
                    if (placeType.getPinIcon().startsWith("http")) {
                        String pinIcon = placeType.getPinIcon();
                        if (storeMarker)
                            place.setRenderingIcon(true);

                        com.squareup.picasso.Picasso.get().load(pinIcon).into(new com.squareup.picasso.Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom loadedFrom) {
                                m_2 markerOptions = new m_2();
                                markerOptions.d(new LatLng(latitude, longitude));
                                // The marker and its info window are created only in
                                // onBitmapLoaded; on failure the place is left without a marker,
                                // so a later zoom pass can try again.
                                markerOptions.d_3 = h_2.n1(bitmap);


                                l_2 marker = ((GoogleMapView) mapView).googleMap.a(markerOptions);

                                MapMarker mapMarker = new MapMarker();
                                mapMarker.setInfoWindowView(new PlaceInfoWindow(activity, place));
                                place.setMapMarker(mapMarker);
                                if (marker != null)
                                    marker.e(new MarkerTag(4, building, floor, place));
                                if (storeMarker) {
                                    place.setMarker(marker);
                                    place.setRenderingIcon(false);
                                }
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                if (storeMarker)
                                    place.setRenderingIcon(false);
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }

                        });
                    } else {
                        String icon = placeType.getPinIcon().toLowerCase(Locale.ROOT);
                        Integer iconID = MapUtilities.getPinIcon(icon);
                        Integer[] iconSizes = MapUtilities.getPinIconSize(icon);
                        // An icon name that MapUtilities cannot resolve means no marker; a size
                        // entry that is missing or not exactly two values falls back to 55 by 55
                        // pixels.
                        if (iconID == null) return;
                        if (iconSizes == null || iconSizes.length != 2) {
                            iconSizes = new Integer[]{55, 55};
                        }
                        Drawable image = activity.getResources().getDrawable(iconID);
                        // A drawable that is not a BitmapDrawable throws ClassCastException here,
                        // which the outer catch logs.
                        bitmap = ((BitmapDrawable) image).getBitmap();
                        bitmap = Bitmap.createScaledBitmap(bitmap, iconSizes[0], iconSizes[1], false);
                        m_2 markerOptions = new m_2();
                        markerOptions.d(new LatLng(latitude, longitude));
                        markerOptions.d_3 = h_2.n1(bitmap);


                        l_2 marker = ((GoogleMapView) mapView).googleMap.a(markerOptions);

                        MapMarker mapMarker = new MapMarker();
                        mapMarker.setInfoWindowView(new PlaceInfoWindow(activity, place));
                        place.setMapMarker(mapMarker);
                        if (marker != null)
                            marker.e(new MarkerTag(4, building, floor, place));
                        if (storeMarker) {
                            place.setMarker(marker);
                            place.setRenderingIcon(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
