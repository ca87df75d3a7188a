/*
 * Manages how one building appears on the map as the zoom level and the set of visible buildings
 * change: a pin, a text label, a footprint outline, or its floor plans. Events arrive through
 * update(), are applied by applyZoom, onVisibleBuildings and applyVisibleRegions, and zoom and
 * floor-selection data are passed on to the floor renderers that createFloorRenderer registered as
 * observers. Pin and label each carry shown and loading flags plus a hidden or cancelled flag, so
 * repeated show calls do nothing and a load that finishes after a clear drops its result. Floor
 * renderers call back through FloorCallback, which casts the listener to BuildingDeselectListener
 * to reach the fragment's theme, map loading and selection state.
 */
package app.map.overlay;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.R;
import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;
import com.aldelia.maplibrary.ui.map.MapItem;
import com.aldelia.maplibrary.ui.mappage.MapFragment;
import com.aldelia.maplibrary.ui.mappage.MapFragmentEventListener;
import com.aldelia.maplibrary.ui.mappage.ZoomFields;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;
import com.aldelia.maplibrary.ui.mapview.MapView;
import com.aldelia.maplibrary.ui.utilities.Settings;

import app.mapdata.BuildingZoomData;
import app.mapdata.LabelBitmaps;
import app.mapdata.MapMarkerData;
import app.ui.binding.PlaceItemBinding;
import i.e.a.b.h.b.h_2;
import i.e.a.b.j.l.l_2;
import i.e.a.b.j.l.m_2;
import i.e.a.b.j.l.o_2;
import i.e.a.b.j.l.p_2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.Observable;
import java.util.Observer;

public class BuildingRenderer extends Observable implements Observer {
    public Building building;
    public Activity activity;
    public RelativeLayout container;
    /**
     * Name, position, marker and hidden/selected flags of the building label, shared between
     * showLabel's delayed task and clearLabel.
     */
    public MapMarkerData labelState;

    public boolean labelShown=false;
    public boolean pinShown=false;
    public boolean pinLoading=false;
    /**
     * Set by clearPin and reset by showPin; a pin load that completes while it is true discards
     * its marker instead of keeping it.
     */
    public boolean pinHidden=false;
    public boolean labelLoading=false;
    /**
     * Set by clearLabel and reset by showLabel; a pending label task checks it before adding its
     * marker.
     */
    public boolean labelCancelled=false;
    /**
     * Keeps the Picasso Target of the latest icon load reachable until its callback runs, since
     * Picasso holds targets only weakly; showPin's callback sets it back to null.
     */
    public Target target;
    public RendererListener listener;
    public MapView mapView;
    /**
     * True while the selected floor's plan is drawn instead of pin, label and footprint; set in
     * applyVisibleRegions and reset by clearMap and by the zoom handlers.
     */
    public boolean floorsRendered=false;
    public boolean footprintShown=false;
    public boolean buildingSelected = false;
    public Settings settings;

    /**
     * Callback handed to the floor renderers of this building.
     */
    class FloorCallback implements MarkerSpec {
        /**
         * Filled from the renderer's listener on every getRendererCallback call, so it reflects
         * the listener at the moment of that call.
         */
        public RendererListener buildingDeselectListener;

        BuildingRenderer getBuildingRenderer() {
            return BuildingRenderer.this;
        }

        /** This callback, carrying the building's deselect listener. */
        @Override
        public FloorCallback getRendererCallback() {
            buildingDeselectListener = BuildingRenderer.this.listener;
            return this;
        }

        /**
         * The building has no theme: it takes the fragment's (from the theme asset) and the floor
         * is drawn again. Without a theme nothing more happens.
         */
        @Override
        public void requestTheme(MapItem mapItem) {
            BuildingDeselectListener deselectListener = (BuildingDeselectListener) BuildingRenderer.this.listener;
            // The fragment's theme wins; loadTheme() is consulted only when it is null.
            com.aldelia.maplibrary.data.entities.map.Theme theme = deselectListener.mapFragment.theme != null ? deselectListener.mapFragment.theme : deselectListener.mapFragment.loadTheme();
            // Needs a theme, a floor and that floor's renderer; the floor is then redrawn with
            // mapItem.deselected passed to drawFloor.
            if (theme != null && mapItem.getFloor() != null && mapItem.getFloor().getFloorRenderer() != null) {
                building.setTheme(theme);
                mapItem.getFloor().getFloorRenderer().drawFloor(mapItem.deselected);
            }
        }

        /** The floor's GeoJSON: from the map library's server, or else asked of the host. */
        @Override
        public void requestMap(MapItem mapItem) {
            BuildingDeselectListener deselectListener = (BuildingDeselectListener) BuildingRenderer.this.listener;
            // Library maps need settings present and enabled; otherwise the host listener, if set,
            // is asked, and with neither nothing is requested.
            if (deselectListener.mapFragment.settings != null && deselectListener.mapFragment.settings.isUseLibraryMaps()) {
                deselectListener.mapFragment.mapViewModel.loadPhysicalMap(mapItem);
            } else if (deselectListener.mapFragment.eventListener != null) {
                deselectListener.mapFragment.eventListener.getGeoJson(mapItem);
            }
        }

        /**
         * Marks this building selected and pushes the choice into the fragment in a fixed order:
         * the floor-change listener, campus state, the pending flag, the floor list and content
         * view, and last the host's listener.
         */
        @Override
        public void onBuildingSelected(Building building, Floor floor) {
            BuildingRenderer renderer = BuildingRenderer.this;
            renderer.buildingSelected = true;
            BuildingDeselectListener deselectListener = (BuildingDeselectListener) renderer.listener;
            if (deselectListener.mapFragment.floorChangeListener != null && floor != null
                    && floor.getFloorRenderer() != null) {
                // Index wins over number: index null and number 3 gives 3; both null gives 0.
                int floorNumber = floor.getIndex() != null ? floor.getIndex().intValue()
                        : floor.getNumber() != null ? floor.getNumber().intValue() : 0;
                deselectListener.mapFragment.floorChangeListener.onFloorChanged(floorNumber);
            }
            deselectListener.mapFragment.campusMapState.selectFloor(building, floor);
            MapFragment.setFloorSelectionPending(deselectListener.mapFragment, true);
            deselectListener.mapFragment.showBuildingFloors(building, building.getSelectedFloorIndex());
            deselectListener.mapFragment.binding.content.root.setVisibility(View.VISIBLE);
            MapFragmentEventListener eventListener = deselectListener.mapFragment.eventListener;
            if (eventListener != null) {
                eventListener.onBuildingSelected(building, floor);
            }
        }

        @Override
        public void onObleLixRequested(Building building) {
            BuildingDeselectListener deselectListener = (BuildingDeselectListener) BuildingRenderer.this.listener;
            // Builds a MapItem for the currently selected floor; the selected index must lie
            // inside the floor list and the fragment's eventListener must be set.
            MapItem item = new MapItem(building, building.getFloors().get(building.getSelectedFloorIndex()),
                    building.getId(), building.getSelectedFloorIndex(), true);
            deselectListener.mapFragment.eventListener.getObleLix(item);
        }
    }

    /**
     * Fills label data from the building and gives each non-null floor of a mapped building a
     * renderer.
     */
    public BuildingRenderer(Activity activity,RelativeLayout container,Building building,
                            MapView mapView,Settings settings,
                            RendererListener listener){
        this.activity = activity;
        this.building = building;
        this.mapView = mapView;
        this.listener = listener;
        this.container = container;
        this.settings = settings;
        this.labelState = new MapMarkerData();
        labelState.name = building.getName();
        // Without a centre coordinate the label position stays null.
        if(building.getCenterCoordinate()!=null)
        {   labelState.position = new LatLng(building.getCenterCoordinate().getLatitude(),
                building.getCenterCoordinate().getLongitude());
        }
        if(building!=null && building.getFloors()!=null) {
            for (int i = 0; i < building.getFloors().size(); i++) {
                if (building.hasMap() && building.getFloors().get(i)!=null){
                    // Existing floor renderers are kept; only missing ones are created, and each
                    // new one subscribes to this renderer's updates.
                    if(building.getFloors().get(i).getFloorRenderer()==null){
                        building.getFloors().get(i).setFloorRenderer(createFloorRenderer(building.getFloors().get(i),i));
                    }
                }

            }
        }
    }

    /**
     * Adds a marker at coordinate tagged with tag and reports it to callback, or reports null when
     * the map, coordinate or icon is missing or no marker comes back.
     */
    public void loadMarker(final Activity activity, final MapView mapView,
                            final Object tag, String url,
                            final Coordinate coordinate,
                            final MarkerCallback callback) {
        // mapView must be a GoogleMapView; any other MapView makes this cast throw
        // ClassCastException.
        if(mapView!=null && (((GoogleMapView)mapView).googleMap!=null && coordinate !=null)){
            // A null or empty url selects the bundled default_marker drawable, added right away
            // without a network load.
            if (url == null || url.equals("")) {
                final m_2 markerOptions = new m_2();
                markerOptions.d(new LatLng(coordinate.getLatitude(),
                        coordinate.getLongitude()));
                Bitmap pinImage = ((BitmapDrawable)activity.getResources().getDrawable(R.drawable.default_marker)).getBitmap();
                // Fixed at 75 by 100 pixels, independent of screen density.
                pinImage = Bitmap.createScaledBitmap(pinImage,75, 100, false);
                markerOptions.d_3 = h_2.n1(pinImage);

                final l_2 marker = ((GoogleMapView)mapView).googleMap.a(markerOptions);
                if(marker!=null){
                    marker.e(tag);
                    if(callback!=null)callback.onMarkerReady(marker);
                }
                else{
                    if(callback!=null)callback.onMarkerReady(null);
                }
            }else {
                // Replaces any earlier target, so only the latest load is held here.
                this.target = new Target(){
                    @Override
                    public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                        int size = (int) LabelBitmaps.dpToPx(activity, 28.0F);
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        // Width is fixed at 28 dp and height keeps the aspect ratio in integer
                        // arithmetic: with size 84 and a 200 by 300 bitmap, height is 84 * 300 /
                        // 200 = 126.
                        height = size * height / width;
                        Bitmap markerImage = Bitmap.createScaledBitmap(bitmap,size, height, false);
                        m_2 markerOptions = new m_2();
                        markerOptions.d((new LatLng(coordinate.getLatitude(),
                                coordinate.getLongitude())));
                        markerOptions.d_3 = h_2.n1(markerImage);

                        l_2 marker = ((GoogleMapView)mapView).googleMap.a(markerOptions);
                        if(marker!=null){
                            marker.e(tag);
                            if(callback!=null)callback.onMarkerReady(marker);
                        }
                        else{
                            if(callback!=null)callback.onMarkerReady(null);
                        }
                    }
                    // Reports a failed icon load
                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        // The callback still runs, with null, so callers can reset their loading
                        // flags.
                        if(callback!=null) callback.onMarkerReady(null);
                    }
                    // No placeholder marker appears while the icon loads.
                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                };
                Picasso.get()
                        .load(url)
                        .into(target);
            }
        }
        else{
            // Also reached when mapView, its map or the coordinate is null, so a caller waiting on
            // the callback can still reset its loading flag.
            if(callback!=null) callback.onMarkerReady(null);
        }

    }

    /**
     * Draws the outline at most once per footprintShown cycle; it does nothing when settings hide
     * footprints or the building has no map.
     */
    public void drawFootprint() {
        if(!footprintShown && settings.isBuildingFootprintVisible()
                && building.hasMap()){
            if(building.getFootprint()!=null){
                p_2 options = new p_2();
                for (int i = 0; i < building.getFootprint().size(); i++) {
                    // Only two-element points are used, others skipped. An entry ["-73.58",
                    // "45.50"] becomes LatLng(45.50, -73.58); a non-numeric value throws
                    // NumberFormatException out of this method.
                    if(building.getFootprint().get(i).size()==2) {
                        // Footprint points are stored as [longitude, latitude]
                        LatLng point = new LatLng(
                                Double.parseDouble(building.getFootprint().get(i).get(1)),
                                Double.parseDouble(building.getFootprint().get(i).get(0)));
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(point, "point must not be null.");
                        options.a.add(point);
                    }
                }
                options.d = Color.parseColor("#1d1d1d");
                options.c = 2.0F;
                options.e = Color.parseColor("#72c3d6");
                // The polygon returned by googleMap is stored on the building so clearFootprint
                // can find it later.
                o_2 polygon = ((GoogleMapView)mapView).googleMap.b(options);
                building.setFootPrintPolygon(polygon);
            }

            // Set even without footprint data, so such a building is not checked again until
            // clearFootprint resets the flag.
            footprintShown = true;
        }
    }
    /**
     * Each floor renderer gets its own FloorCallback and is registered as an observer, which is
     * how update() reaches it with zoom and floor-selection data.
     */
    public FloorRenderer createFloorRenderer(final Floor floor,int floorIndex) {
        FloorRenderer floorRenderer = new FloorRenderer(
                building,
                floor,
                floorIndex,
                mapView,
                activity,container,
                settings, new FloorCallback());
        this.addObserver(floorRenderer);
        return floorRenderer;
    }

    /**
     * Builds the label as a TextView, turns it into a bitmap after a short delay and adds that
     * bitmap as a marker at labelState.position.
     */
    public void showLabel() {
        // Reset here so an earlier clearLabel does not block this new label.
        labelCancelled = false;
        // labelShown and labelLoading stop repeated calls from stacking labels; hidden settings
        // skip the label entirely.
        if(!labelShown && !labelLoading && settings.isBuildingLabelVisible()){
            labelLoading = true;
            final String name = labelState.name;
            final LatLng position = labelState.position;
            TextView label = PlaceItemBinding.inflate(activity.getLayoutInflater()).text;
            label.setText(name);
            label.setVisibility(View.INVISIBLE);
            label.setMaxLines(2);
            label.setEllipsize(TextUtils.TruncateAt.END);
            // 250 pixels wide, at most two lines ending in an ellipsis, centred.
            label.setLayoutParams(new RelativeLayout.LayoutParams(250, RelativeLayout.LayoutParams.WRAP_CONTENT));
            label.setGravity(Gravity.CENTER);
            // Added invisibly so the view has a parent; the delayed task removes it again on
            // success and on failure.
            container.addView(label);
            // Marks a label awaiting its marker; clearLabel sets it back to false, so a task that
            // runs after a clear adds nothing.
            labelState.isHidden = true;
            // The no-argument Handler binds to the calling thread's Looper, so showLabel must run
            // on a thread that has one, such as the main thread; the task runs there after 100 ms.
            final TextView finalLabel = label;
            // The label is laid out first, then drawn into a bitmap for the marker
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (labelState.isHidden) {
                            m_2 markerOptions = new m_2();
                            markerOptions.d(position);
                            Bitmap labelImage = LabelBitmaps.getViewBitmap(finalLabel);
                            markerOptions.d_3 = h_2.n1(
                                    labelImage);
                            markerOptions.e = (0.5f);
                            markerOptions.f = (0f);
                            // Checked again at run time, because a clearLabel during the 100 ms
                            // wait sets labelCancelled.
                            if (!labelCancelled) {
                                labelShown = true;
                                l_2 marker = ((GoogleMapView) mapView).googleMap.a(markerOptions);
                                labelState.marker = marker;
                                labelState.isSelected = true;
                            }

                        }
                        // Reached whether or not a marker was added, so the helper view leaves the
                        // container and a later showLabel can start.
                        container.removeView(finalLabel);
                        labelLoading = false;
                    } catch (Exception e) {
                        // On any failure the view is still removed and labelLoading freed; the
                        // label stays unshown.
                        e.printStackTrace();
                        container.removeView(finalLabel);
                        labelLoading = false;
                    }
                }
            }, 100);
        }
    }

    /**
     * With no buildings visible, a selected building is deselected; otherwise zoom is reapplied
     * when this building is in the list.
     */
    public void onVisibleBuildings(BuildingZoomData data) {
        if(data!=null&& data.buildings!=null){
            // Floors are cleared and the listener told before zoom is reapplied with isFromZoom
            // true. buildingSelected is reset first, so the onVisibleBuildings call that applyZoom
            // makes again finds nothing to do and the round trip stops.
            if(data.buildings.size()==0 && buildingSelected) {
                buildingSelected = false;
                clearMap(building);
                ((BuildingDeselectListener) listener).onBuildingDeselected(building);
                if(data.zoomFields!=null) {
                    applyZoom(data.zoomFields, true);
                }
            }
            else if(data.buildings.size()==1){
                // isFromZoom false keeps applyZoom from calling back into this method.
                if(data.buildings.get(0).getId().equals(building.getId())){
                    if(data.zoomFields!=null) {
                        applyZoom(data.zoomFields, false);
                    }
                }
            }
            else{
                // Covers two or more buildings, and also an empty list when this building is not
                // selected, where the loop runs zero times.
                for (int i = 0; i < data.buildings.size(); i++) {
                    if(data.zoomFields!=null) {
                        if (data.buildings.get(i).getId().equals(building.getId())) {
                            applyZoom(data.zoomFields, false);
                        }
                    }
                }

            }

        }
    }

    /**
     * Chooses between the floor plan and the pin, label and footprint set at zoom 6 and above. For
     * a mapped building, zoomData and its building list must be non-null and the selected floor
     * index valid. Example: priority 3 gets footprint and pin but no label, and with renderFloors
     * false an existing label is cleared.
     */
    public void applyVisibleRegions(BuildingZoomData zoomData,boolean renderFloors) {
        if(building.hasMap()) {
            if (zoomData.buildings.size() == 1) {
                if (zoomData.buildings.get(0).getId().equals(building.getId())) {
                    // Floors already drawn: nothing to redo.
                    if (floorsRendered) {
                        return;
                    } else {
                        // The lone visible building switches to its floor plan only when rendering
                        // is enabled, replacing footprint, label and pin and becoming selected;
                        // otherwise it falls through to the marker set.
                        if(building.isRenderingEnabled()) {
                            clearFootprint();
                            clearLabel();
                            clearPin();
                            showFloor(building.getFloors().get(building.getSelectedFloorIndex()), building.getSelectedFloorIndex(), true);
                            buildingSelected = true;
                            floorsRendered = true;
                            return;
                        }
                        drawFootprint();
                        if(building.getPriority()<=5)
                            showPin();
                        if(building.getPriority()<=2)
                            showLabel();
                        // renderFloors true (zoom 7 and up) returns before the priority check, so
                        // a label already shown for priority 3 to 5 stays.
                        if(renderFloors)return;
                        if(building.getPriority()>2 ){
                            clearLabel();
                            return;
                        }
                    }
                } else {
                    // Another building is the only one visible: this one's floors, pin, selection
                    // and footprint are reset, then footprint, pin and label redrawn by priority.
                    if (floorsRendered) {
                        resetFloors();
                    }
                    drawFootprint();
                    if(building.getPriority()<=5)
                        showPin();
                    if(building.getPriority()<=2)
                        showLabel();
                    if(renderFloors)return;
                    if(building.getPriority()>2 ){
                        clearLabel();
                        return;
                    }
                }
            }
            else{
                // Two or more buildings, or none: drawn floors stay as they are; otherwise the
                // same marker set applies.
                if (floorsRendered) {
                    return;
                } else {
                    drawFootprint();
                    if(building.getPriority()<=5)
                        showPin();
                    if(building.getPriority()<=2)
                        showLabel();
                    if(renderFloors)return;
                    if(building.getPriority()>2 ){
                        clearLabel();
                        return;
                    }

                }
            }
        }
        else {
            // Buildings without a map get pin and label by priority whatever is visible;
            // drawFootprint returns at once for them.
            drawFootprint();
            if(building.getPriority()<=5)
                showPin();
            if(building.getPriority()<=2)
                showLabel();
            if(renderFloors)return;
            if(building.getPriority()>2 ){
                clearLabel();
                return;
            }
        }

    }

    /**
     * Undraws every floor of the given building, unselects each floor renderer, then marks floors
     * as not rendered.
     */
    public void clearMap(Building building){
        try{
            if(building!=null) {
                if (building.getGeoJsonLayer() != null) {
                    building.getGeoJsonLayer().a();
                }
                Log.i(BuildingRenderer.class.getSimpleName(),"clearMap : mallId=" + building.getId() + ", floorIndex=" + building.getSelectedFloorIndex());
                for (int i = 0; i < building.getFloors().size(); i++) {
                    if (building.getFloors().get(i)!=null
                            && building.getFloors().get(i).getFloorRenderer() != null) {

                        building.getFloors().get(i).getFloorRenderer().clearMap();
                        building.getFloors().get(i).getFloorRenderer().floorSelected = false;
                    }
                }
                floorsRendered = false;
            }

        }
        catch (Exception e){
            // A failure part-way is only printed, and floorsRendered keeps its old value.
            e.printStackTrace();
        }
    }

    /**
     * Ensures the floor has a renderer and draws it, then requests a grid map when settings show
     * grids and the building has none yet, from the library view model or the host listener.
     */
    public void showFloor(Floor floor,int floorIndex,boolean fullRender){
        try {
            if (building.hasMap()) {
                if (floor != null) {
                    if (floor.getFloorRenderer() == null) {
                        floor.setFloorRenderer(createFloorRenderer(floor, floorIndex));
                    }
                    // With selected index 2, showFloor(floor, 1, ...) creates floor 1's renderer
                    // but draws nothing.
                    if(floorIndex == building.getSelectedFloorIndex()){
                        floor.getFloorRenderer().drawFloor(fullRender);
                    }
                    if (settings != null) {
                        // Requested again on every call until a grid map is set on the building.
                        if (settings.isGridMapVisible() && building.getGridMap() == null) {
                            MapItem item = new MapItem(building, floor,building.getId(),floorIndex,fullRender);
                            BuildingDeselectListener deselectListener = (BuildingDeselectListener) listener;
                            if (deselectListener.mapFragment.settings.isUseLibraryMaps()) {
                                deselectListener.mapFragment.mapViewModel.loadGridMap(item);
                            } else {
                                deselectListener.mapFragment.eventListener.getGridMap(item);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Errors, including a listener that is not a BuildingDeselectListener, are printed and
            // the call ends.
            e.printStackTrace();

        }

    }

    /**
     * Below index 4 everything is removed and the building deselected; at 4 only priority 1 or
     * less keeps a pin; at 5 priority 2 or less gets a pin, 1 or less a label, plus the footprint;
     * 6 and above go through applyVisibleRegions.
     */
    public void applyZoom(ZoomFields data, boolean isFromZoom) {
        if(data!=null){
            ZoomFields zoomFields = data;
            if(zoomFields.getNewZoomIndex()<4) {
                if(floorsRendered){
                    clearMap(building);
                    floorsRendered=false;
                }
                clearPin();
                if(buildingSelected) {
                    buildingSelected = false;
                    ((BuildingDeselectListener) listener).onBuildingDeselected(building);
                }
                clearFootprint();
            }else if(zoomFields.getNewZoomIndex()==4){
                if(floorsRendered){
                    clearMap(building);
                    floorsRendered=false;
                }
                // Priority 1 keeps its pin at index 4; priority 2 loses it, and with it the label.
                if(building.getPriority()<=1)
                    showPin();
                if(building.getPriority()>1)
                    clearPin();
                if(buildingSelected) {
                    buildingSelected = false;
                    ((BuildingDeselectListener) listener).onBuildingDeselected(building);
                }
                clearLabel();
                clearFootprint();
            }else if(zoomFields.getNewZoomIndex()==5){
                // At index 5 the deselect happens only when floors were drawn, unlike index 4 and
                // below.
                if(floorsRendered){
                    clearMap(building);
                    floorsRendered=false;
                    buildingSelected = false;
                    ((BuildingDeselectListener) listener).onBuildingDeselected(building);
                }
                if(building.getPriority()<=2)
                    showPin();
                if(building.getPriority()>2)
                    clearPin();

                if(building.getPriority()<=1)
                    showLabel();
                if(building.getPriority()>1)
                    clearLabel();

                drawFootprint();
            }
            else if(zoomFields.getNewZoomIndex()==6){
                applyVisibleRegions(zoomFields.getVisibleRegions(),false);
            }
            else if(zoomFields.getNewZoomIndex()>=7){
                applyVisibleRegions(zoomFields.getVisibleRegions(),true);

                // At 7 and above, unless floors are drawn, every building of priority 5 or less
                // gets a label, widening the 2-or-less rule of applyVisibleRegions.
                if(!floorsRendered && building.getPriority()<=5){
                    showLabel();
                }
            }
            // Only zoom-driven calls go on to onVisibleBuildings; that method passes isFromZoom
            // false or resets buildingSelected first, which ends the round trip.
            if(zoomFields.getVisibleRegions()!=null && isFromZoom) {
                onVisibleBuildings(zoomFields.getVisibleRegions());
            }

        }
    }



    /**
     * Starts a pin load unless one is shown or loading; resetting pinHidden lets this load keep
     * its marker.
     */
    public void showPin() {
        pinHidden = false;
        if(!pinShown && !pinLoading){
            pinLoading = true;

            // A leftover marker on the building is passed to c() and unset before the new one
            // loads.
            if(building.getMarker()!=null){
                building.getMarker().c();
                building.setMarker(null);
            }

            final MarkerTag tag = new MarkerTag(1,building,null,null,null);
            loadMarker(activity,mapView, tag,building.getPinIconUrl(),
                    building.getCenterCoordinate(), new MarkerCallback() {
                        @Override
                        public void onMarkerReady(l_2 marker) {
                            // A clearPin during the load sets pinHidden, so the arriving marker
                            // goes to c() and is not stored; a null marker leaves pinShown false
                            // so a later showPin tries again.
                            if(marker!=null){
                                if(!pinHidden) {
                                    pinShown = true;
                                    building.setMarker(marker);
                                }
                                else{
                                    marker.c();
                                    building.setMarker(null);
                                }
                            }
                            else{
                                pinShown = false;
                            }
                            // Drops the reference to the Picasso target now that the load has
                            // reported.
                            target = null;
                            pinLoading = false;
                        }
                    });

        }
    }

    /**
     * Same teardown as applyZoom below index 4: floors, pin with its label, selection and
     * footprint.
     */
    public void resetFloors() {
        if(floorsRendered){
            clearMap(building);
            floorsRendered=false;
        }
        clearPin();
        if(buildingSelected) {
            buildingSelected = false;
            ((BuildingDeselectListener) listener).onBuildingDeselected(building);
        }
        clearFootprint();
    }
    /**
     * Acts only when footprintShown is set, handling both the polygon from drawFootprint and any
     * footprint layer the building holds.
     */
    public void clearFootprint() {
        if(footprintShown) {
            if(building.getFootPrintPolygon()!=null) {
                building.getFootPrintPolygon().a();
                building.setFootPrintPolygon(null);
            }
            if(building.getFootprintLayer()!=null){
                building.getFootprintLayer().a();
                building.setFootprintLayer(null);
            }
            footprintShown = false;
        }
    }

    /**
     * Works with no label present: null parts are skipped and every flag reset. labelCancelled
     * stays true until the next showLabel, stopping a pending label task from adding its marker.
     */
    public void clearLabel() {
        labelCancelled = true;

        if(labelState.markerOptions!=null) {
            labelState.markerOptions.a();
        }
        if(labelState.marker!=null) {
            labelState.marker.c();
        }
        labelState.markerOptions = null;
        labelState.marker = null;
        labelState.isSelected = false;
        labelState.isHidden = false;
        labelShown=false ;
    }

    public void clearPin() {
        // Makes an in-flight showPin load discard its marker; the label is cleared along with the
        // pin.
        pinHidden = true;
        if(building.getMarker()!=null){
            building.getMarker().c();
            building.setMarker(null);
        }
        pinShown = false;
        clearLabel();
    }

    /**
     * Handles only notifications from a ZoomController. ZoomFields are applied with isFromZoom
     * true and FloorSelection updates the selection flags; both are then passed to the floor
     * renderers. BuildingZoomData is handled here without forwarding, and other data is ignored.
     */
    @Override
    public void update(Observable changed, Object data){
        if (changed instanceof ZoomController) {
            if(data instanceof ZoomFields){
                applyZoom((ZoomFields)data,true);
            }
            else if(data instanceof BuildingZoomData){
                onVisibleBuildings((BuildingZoomData)data);
                return;
            }
            else if(data instanceof FloorSelection){
                FloorSelection floorSelection = (FloorSelection)data;
                // A selection of another building, or with no building, unselects this one and
                // marks floors not rendered without clearing them.
                if(floorSelection!=null && floorSelection.building!=null && floorSelection.building.getId().equals(building.getId()))
                    buildingSelected = true;
                else {
                    if(buildingSelected) {
                        floorsRendered = false;
                        buildingSelected = false;
                    }
                }
            }
            else {
                return;
            }

            // java.util.Observable sends nothing unless setChanged is called before
            // notifyObservers.
            setChanged();
            notifyObservers(data);
        }
    }

}
