/*
 * Works out which campus buildings are visible for each camera update and broadcasts zoom changes
 * to observers such as AreaOverlay. The constructor registers listeners on the map, and
 * CameraIdleListener calls applyZoomLevel with a zoom index and the visible bounds. applyZoomLevel
 * fills selection.buildings, then sends new ZoomFields when the index changed, or the selection
 * object when it did not. selectFloor and refresh use the same observer channel, so observers tell
 * the arguments apart by type. While campusMap is null, the building list stays empty.
 */
package app.map.overlay;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;
import com.aldelia.maplibrary.ui.mappage.ZoomFields;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;
import com.aldelia.maplibrary.ui.mapview.MapView;

import app.mapdata.BuildingZoomData;
import app.mapdata.LabelBitmaps;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class ZoomController extends Observable
{
    public FragmentRef host;
    public MapView mapView;
    /**
     * One shared object whose buildings and zoomFields are overwritten on each applyZoomLevel call
     * and sent to observers.
     */
    public BuildingZoomData selection;

    /**
     * Stays -1 until the first applyZoomLevel call, so that call always counts as a change.
     */
    public int zoomIndex = -1;
    public CampusMap campusMap;
    /**
     * Null until the first index change, so refresh sends nothing before then.
     */
    public ZoomFields lastZoomFields = null;

    public ZoomController(MapView mapView, FragmentRef host)
    {
        super();
        new ArrayList<>();
        this.selection = new BuildingZoomData();
        this.mapView = mapView;
        this.host = host;

        i.e.a.b.j.b ggm = ((GoogleMapView)mapView).googleMap;
        // Listeners are registered only when the map already exists; otherwise camera updates
        // never reach this controller.
        if (ggm != null) {
            ggm.m(new NoOpZoomListener());
            ggm.l(new CameraIdleListener(this));
        }
    }

    public static void applyZoomLevel(ZoomController c, int zoomLevelIndex, i.e.a.b.j.l.a0 bounds)
    {
        BuildingZoomData selection = c.selection;
        if (selection == null) throw new NullPointerException();

        ArrayList<Building> buildings = new ArrayList<>();
        if (c.campusMap != null && c.campusMap.getBuildings() != null)
            for (int index = 0; index < c.campusMap.getBuildings().size(); ++index) {
                LatLngBounds visibleBounds = new LatLngBounds(bounds.e.southwest, bounds.e.northeast);
                // Buildings without a map are left out wherever they are.
                if (c.campusMap.getBuildings().get(index).hasMap()) {
                    Building building = c.campusMap.getBuildings().get(index);
                    boolean onScreen = true;
                    if (building != null) {
                        boolean containsFootprint = false;
                        try {
                            // A building without a footprint counts as off screen.
                            if (building.getFootprint() == null) {
                                onScreen = false;
                            } else {
                                // footprint points are stored as [longitude, latitude]
                                for (int j = 0; j < building.getFootprint().size(); ++j) {
                                    // A point counts only when it has exactly two parts; a string
                                    // that fails to parse ends in the catch below.
                                    if (building.getFootprint().get(j) != null
                                            && building.getFootprint().get(j).size() == 2
                                            && visibleBounds.contains(new LatLng(
                                                    Double.parseDouble(building.getFootprint().get(j).get(1)),
                                                    Double.parseDouble(building.getFootprint().get(j).get(0))))) {
                                        containsFootprint = true;
                                        break;
                                    }
                                }
                                // The two remaining screen corners are built from the latitude of
                                // one known corner and the longitude of the other.
                                LatLng northWest = new LatLng(visibleBounds.northeast.latitude,
                                        visibleBounds.southwest.longitude);
                                LatLng southEast = new LatLng(visibleBounds.southwest.latitude,
                                        visibleBounds.northeast.longitude);
                                // otherwise the building stays visible if it holds a corner or the center of the screen
                                if (containsFootprint || building.getLatLngBounds() == null
                                        || !building.getLatLngBounds().contains(visibleBounds.northeast)
                                        && !building.getLatLngBounds().contains(visibleBounds.southwest)
                                        && !building.getLatLngBounds().contains(visibleBounds.getCenter())
                                        && !building.getLatLngBounds().contains(northWest)
                                        && !building.getLatLngBounds().contains(southEast)) {
                                    // When no footprint point is on screen and the building's
                                    // bounds hold none of the five screen points, visibility falls
                                    // back to whether the two boxes overlap. With no footprint
                                    // point and no bounds, the building is dropped. If the bounds
                                    // contain a screen point, onScreen stays true.
                                    if (!containsFootprint && building.getLatLngBounds() != null)
                                        onScreen = LabelBitmaps.boundsOverlap(visibleBounds, building.getLatLngBounds());
                                    else
                                        onScreen = containsFootprint;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // After a bad coordinate or any other failure, the building is kept
                            // only if a point had already been found on screen.
                            onScreen = containsFootprint;
                        }
                    } else {
                        onScreen = false;
                    }
                    if (onScreen) buildings.add(c.campusMap.getBuildings().get(index));
                }
            }

        selection.buildings = buildings;
        int oldZoomIndex = c.zoomIndex;
        // A change sends a ZoomFields with the old and new index. A call at the same index sends
        // the selection itself, which AreaOverlay ignores, so only index changes switch overlay
        // modes.
        if (zoomLevelIndex != c.zoomIndex) {
            c.lastZoomFields = new ZoomFields(oldZoomIndex, zoomLevelIndex, selection);
            c.selection.zoomFields = c.lastZoomFields;
            c.setChanged();
            c.notifyObservers(c.lastZoomFields);
            // With the setting enabled, the title shows the index, for example ZoomLevel = 3.
            if (c.host.fragment.settings != null
                    && c.host.fragment.settings.showingZoomLevelIsEnabled()
                    && c.host.fragment.binding.title != null)
                c.host.fragment.binding.title.setText("ZoomLevel = " + zoomLevelIndex);
            if (c.host.fragment.eventListener != null)
                c.host.fragment.eventListener.onZoomLevelIndexChanged(c.lastZoomFields);
            // Observers and the event listener run while zoomIndex still holds the old index,
            // because it is updated last.
            c.zoomIndex = zoomLevelIndex;
        } else {
            // lastZoomFields is attached again so observers of the selection still see the most
            // recent change.
            c.selection.zoomFields = c.lastZoomFields;
            c.setChanged();
            c.notifyObservers(c.selection);
        }
    }

    public void selectFloor(Building building, Floor floor)
    {
        // Observers get a FloorSelection, which AreaOverlay's type check skips.
        FloorSelection data = new FloorSelection(building, floor);
        setChanged();
        notifyObservers(data);
    }

    public void refresh()
    {
        // Sends the last zoom change again so observers reapply it without a camera update.
        if (lastZoomFields != null) {
            setChanged();
            notifyObservers(lastZoomFields);
        }
    }
}
