/*
 * Handles the map fragment's events for the navigation screen. Once the map loads it requests
 * campus maps and registers CameraMoveCallback. It turns selected places into the activity's
 * destination. It toggles a one-time location request from the location button, passes
 * transit-stop marker clicks and zoom changes to the marker controller, and routes data requests
 * for map items to the map controller. Opening a building's floor picker starts TorvoVexActivity
 * and releases this map.
 */
package app.navigation.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;
import com.aldelia.injustcpss.ui.navigation.NavigationActivity;
import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;
import com.aldelia.maplibrary.data.entities.map.GridMap;
import com.aldelia.maplibrary.data.entities.map.Place;
import com.aldelia.maplibrary.ui.map.MapItem;
import com.aldelia.maplibrary.ui.mappage.MapFragmentEventListener;
import com.aldelia.maplibrary.ui.mappage.ZoomFields;

import i.e.a.b.h.f.k_2;
import i.e.a.b.i.d;
import i.e.a.b.i.g_2;
import i.e.a.b.j.l.l_2;

import i.g.a.u.a.c.transit.GtfsStop;
import app.swipe.SessionState;

public class NavigationMapListener implements MapFragmentEventListener {
  public final NavigationActivity activity;
  public final Coordinate coordinate;

  public NavigationMapListener(NavigationActivity activity, Coordinate coordinate) {
    this.activity = activity;
    this.coordinate = coordinate;
  }

  @Override
  public void onMapLoaded() {
    activity.mapController.loadCampusMaps(activity, 5);
    if (activity.mapFragment != null && activity.mapFragment.getMapView() != null) {
      // The camera callback is attached only when the map fragment and its map view both exist.
      activity.mapFragment.getMapView().m(new CameraMoveCallback(activity));
    }
  }

  @Override
  public void onPlaceSelected(Place place) {
    // A place is used only when it has both coordinates, a type and a type name, since the type
    // name becomes the destination name.
    if (place != null && place.getLng() != null && place.getLat() != null && place.getPlaceType() != null && place.getPlaceType().getName() != null) {
      Location selectedLocation = new Location();
      selectedLocation.latLng = new LatLng(place.getLat(), place.getLng());
      selectedLocation.latitude = place.getLat();
      selectedLocation.longitude = place.getLng();
      selectedLocation.name = place.getPlaceType().getName();
      selectedLocation.floor = place.getFloorId();
      
      // Stored on the activity as well, so NavigationCallbacks.onInit can reapply the destination
      // after the navigation fragment is recreated.
      activity.selectedLocation = selectedLocation;
      activity.navigationFragment.setDestination(selectedLocation);
    }
  }

  @Override
  public void onLocationButtonClick() {
    // The button toggles: the first press requests a location, and a press after that deselects
    // it, but only while a location is selected.
    if (!activity.locationRequested) {
      // No request is made while navigation runs or while location is not available.
      if (!activity.navigationStarted && activity.isLocationAvailable()) {
        activity.mapFragment.setLocationButtonColorFilter(SessionState.getInstance().themeColor);
        activity.locationRequested = true;

        try {
          d client = g_2.a(activity);
          // Without fine or coarse location permission the method returns without requesting a
          // location.
          if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
                  ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) return;
          ((k_2) client).e().e(activity, task -> {
            // The completed task is passed to the activity, which decides what to do with the
            // result.
            activity.onLocationReceived(task);
          });
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    } else if (activity.isLocationSelected()) {
      activity.mapFragment.selectLocationButton(false);
      activity.locationRequested = false;
    }
  }

  @Override
  public void onNavigationButtonClick() {
    activity.onBackPressed();
  }

  @Override
  public void onMarkerClick(l_2 marker) {
    // Only markers whose b() value is a GtfsStop reach the marker controller; other marker clicks
    // are ignored.
    if (marker.b() != null && marker.b() instanceof GtfsStop) {
      if (activity.markerController != null)
        activity.markerController.onMarkerClick(marker);
    }
  }

  @Override
  public void onPointSelected(MapItem mapItem, GridMap.Point point) {
    // The point is marked selected before the update, so the redrawn point carries the selected
    // flag.
    point.setSelected(true);
    activity.mapFragment.updatePoint(mapItem, point);
  }

  @Override
  public void getGridMap(MapItem mapItem) {}

  @Override
  public void getObleLix(MapItem mapItem) {
    activity.mapController.loadBuildingSpaces(activity, mapItem);
  }

  @Override
  public void getGeoJson(MapItem mapItem) {
    activity.mapController.loadFloorPlan(mapItem);
  }

  @Override
  public void onFloorPickerClick(Building building) {
    // Opens the building in TorvoVexActivity, passing only its id inside a Mall under "torvoVex",
    // and then releases this map.
    if (building != null && building.getId() != null) {
      Intent intent = new Intent(activity, TorvoVexActivity.class);
      Mall smallSpace = new Mall();
      smallSpace.id = building.getId();
      intent.putExtra("torvoVex", smallSpace);
      activity.startActivity(intent);
      activity.releaseMap();
    }
  }

  @Override
  public void onZoomLevelIndexChanged(ZoomFields zoomFields) {
    if (activity.markerController != null)
      activity.markerController.onZoomChanged(zoomFields);
  }

  @Override
  public void getCampusMap() {
    // The navigation button takes the themeColor colour, and the location button starts grey until a
    // fix is requested.
    activity.mapFragment.setNavigationButtonColorFilter(SessionState.getInstance().themeColor);
    activity.mapFragment.setLocationButtonColorFilter(Color.parseColor("#B3B3B3"));
    // Nearby places are looked up around the coordinate given at construction, which is the
    // session coordinate the map opened on.
    activity.mapController.loadNearbyMalls(activity, coordinate.getLatitude(), coordinate.getLongitude(), 0);
  }

  @Override
  public void onAreaChanged() {}

  @Override
  public void onBuildingSelected(Building selectedBuilding, Floor selectedFloor) {
    // Both arguments are dereferenced for the log line, so neither may be null.
    Log.i("MapFramework", "onBuildingSelected buildingId: " + selectedBuilding.getId() + " , floorId: " + selectedFloor.getId());
  }

  @Override
  public void onBuildingUnSelected(Building buildingToDeselect) {
    Log.i("MapFramework", "onBuildingUnSelected buildingId: " + buildingToDeselect.getId());
  }

  @Override
  public void onLongPressPlaceSelected(Place place) {}
}
