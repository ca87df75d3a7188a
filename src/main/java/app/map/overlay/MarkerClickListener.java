/*
 * Handles taps on map markers by reading the MarkerTag attached to each one and acting on its
 * kind. A building with a map moves the camera to it, and grid points are redrawn as picked and
 * reported. Place, dynamic place and direction markers open their info window. Markers without a
 * MarkerTag skip this step; for every kind, the fragment's event listener then hears of the click,
 * and true is returned.
 */
package app.map.overlay;

import com.aldelia.maplibrary.ui.map.MapItem;
import com.aldelia.maplibrary.ui.mappage.MapFragment;

import i.e.a.b.j.l.l_2;

public class MarkerClickListener implements i.e.a.b.j.b.j_2 {

    public final MapFragment fragment;

    public MarkerClickListener(MapFragment fragment1)
    {
        fragment = fragment1;
    }

    @Override
    public boolean onMarkerClick(l_2 marker) {
        if(marker.b()!=null) {
            if (marker.b() instanceof MarkerTag) {
                MarkerTag tag = (MarkerTag) marker.b();
                switch (tag.kind) {
                    case MarkerTag.MARKER_TYPE_BUILDING:
                        if (tag.building != null && tag.building.hasMap()) {
                            // The building's centre is passed with zoom 19; a building without a
                            // map falls back to its marker's info window, if it has one.
                            fragment.mapView.moveCamera(tag.building.getCenterCoordinate(), 19f);
                        } else if (tag.building != null && tag.building.getMapMarker() != null && tag.building.getMapMarker().getInfoWindowView() != null) {
                            tag.building.getMapMarker().getInfoWindowView().loadInfoWindow(fragment, marker);
                        }
                        break;
                    case MarkerTag.MARKER_TYPE_GRID_POINT:
                        if (tag.gridPoint != null && tag.floor != null) {
                            if (tag.floor.getFloorRenderer() != null && tag.floor.getFloorRenderer().gridMapRenderer != null) {
                                FloorMarkers markers = tag.floor.getFloorRenderer().gridMapRenderer;
                                if (tag.kind == MarkerTag.MARKER_TYPE_GRID_POINT && tag.gridPoint != null) {
                                    // Redraws the tapped point with the picked icon, circle11,
                                    // replacing its old marker.
                                    markers.addPointMarker(tag.gridPoint, true);

                                    if (markers.host != null) {
                                        // The fragment is reached through a chain of casts via the
                                        // host's renderer callback. This needs the host to be a
                                        // RendererWrapper and its deselect listener a
                                        // BuildingDeselectListener, or a ClassCastException is
                                        // thrown. The item is built with the floor's index.
                                        MapItem item = new MapItem(markers.building, markers.floor, markers.building.getId(), markers.floor.getIndex(), true);
                                        ((BuildingDeselectListener) ((RendererWrapper) markers.host).floorRenderer.floorCallback.getRendererCallback().buildingDeselectListener).mapFragment.eventListener.onPointSelected(item, tag.gridPoint);
                                    }
                                }
                            }
                        }
                        break;
                    case MarkerTag.MARKER_TYPE_PLACE:
                        if (tag.smallSpace != null && tag.smallSpace.getMapMarker() != null && tag.smallSpace.getMapMarker().getInfoWindowView() != null) {
                            tag.smallSpace.getMapMarker().getInfoWindowView().loadInfoWindow(fragment, marker);
                        }
                        break;
                    case MarkerTag.MARKER_TYPE_DIRECTION:
                        if (tag.navPoint != null && tag.navPoint.getMapMarker() != null && tag.navPoint.getMapMarker().getInfoWindowView() != null) {
                            tag.navPoint.getMapMarker().getInfoWindowView().loadInfoWindow(fragment, marker);
                        }
                        break;
                    case MarkerTag.MARKER_TYPE_DYNAMIC_PLACE:
                        if (tag.place != null && tag.place.getMapMarker() != null && tag.place.getMapMarker().getInfoWindowView() != null) {
                            tag.place.getMapMarker().getInfoWindowView().loadInfoWindow(fragment, marker);
                        }
                        break;
                }
            }
        }

        // Runs for every marker, tagged or not, after any kind-specific action.
        if(fragment.eventListener!=null)
        {
            fragment.eventListener.onMarkerClick(marker);
        }
        return true;
    }
}
