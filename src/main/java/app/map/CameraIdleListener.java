/*
 * In its callback a(), logs, reads a LatLngBounds through fragment.googleMap.g().a().e, passes its
 * northeast and southwest corners to MapsFragment.onBoundsChanged unless unusedFlag is set, then
 * calls updateZoomLevel(false).
 */
package app.map;

import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.aldelia.injustcpss.ui.map.MapsFragment;

import i.e.a.b.j.b;

public class CameraIdleListener implements b.c_2 {

    public final MapsFragment fragment;

    public CameraIdleListener(final MapsFragment fragment) { this.fragment = fragment; }

    @Override
    public void a() {
        Log.i("MapsFragment", "setOnCameraIdleListener");
        LatLngBounds bounds = fragment.googleMap.g().a().e;
        LatLng northEast = bounds.northeast;
        LatLng southWest = bounds.southwest;

        if (fragment.navigationListener != null) {
            MallSelectListener x = (MallSelectListener) fragment.navigationListener;
        }


        // Bounds go to the fragment only while unusedFlag is false; the zoom update below runs in
        // both cases.
        if (!fragment.unusedFlag) {
            fragment.onBoundsChanged(northEast, southWest);
        }

        fragment.updateZoomLevel(false);
    }
}
