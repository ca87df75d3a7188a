package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import i.e.a.b.h.g.r_2;
import i.e.a.b.j.g;
import i.e.a.b.j.j_2;
import i.e.a.b.j.l.Polygon;
import i.e.a.b.j.l.PolygonOptions;
import i.e.a.b.j.l.Polyline;
import i.e.a.b.j.l.PolylineOptions;
import i.e.a.b.j.l.a0;
import i.e.a.b.j.l.c;
import i.e.a.b.j.l.i_2;
import i.e.a.b.j.l.l_2;
import i.e.a.b.j.l.o_2;
import i.e.a.b.j.l.q_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play services maps' GoogleMap (Google Maps renders through Play services, which
 * does not run here). Nothing is drawn: the map keeps every marker, polyline, polygon and ground
 * overlay it was given, the camera (target, zoom, last update), the style, the flags and every
 * listener, answers the visible bounds from the camera and the view size, fires the camera
 * listeners after each camera move (posted on the main looper), and lets a test fire a marker,
 * info-window or map click. The objects it makes are the renamed subclasses (l_2, q_2, o_2, i_2
 * ...) so they answer to both spellings the app uses.
 */
public class GoogleMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private static final float MIN_ZOOM = 2.0F;
    private static final float MAX_ZOOM = 21.0F;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<GroundOverlay> groundOverlays = new ArrayList<>();

    private LatLng target = new LatLng(0.0D, 0.0D);
    private float zoom = MIN_ZOOM;
    private CameraUpdate lastCameraUpdate;
    private boolean lastCameraUpdateAnimated;
    private int cameraMoves;

    private int viewWidthPx = 320;
    private int viewHeightPx = 470;
    private float density = 1.0F;

    private final UiSettings uiSettings = new j_2();
    private MapStyleOptions mapStyle;
    private boolean myLocationEnabled;
    private boolean indoorEnabled = true;
    private boolean buildingsEnabled = true;

    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnInfoWindowLongClickListener onInfoWindowLongClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraMoveCanceledListener onCameraMoveCanceledListener;

    private Marker shownInfoWindowMarker;
    private View infoWindowView;

    // --- objects on the map

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new l_2(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new q_2(this, options);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new o_2(this, options);
        polygons.add(polygon);
        return polygon;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new i_2(new r_2(this, options));
        groundOverlays.add(overlay);
        return overlay;
    }

    /** Removes every marker, polyline, polygon and ground overlay. */
    public void clear() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
        for (Polyline polyline : new ArrayList<>(polylines)) {
            polyline.remove();
        }
        for (Polygon polygon : new ArrayList<>(polygons)) {
            polygon.remove();
        }
        for (GroundOverlay overlay : new ArrayList<>(groundOverlays)) {
            overlay.remove();
        }
    }

    /** Called by a marker when it is removed. */
    public void onMarkerRemoved(Marker marker) {
        markers.remove(marker);
        if (shownInfoWindowMarker == marker) {
            shownInfoWindowMarker = null;
            infoWindowView = null;
        }
    }

    /** Called by a polyline when it is removed. */
    public void onPolylineRemoved(Polyline polyline) {
        polylines.remove(polyline);
    }

    /** Called by a polygon when it is removed. */
    public void onPolygonRemoved(Polygon polygon) {
        polygons.remove(polygon);
    }

    /** Called by a ground overlay's internal object when it is removed. */
    public void onGroundOverlayRemoved(r_2 delegate) {
        groundOverlays.remove(new GroundOverlay(delegate));
    }

    /** The markers now on the map, oldest first (not in the real class). */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** The polylines now on the map, oldest first (not in the real class). */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    /** The polygons now on the map, oldest first (not in the real class). */
    public List<Polygon> getPolygons() {
        return Collections.unmodifiableList(new ArrayList<>(polygons));
    }

    /** The ground overlays now on the map, oldest first (not in the real class). */
    public List<GroundOverlay> getGroundOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(groundOverlays));
    }

    // --- camera

    public void moveCamera(CameraUpdate update) {
        applyCamera(update, false, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, null);
    }

    public void animateCamera(CameraUpdate update) {
        applyCamera(update, true, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, null);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        applyCamera(update, true, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, callback);
    }

    /** Moves the camera as a user's gesture would (reason REASON_GESTURE; not in the real class). */
    public void moveCameraByGesture(CameraUpdate update) {
        applyCamera(update, false, OnCameraMoveStartedListener.REASON_GESTURE, null);
    }

    private void applyCamera(CameraUpdate update, boolean animated, final int reason,
                             final CancelableCallback callback) {
        if (update == null) {
            throw new NullPointerException("CameraUpdate must not be null.");
        }
        lastCameraUpdate = update;
        lastCameraUpdateAnimated = animated;
        if (update.getBounds() != null) {
            fitBounds(update.getBounds(), update.getPadding());
        } else {
            if (update.getTarget() != null) {
                target = update.getTarget();
            }
            if (!Float.isNaN(update.getZoom())) {
                zoom = clampZoom(update.getZoom());
            }
        }
        final int move = ++cameraMoves;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onCameraMoveStartedListener != null) {
                    onCameraMoveStartedListener.onCameraMoveStarted(reason);
                }
                if (onCameraMoveListener != null) {
                    onCameraMoveListener.onCameraMove();
                }
                if (callback != null) {
                    callback.onFinish();
                }
                // a later move supersedes this one (it is cancelled); only the last ends in idle
                if (move != cameraMoves) {
                    if (onCameraMoveCanceledListener != null) {
                        onCameraMoveCanceledListener.onCameraMoveCanceled();
                    }
                } else if (onCameraIdleListener != null) {
                    onCameraIdleListener.onCameraIdle();
                }
            }
        });
    }

    private static float clampZoom(float z) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, z));
    }

    private void fitBounds(LatLngBounds bounds, int paddingPx) {
        double west = bounds.southwest.longitude;
        double east = bounds.northeast.longitude;
        if (east < west) {
            east += 360.0D;
        }
        double ySouth = mercatorY(bounds.southwest.latitude);
        double yNorth = mercatorY(bounds.northeast.latitude);
        double width = Math.max(1.0D, (viewWidthPx - 2.0D * paddingPx) / density);
        double height = Math.max(1.0D, (viewHeightPx - 2.0D * paddingPx) / density);
        double fractionX = Math.max(1e-9D, (east - west) / 360.0D);
        double fractionY = Math.max(1e-9D, ySouth - yNorth);
        double zoomX = Math.log(width / (256.0D * fractionX)) / Math.log(2.0D);
        double zoomY = Math.log(height / (256.0D * fractionY)) / Math.log(2.0D);
        zoom = clampZoom((float) Math.min(zoomX, zoomY));
        target = new LatLng(latitudeOf((ySouth + yNorth) / 2.0D), (west + east) / 2.0D);
    }

    /** Web Mercator y of a latitude, 0 at the top of the world and 1 at its bottom. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511D, Math.min(85.0511D, latitude))));
        return 0.5D - Math.log((1.0D + sin) / (1.0D - sin)) / (4.0D * Math.PI);
    }

    private static double latitudeOf(double mercatorY) {
        double n = Math.PI - 2.0D * Math.PI * mercatorY;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    public CameraPosition getCameraPosition() {
        return new c(target, zoom, 0.0F, 0.0F);
    }

    public Projection getProjection() {
        return new g(visibleRegion());
    }

    /** The camera update given last (not in the real class). */
    public CameraUpdate getLastCameraUpdate() {
        return lastCameraUpdate;
    }

    /** Whether the last camera update was animated (not in the real class). */
    public boolean isLastCameraUpdateAnimated() {
        return lastCameraUpdateAnimated;
    }

    /** The bounds the camera shows now, from its target, its zoom and the view size. */
    private a0 visibleRegion() {
        double worldDp = 256.0D * Math.pow(2.0D, zoom);
        double halfWidth = viewWidthPx / density / 2.0D / worldDp;
        double halfHeight = viewHeightPx / density / 2.0D / worldDp;
        double centerY = mercatorY(target.latitude);
        double north = latitudeOf(Math.max(0.0D, centerY - halfHeight));
        double south = latitudeOf(Math.min(1.0D, centerY + halfHeight));
        double west;
        double east;
        if (halfWidth >= 0.5D) {
            west = -180.0D;
            east = 179.999999D;
        } else {
            west = target.longitude - halfWidth * 360.0D;
            east = target.longitude + halfWidth * 360.0D;
        }
        LatLng southwest = new LatLng(south, west);
        LatLng northeast = new LatLng(north, east);
        LatLngBounds bounds = new LatLngBounds(southwest, northeast);
        return new a0(southwest, new LatLng(south, northeast.longitude),
                new LatLng(north, southwest.longitude), northeast, bounds);
    }

    /** Sets the size of the map's view in pixels, and the screen density (the map fragment does). */
    public void setViewSize(int widthPx, int heightPx, float density) {
        if (widthPx > 0 && heightPx > 0) {
            this.viewWidthPx = widthPx;
            this.viewHeightPx = heightPx;
        }
        if (density > 0.0F) {
            this.density = density;
        }
    }

    // --- settings

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean setMapStyle(MapStyleOptions style) {
        this.mapStyle = style;
        return true;
    }

    /** The style given last, or null (not in the real class). */
    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public boolean setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
        return true;
    }

    public boolean isIndoorEnabled() {
        return indoorEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    // --- listeners

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        onInfoWindowLongClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener;
    }

    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
        onCameraMoveCanceledListener = listener;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public OnInfoWindowClickListener getOnInfoWindowClickListener() {
        return onInfoWindowClickListener;
    }

    public OnInfoWindowLongClickListener getOnInfoWindowLongClickListener() {
        return onInfoWindowLongClickListener;
    }

    public OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    public OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    public OnCameraIdleListener getOnCameraIdleListener() {
        return onCameraIdleListener;
    }

    public OnCameraMoveListener getOnCameraMoveListener() {
        return onCameraMoveListener;
    }

    public OnCameraMoveStartedListener getOnCameraMoveStartedListener() {
        return onCameraMoveStartedListener;
    }

    public OnCameraMoveCanceledListener getOnCameraMoveCanceledListener() {
        return onCameraMoveCanceledListener;
    }

    // --- info windows and clicks (the getters and perform* methods are not in the real class)

    /** Opens the marker's info window: asks the adapter for its view, as the real map does. */
    public void showInfoWindowOf(Marker marker) {
        shownInfoWindowMarker = marker;
        infoWindowView = null;
        if (infoWindowAdapter != null) {
            infoWindowView = infoWindowAdapter.getInfoWindow(marker);
            if (infoWindowView == null) {
                infoWindowView = infoWindowAdapter.getInfoContents(marker);
            }
        }
    }

    public void hideInfoWindowOf(Marker marker) {
        if (shownInfoWindowMarker == marker) {
            shownInfoWindowMarker = null;
            infoWindowView = null;
        }
    }

    /** The marker whose info window is open, or null. */
    public Marker getShownInfoWindowMarker() {
        return shownInfoWindowMarker;
    }

    /** The view the info window adapter gave for the open info window, or null. */
    public View getInfoWindowView() {
        return infoWindowView;
    }

    /**
     * A tap on a marker: the listener gets it; unless it returns true, the map does its default
     * (open the info window when the marker has a title, and centre the camera on it).
     */
    public boolean performMarkerClick(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) {
            return true;
        }
        if (marker.getTitle() != null) {
            marker.showInfoWindow();
        }
        animateCamera(new CameraUpdate(marker.getPosition(), Float.NaN, null, 0));
        return false;
    }

    /** A tap on the open info window of the marker. */
    public void performInfoWindowClick(Marker marker) {
        if (onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /** A long press on the open info window of the marker. */
    public void performInfoWindowLongClick(Marker marker) {
        if (onInfoWindowLongClickListener != null) {
            onInfoWindowLongClickListener.onInfoWindowLongClick(marker);
        }
    }

    /** A tap on the map away from any marker: closes the info window and tells the listener. */
    public void performMapClick(LatLng point) {
        shownInfoWindowMarker = null;
        infoWindowView = null;
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }
}
