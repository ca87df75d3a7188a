/*
 * Keeps stop markers on the map in step with the zoom level. Once a GtfsStop list has been
 * assigned to items, a marker is drawn for each stop while the zoom index is above 4, and the
 * markers are cleared at 4 or below. markersShown records whether the current markers are drawn,
 * so repeated zoom events above the threshold do not redraw them. Clicking a stop marker opens an
 * info window whose own click passes the stop to the ItemClickListener.
 */
package app.explore.map;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.ui.infowindow.MapInfoWindowClickListener;
import com.aldelia.maplibrary.ui.mappage.MapFragment;
import com.aldelia.maplibrary.ui.mappage.ZoomFields;

import app.mapinfo.StopInfoWindow;
import app.injection.DrawableResources;
import i.e.a.b.h.b.h_2;
import i.e.a.b.j.l.b;
import i.e.a.b.j.l.l_2;
import i.g.a.u.a.c.transit.GtfsStop;

import java.util.ArrayList;

public class CampusMarkerController {
    public MapFragment mapFragment;
    public ArrayList<l_2> markers;
    public ArrayList<GtfsStop> items;
    public boolean markersShown = false;
    public Activity activity;
    public int zoomIndex;
    public ItemClickListener clickListener;

    public CampusMarkerController(MapFragment mapFragment, Activity activity, ItemClickListener clickListener) {
        this.mapFragment = mapFragment;
        this.activity = activity;
        this.clickListener = clickListener;
    }

    /**
     * Does nothing until items is set. It clears earlier markers first so stops are never drawn
     * twice, and one 49 by 49 icon is shared by every marker.
     */
    public final void showMarkers() {
        if (items == null) {
            return;
        }
        clearMarkers();
        if (markers == null) {
            markers = new ArrayList<>();
        }

        Bitmap bitmap = ((BitmapDrawable) activity.getResources().getDrawable(DrawableResources.navigation_shuttle_stop)).getBitmap();
        b icon = h_2.n1(Bitmap.createScaledBitmap(bitmap,49,49,false));

        for (int i = 0; i < items.size(); i++) {
            try {
                l_2 marker = mapFragment.addMarker(new Coordinate(items.get(i).lat, items.get(i).lon), icon);
                markers.add(marker);
                marker.e(items.get(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        markersShown = true;
    }

    public final void clearMarkers() {
        // With no markers this returns early, leaving markersShown unchanged.
        if (markers == null || markers.size() == 0) {
            return;
        }

        for (int i = 0; i < markers.size(); i++) {
            if (markers.get(i) != null) {
                markers.get(i).c();
            }
        }
        markers.clear();
        markersShown = false;
    }

    public void onZoomChanged(ZoomFields zoomFields) {
        if (zoomFields != null) {
            zoomIndex = zoomFields.getNewZoomIndex();
            // Example: index 5 shows markers if none are shown, and index 4 clears them.
            if (zoomFields.getNewZoomIndex() > 4) {
                if (!markersShown) {
                    showMarkers();
                }
            } else {
                clearMarkers();
            }
        }
    }

    public void onMarkerClick(l_2 marker) {
        // Markers whose b() value is not a GtfsStop open no window.
        if (marker.b() != null && marker.b() instanceof GtfsStop) {
            GtfsStop stop = (GtfsStop) marker.b();
            StopInfoWindow infoWindow = new StopInfoWindow(activity, stop, new MapInfoWindowClickListener() {
                @Override
                public void onClickListener() {
                    // The listener is read at click time; if it is null the click does nothing.
                    if (clickListener != null) {
                        clickListener.onItemClick(stop);
                    }
                }
            });
            infoWindow.loadInfoWindow(mapFragment, marker);
        }
    }

    public interface ItemClickListener {
        void onItemClick(GtfsStop location);
    }
}
