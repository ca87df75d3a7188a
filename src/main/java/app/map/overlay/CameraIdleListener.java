/*
 * Maps the map's current zoom to an index from 1 to 10 and hands it, with the visible bounds, to
 * ZoomController.applyZoomLevel. It then tells the fragment's event listener that the area
 * changed. ZoomController registers it on the map in its constructor.
 */
package app.map.overlay;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;

public class CameraIdleListener implements i.e.a.b.j.b.c_2
{
    public final ZoomController controller;

    public CameraIdleListener(ZoomController controller)
    {
        this.controller = controller;
    }

    @Override
    public void a()
    {
        i.e.a.b.j.l.a0 bounds = ((GoogleMapView)controller.mapView).googleMap.g().a();
        LatLng northeast = bounds.e.northeast;
        float zoom = ((GoogleMapView)controller.mapView).googleMap.f().b;

        // Bands are one zoom unit wide below 19 and half a unit from there on. For example, zoom
        // 19.7 falls in [19.5, 20) and gives index 8, while a negative zoom matches no band and
        // skips applyZoomLevel.
        if (zoom >= 0F && zoom < 14F)
            ZoomController.applyZoomLevel(controller, 1, bounds);
        else if (zoom >= 14F && zoom < 15F)
            ZoomController.applyZoomLevel(controller, 2, bounds);
        else if (zoom >= 15F && zoom < 16F)
            ZoomController.applyZoomLevel(controller, 3, bounds);
        else if (zoom >= 16F && zoom < 17F)
            ZoomController.applyZoomLevel(controller, 4, bounds);
        else if (zoom >= 17F && zoom < 18F)
            ZoomController.applyZoomLevel(controller, 5, bounds);
        else if (zoom >= 18F && zoom < 19F)
            ZoomController.applyZoomLevel(controller, 6, bounds);
        else if (zoom >= 19F && zoom < 19.5F)
            ZoomController.applyZoomLevel(controller, 7, bounds);
        else if (zoom >= 19.5F && zoom < 20F)
            ZoomController.applyZoomLevel(controller, 8, bounds);
        else if (zoom >= 20F && zoom < 20.5F)
            ZoomController.applyZoomLevel(controller, 9, bounds);
        else if (zoom >= 20.5F)
            ZoomController.applyZoomLevel(controller, 10, bounds);

        // Runs after the zoom handling, even when no band matched.
        if (controller.host != null && controller.host.fragment.eventListener != null)
            controller.host.fragment.eventListener.onAreaChanged();
    }
}
