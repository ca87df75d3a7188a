package i.e.a.b.j;

import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import i.e.a.b.j.l.PolygonOptions;
import i.e.a.b.j.l.PolylineOptions;
import i.e.a.b.j.l.c;
import i.e.a.b.j.l.i_2;
import i.e.a.b.j.l.l_2;
import i.e.a.b.j.l.o_2;
import i.e.a.b.j.l.q_2;

/**
 * Stand-in for the renamed Play services maps GoogleMap: it is the real-named stand-in map (which
 * keeps everything it is given), with the renamed members the app calls and the renamed listener
 * types it implements. Each renamed listener is also the real listener, so it can be registered
 * through either spelling.
 */
public class b extends GoogleMap {

    /** InfoWindowAdapter, with the renamed marker. */
    public interface b_2 extends InfoWindowAdapter {
        View getInfoWindow(l_2 marker);

        View getInfoContents(l_2 marker);

        @Override
        default View getInfoWindow(Marker marker) {
            return getInfoWindow((l_2) marker);
        }

        @Override
        default View getInfoContents(Marker marker) {
            return getInfoContents((l_2) marker);
        }
    }

    /** OnCameraIdleListener: a() is onCameraIdle(). */
    public interface c_2 extends OnCameraIdleListener {
        void a();

        @Override
        default void onCameraIdle() {
            a();
        }
    }

    /** OnCameraMoveCanceledListener: a() is onCameraMoveCanceled() (the app implements none). */
    public interface d extends OnCameraMoveCanceledListener {
        default void a() {
        }

        @Override
        default void onCameraMoveCanceled() {
            a();
        }
    }

    /** OnCameraMoveListener: a() is onCameraMove() (the app implements none). */
    public interface e_2 extends OnCameraMoveListener {
        default void a() {
        }

        @Override
        default void onCameraMove() {
            a();
        }
    }

    /** OnCameraMoveStartedListener: a(reason) is onCameraMoveStarted(reason). */
    public interface f_2 extends OnCameraMoveStartedListener {
        void a(int reason);

        @Override
        default void onCameraMoveStarted(int reason) {
            a(reason);
        }
    }

    /** OnInfoWindowClickListener, with the renamed marker. */
    public interface h_2 extends OnInfoWindowClickListener {
        void onInfoWindowClick(l_2 marker);

        @Override
        default void onInfoWindowClick(Marker marker) {
            onInfoWindowClick((l_2) marker);
        }
    }

    /** OnMarkerClickListener, with the renamed marker. */
    public interface j_2 extends OnMarkerClickListener {
        boolean onMarkerClick(l_2 marker);

        @Override
        default boolean onMarkerClick(Marker marker) {
            return onMarkerClick((l_2) marker);
        }
    }

    @Override
    public l_2 addMarker(MarkerOptions options) {
        return (l_2) super.addMarker(options);
    }

    @Override
    public q_2 addPolyline(PolylineOptions options) {
        return (q_2) super.addPolyline(options);
    }

    @Override
    public o_2 addPolygon(PolygonOptions options) {
        return (o_2) super.addPolygon(options);
    }

    @Override
    public i_2 addGroundOverlay(GroundOverlayOptions options) {
        return (i_2) super.addGroundOverlay(options);
    }

    @Override
    public c getCameraPosition() {
        return (c) super.getCameraPosition();
    }

    @Override
    public g getProjection() {
        return (g) super.getProjection();
    }

    @Override
    public i.e.a.b.j.j_2 getUiSettings() {
        return (i.e.a.b.j.j_2) super.getUiSettings();
    }

    /** addMarker */
    public l_2 a(MarkerOptions options) {
        return addMarker(options);
    }

    /** addPolygon */
    public o_2 b(PolygonOptions options) {
        return addPolygon(options);
    }

    /** addPolyline */
    public q_2 c(PolylineOptions options) {
        return addPolyline(options);
    }

    /** animateCamera */
    public void d(CameraUpdate update) {
        animateCamera(update);
    }

    /** animateCamera with a duration and a callback */
    public void e(CameraUpdate update, int durationMs, CancelableCallback callback) {
        animateCamera(update, durationMs, callback);
    }

    /** getCameraPosition */
    public c f() {
        return getCameraPosition();
    }

    /** getProjection */
    public g g() {
        return getProjection();
    }

    /** getUiSettings */
    public i.e.a.b.j.j_2 h() {
        return getUiSettings();
    }

    /** moveCamera */
    public void i(CameraUpdate update) {
        moveCamera(update);
    }

    /** setInfoWindowAdapter */
    public void j(b_2 adapter) {
        setInfoWindowAdapter(adapter);
    }

    /** setMyLocationEnabled */
    public void k(boolean enabled) {
        setMyLocationEnabled(enabled);
    }

    /** setOnCameraIdleListener */
    public void l(c_2 listener) {
        setOnCameraIdleListener(listener);
    }

    /** setOnCameraMoveStartedListener */
    public void m(f_2 listener) {
        setOnCameraMoveStartedListener(listener);
    }

    /** setOnInfoWindowClickListener */
    public void n(h_2 listener) {
        setOnInfoWindowClickListener(listener);
    }

    /** setOnMarkerClickListener */
    public void p(j_2 listener) {
        setOnMarkerClickListener(listener);
    }
}
