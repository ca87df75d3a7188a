/*
 * Places dot markers for a floor's grid points on the map and keeps each added marker in a list so
 * they can be cleared together. showPoints rebuilds the markers for every point with coordinates,
 * while addPointMarker redraws a single point, as the click listener does after a tap. Both go
 * through addMarker, which casts the map view to GoogleMapView and returns null when there is no
 * view or its map is not ready. Each marker gets a grid-point MarkerTag and is stored back on its
 * point.
 */
package app.map.overlay;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.maplibrary.R;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;
import com.aldelia.maplibrary.data.entities.map.GridMap;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;
import com.aldelia.maplibrary.ui.mapview.MapView;

import java.util.ArrayList;

import i.e.a.b.h.b.h_2;
import i.e.a.b.j.l.b;
import i.e.a.b.j.l.l_2;
import i.e.a.b.j.l.m_2;

public class FloorMarkers {

    public Building building;
    public Floor floor;
    public MapView mapView;
    public FloorMarkerHost host;
    /**
     * Null until the first marker is added and again after clearMarkers; addMarker creates it on
     * demand.
     */
    public ArrayList<l_2> markers = null;

    public FloorMarkers(
            Building building,
            Floor floor,
            MapView mapView,
            FloorMarkerHost host
            )  {

        this.building = building;
        this.floor = floor;
        this.mapView = mapView;
        this.host = host;
    }

    /**
     * Also resets the field to null, not just empty, so code reading markers must handle both null
     * and empty.
     */
    public void clearMarkers() {
        if(markers!=null)
        {
            for(int i=0;i<markers.size();i++)
            {
                markers.get(i).c();
            }
            markers.clear();
        }
        markers = null;
    }

    //Grid Points
    public void showPoints() {
        if (floor.getPoints() != null) {
            // Clearing before redrawing keeps repeated calls from stacking duplicate markers; the
            // list is then recreated empty.
            clearMarkers();
            if(markers==null)
            {
                markers = new ArrayList<>();
            }
            for (int i = 0; i < floor.getPoints().size(); i++) {
                GridMap.Point point = floor.getPoints().get(i);
                // Points missing either coordinate are skipped and get no new marker.
                if (point.getLatitude() != null && point.getLongitude() != null) {

                    LatLng location = new LatLng(point.getLatitude(), point.getLongitude());

                    m_2 markerOptions = new m_2();
                    markerOptions.d(location);
                    markerOptions.e = 0.5f;
                    markerOptions.f = 0.5f;
                    // Unselected points get circle10 and selected points get circle9.
                    b bitmapDescriptor = h_2.p1(!point.isSelected() ? R.drawable.circle10 : R.drawable.circle9);
                    markerOptions.d_3 = bitmapDescriptor;

                    l_2 marker = addMarker(markerOptions);
                    if (marker != null) {
                        // The tag lets the click listener find this floor and point again; the
                        // small-space slot is null for grid points.
                        marker.e(new MarkerTag(MarkerTag.MARKER_TYPE_GRID_POINT, building, floor, null, point));
                        point.setMarker(marker);
                    }
                }
            }
        }
    }

    /**
     * Replaces the point's existing marker if it has one. Icon priority: when selected is true,
     * circle11; otherwise the point's own flag picks circle9 if selected, else circle10.
     * Precondition: the point needs latitude and longitude, since both are passed straight into a
     * LatLng.
     */
    public void addPointMarker(GridMap.Point point, boolean selected)
    {
        if(point.getMarker()!=null)
        {
            point.getMarker().c();
        }
        LatLng location = new LatLng(point.getLatitude(), point.getLongitude());

        m_2 markerOptions = new m_2();
        markerOptions.d(location);
        markerOptions.e = 0.5f;
        markerOptions.f = 0.5f;
        b bitmapDescriptor = h_2.p1(selected ? R.drawable.circle11 : !point.isSelected() ? R.drawable.circle10 : R.drawable.circle9);
        markerOptions.d_3 = bitmapDescriptor;

        l_2 marker = addMarker(markerOptions);
        if (marker != null) {
            marker.e(new MarkerTag(MarkerTag.MARKER_TYPE_GRID_POINT, building, floor, null, point));
            point.setMarker(marker);
        }
    }

    /**
     * Any non-null result is also appended to markers, so clearMarkers covers markers from both
     * showPoints and addPointMarker.
     */
    public final l_2 addMarker(m_2 markerOptions) {

        if(mapView!=null) {
            i.e.a.b.j.b googleMap = ((GoogleMapView) mapView).googleMap;
            if (googleMap != null) {
                l_2 m = googleMap.a(markerOptions);
                if (m != null) {
                    if(markers==null)
                    {
                        markers = new ArrayList<>();
                    }
                    markers.add(m);
                }
                return m;
            }
        }
        return null;
    }
}
