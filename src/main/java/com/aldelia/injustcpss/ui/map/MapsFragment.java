/*
 * Shows malls on a map and, once the camera is close enough, draws the selected floor of each
 * visible mall from GeoJSON, with place icons, shop icons, optional graph points and text labels.
 * When the map is ready, mapReadyCallback registers listeners and asks mapViewModel for buildings
 * near the session coordinate. onBoundsChanged picks the malls whose boxes meet the visible bounds
 * and hands each to loadFloor, which either asks mapViewModel for missing GeoJSON, shops or theme,
 * or calls drawMap to style the layer and add markers. updateZoomLevel adds or removes place
 * markers and labels in tiers as the zoom crosses 19 and 20.5. Marker and feature clicks store a
 * MetaData in infoWindow, and onInfoWindowClick reads it to open a mall or shop screen or to start
 * navigation.
 */
package com.aldelia.injustcpss.ui.map;

import android.content.pm.PackageManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dramenix.ips.LocationFinderActivity;
import com.aldelia.injustcpss.R;
import app.swipe.SessionState;
import com.aldelia.injustcpss.common.shop.ShopDetailHelper;
import com.aldelia.injustcpss.data.config.FeatureFlags;
import com.aldelia.injustcpss.data.entities.Coordinate;
import com.aldelia.injustcpss.data.entities.Floor;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.data.entities.MetaData;
import app.map.model.MapGraph;
import app.map.model.MapPlace;
import app.map.model.FeatureCollection;
import app.map.model.PlaceTypeIndex;
import app.map.model.PlaceStyle;
import app.model.place.Shop;
import com.aldelia.injustcpss.databinding.BuildingInfoBinding;
import com.aldelia.injustcpss.databinding.FragmentMapsBinding;
import com.aldelia.injustcpss.databinding.MapControllerBinding;
import com.aldelia.injustcpss.databinding.PlaceInfoBinding;
import app.ui.binding2.ShopInfoBinding;
import app.imageload.ImageRequestBuilder;
import com.aldelia.injustcpss.ui.torvovex.TorvoVexActivity;
import i.g.a.z.waiting.WaitingDialog;
import com.aldelia.injustcpss.ui.navigation.NavigationFragment;
import com.aldelia.injustcpss.ui.smallspace.SmallSpaceActivity;
import com.aldelia.injustcpss.utils.Language;
import app.session.LoginPreferences;
import app.map.*;

import androidx.fragment.app.FragmentManager;

import i.e.a.b.h.b.h_2;
import i.e.a.b.j.b;
import i.e.a.b.j.d;
import i.e.a.b.j.d0;
import i.e.a.b.j.e0;
import i.e.a.b.j.l.l_2;
import i.e.a.b.j.l.m_2;
import i.e.d.a.a.a;
import i.e.d.a.a.c_2;
import i.e.d.a.a.e_2;
import i.e.d.a.b.m.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives map callbacks through the b.j_2 and b.h_2 interfaces; onMarkerClick and
 * onInfoWindowClick are the overrides, and onMarkerClick is also handed to googleMap.p as a method
 * reference in many places.
 */
public class MapsFragment extends Hilt_MapsFragment implements
    b.j_2,
    b.h_2 {

  /**
   * Declares no methods. The second constructor stores it in navigationListener, and
   * clearNavigation and toggleNavigation cast that value to MallSelectListener before going on.
   */
  public interface NavigationListener {

  }

  /**
   * When non-empty, forces addPlaceMarkers to draw every place regardless of zoom tier and makes
   * drawMap add shop markers even for a mall that is not selected.
   */
  public ArrayList<MetaData> metaDataList = null;
  /**
   * Set true by onBoundsChanged whenever it redraws malls and false when the camera drops below
   * defaultZoom - 2; addShopMarkers and updateZoomLevel do nothing while it is false.
   */
  public boolean isMapActive = false;
  /**
   * Re-entry guard for the mall-selection part of onBoundsChanged: set true on entry and false at
   * its normal end.
   */
  public boolean isUpdatingMalls = false;
  /**
   * When true and the mall being drawn is selectedMall, drawMap rebuilds the floor gallery and
   * shows the floor panel. A floor picked by the user sets it false, so that draw does not rebuild
   * the gallery.
   */
  public boolean isFocusingMall = false;
  /**
   * Set by a mall marker click or an overview-feature click so the next onBoundsChanged reloads
   * floors even if the visible mall list looks unchanged; onBoundsChanged resets it when it
   * redraws.
   */
  public boolean shouldRefreshMalls = false;
  /**
   * A further redraw trigger for onBoundsChanged, cleared when that redraw happens.
   */
  public boolean forceRefresh = false;
  /**
   * Swallows one onItemSelected call from the floor gallery: drawMap sets it before
   * setupFloorSpinner, so a selection callback produced by that setup does not reload the floor,
   * and the listener then resets it to false. It starts true for the first setup.
   */
  public boolean suppressFloorSelect = true;
  public boolean unusedFlag = false;

  public FragmentMapsBinding binding;

  /**
   * Last zoom seen by updateZoomLevel; the marker tiers are reworked only when the new value
   * differs or the caller forces it.
   */
  public float lastZoom = 0.0F;

  public SupportMapFragment mapFragment;

  public b googleMap;
  public c_2 overlayManager;
  public a polylineManager;
  public i.e.d.a.a.d circleOverlay;
  public e_2 markerOverlay;
  public MapViewModel mapViewModel;
  /**
   * Reference zoom for the whole fragment. With 19, the first camera move uses 16, the detail
   * cut-off in drawMap and onBoundsChanged is 17, and a mall click zooms to 19.5.
   */
  public int defaultZoom = 19;
  /**
   * Guards showPlaceLabels against adding the label views twice; clearShopMarkers resets it.
   */
  public boolean placesLabelsAdded = false;
  public boolean isNavigating = false;
  public boolean showFloorPanel = false;

  public boolean showPlaces = false;
  public boolean showShops = false;
  public boolean showMallLabels = false;

  /**
   * Lookup read by loadFloor, drawMap, clearMallLayers and addGridMarkers. This class only reads
   * it, so a mall must be present here before its id reaches those methods.
   */
  public HashMap<String, Mall> mallsById;
  /**
   * Full mall list scanned by onBoundsChanged; resetMap clears each mall's marker reference so
   * addMallMarkers will add them again.
   */
  public ArrayList<Mall> malls;
  /**
   * Malls that met the view at the last redraw; onBoundsChanged compares the new list against it
   * to decide whether to reload floors.
   */
  public ArrayList<Mall> previousMalls;

  /**
   * Mall whose floor is drawn with places, shop markers and graph points. A mall marker click sets
   * it, and zooming out below the detail cut-off clears it.
   */
  public Mall selectedMall;
  /**
   * Name and position of each shop label for the drawn floor. drawMap resets it, addShopMarkers
   * appends one entry per shop with coordinates, showPlaceLabels builds a view for each entry
   * whose options is null, and clearShopMarkers releases them.
   */
  public ArrayList<MallMarkerData> placeLabels;
  /**
   * Shop from the last shop-marker click.
   */
  public Shop selectedShop;

  /**
   * animateMarker sets it to 1 before posting MarkerAnimator, which receives this fragment.
   */
  public int animationStep = 0;

  /**
   * Mirrors the fragment's resumed state through onResume and onPause; while it is false,
   * animateMarker moves a marker straight to its target.
   */
  public boolean resumed = false;

  /**
   * Created in onMapReady. Click handlers put a MetaData into its metaData field, and
   * onInfoWindowClick reads that field back to decide what to open.
   */
  public MapInfoWindowAdapter infoWindow;

  /**
   * drawMap sets it to the floor's maximumZIndex plus 100, e.g. 250 for a floor whose maximum is
   * 150.
   */
  public float maxZIndex = 100000.0F;
  public NavigationFragment navigationFragment;
  public NavigationListener navigationListener;
  public boolean showLocateButton = true;
  public boolean showNavigationButton = true;
  /**
   * Holds the markers that addGridMarkers makes for graph points, not shop markers;
   * clearGridMarkers calls c() on each and sets the field back to null.
   */
  public ArrayList<l_2> shopMarkers = null;

  /**
   * clearNavigation resets it to null.
   */
  public LatLng navigationLatLng;
  /**
   * resetMap and clearMallLayers call c() on it and set it to null.
   */
  public l_2 selectedMallMarker;
  public LocationFinderActivity positionFinder;
  public LoginPreferences preferences;
  public Language language;
  public ShopDetailHelper shopDetailHelper;
  /**
   * Created in onViewCreated; onActivityResult hides it for request code 1.
   */
  public WaitingDialog progressDialog;
  public int pendingCount;
  public FeatureFlags featureFlags;
  /**
   * Places whose icon request is in flight. Identity semantics make membership depend on the
   * MapPlace object, not on its equals. A place is added before its request, so a second
   * addPlaceMarker call for it returns early. removePlaceMarkers drops it, so a late
   * onResourceReady finds nothing to remove and discards the bitmap.
   */
  private final Set<MapPlace> pendingPlaceIcons = Collections.newSetFromMap(new IdentityHashMap<MapPlace, Boolean>());

  /**
   * Runs once the map requested through getMapAsync is ready. googleMap and the four overlay
   * helpers are assigned only here, so every other method that touches them depends on this having
   * run.
   */
  public d mapReadyCallback = new d() {
    @Override
    public void onMapReady(b map){
      Log.i("MapsFragment","onMapReady");
      googleMap = map;

      // Registers onMarkerClick as a method reference; other methods pass the same reference to p
      // again after they change markers or layers.
      googleMap.p(MapsFragment.this::onMarkerClick);
      overlayManager = new c_2(googleMap);
      polylineManager = new a(googleMap);
      circleOverlay = new i.e.d.a.a.d(googleMap);
      markerOverlay = new e_2(googleMap);

      // The map starts at the session coordinate, so SessionState.coordinate must be set by now or
      // the next line throws.
      Coordinate coordinate = SessionState.getInstance().coordinate;
      LatLng center = new LatLng(coordinate.latitude, coordinate.longitude);
      // The zoom argument is defaultZoom - 3, which is 16 with the default and below the 17
      // cut-off, so only mall markers appear at first.
      googleMap.i(h_2.V3(center, defaultZoom - 3));

      // The buildings request runs on the RxJava io scheduler and is sorted there by
      // MallsSortFunction; the result or the error goes to the view model on the Android main
      // thread. It is skipped if onViewCreated has not yet created mapViewModel.
      if(mapViewModel != null) {
        MapViewModel viewModel = mapViewModel;
        viewModel.repository.api.getBuildings(coordinate.latitude, coordinate.longitude, defaultZoom)
          .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
          .map(new MallsSortFunction(viewModel))
          .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(result -> viewModel.onMallsLoaded((ArrayList) result), error -> viewModel.onMallsError(error));
      }

      // Each camera and click listener is built with this fragment so it can reach the fragment's
      // public state and methods.
      googleMap.l(new CameraIdleListener(MapsFragment.this));

      // these listeners are registered on the map delegate directly
      CameraMoveStartListener moveStartedListener = new CameraMoveStartListener(MapsFragment.this);
      googleMap.m(moveStartedListener);

      CameraMoveListener moveListener = new CameraMoveListener(MapsFragment.this);
      googleMap.setOnCameraMoveListener(moveListener);

      googleMap.setOnMapClickListener(new MapClickListener(MapsFragment.this));

      // The style is read from the raw resource map_style and applied to the map.
      i.e.a.b.j.l.k_2 mapStyle = i.e.a.b.j.l.k_2.d(getContext(), R.raw.map_style);
      googleMap.setMapStyle(mapStyle);

      // googleMap.k is given false only when fine or coarse location permission is already
      // granted; without either, k is never called.
      if (ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
        googleMap.k(false);
      }

      // Both calls fetch the settings object through h(): the compass is turned on and the indoor
      // level picker off, while floors are chosen through the fragment's own gallery.
      i.e.a.b.j.j_2 uiSettings = googleMap.h();
      uiSettings.setCompassEnabled(true);

      i.e.a.b.j.j_2 uiSettings1 = googleMap.h();
      uiSettings1.setIndoorLevelPickerEnabled(false);

      // The info window adapter gets a callback adapter bound to this fragment, and the fragment
      // registers itself through n for info window clicks.
      if (googleMap != null) {
        infoWindow = new MapInfoWindowAdapter(getActivity(), new MapInfoCallbackAdapter(MapsFragment.this));
        googleMap.j(infoWindow);
        googleMap.n(MapsFragment.this);
      }
    }
  };

  /**
   * Used for message 10 of uiHandler. Only a mall with both corner coordinates, a center and a
   * ready googleMap is passed to h_2.r; any other input is ignored. uiHandler does not use the
   * returned value.
   */
  public static l_2 addMallMarker(MapsFragment fragment, Mall mall) {

    if (mall != null && mall.neCoordinate != null && mall.swCoordinate != null) {
      Coordinate centerCoordinate = mall.centerCoordinate;
      if (centerCoordinate != null) {
        LatLng location = new LatLng(centerCoordinate.latitude, centerCoordinate.longitude);
        if (fragment.googleMap != null) {
          h_2.r(fragment.getActivity(), mall, fragment.googleMap);
        }
      }
    }
    return null;
  }

  /**
   * Clears every overlay for the zoomed-out view: shop labels, all place markers of selectedMall,
   * everything on googleMap, selectedMallMarker and graph markers. Nulling each mall.marker
   * matters because addMallMarkers only adds a marker for malls whose marker is null. The click
   * listener and info window adapter are set again at the end, so googleMap must not be null
   * there.
   */
  public final void resetMap(){

    clearShopMarkers();
    removePlaceMarkers(0,true);

    if (googleMap != null) {
      googleMap.clear();
      if(malls != null){
        for (int i = 0; i < malls.size(); i++) {
          malls.get(i).marker = null;
        }
      }
    }

    if(selectedMallMarker != null){
      selectedMallMarker.c();
      selectedMallMarker = null;
    }

    clearGridMarkers();

    googleMap.p(this::onMarkerClick);
    googleMap.j(infoWindow);
  }

  /**
   * Tears down what drawMap built for one mall before it is drawn again: its GeoJSON layer, its
   * own marker and its shop markers. Shop labels, place markers and graph markers are cleared too,
   * but removePlaceMarkers acts on selectedMall whichever id was passed. A null or unknown id
   * skips the whole teardown; any exception is printed, and the listeners are still registered
   * again.
   */
  public final void clearMallLayers(String mallId) {

    try {
      if(mallId != null && mallsById != null && mallsById.containsKey(mallId)) {

        if(selectedMallMarker != null){
          selectedMallMarker.c();
          selectedMallMarker = null;
        }

        Mall mall = mallsById.get(mallId);
        if (mall != null) {

          if (mall.geoJsonLayer != null) {
            mall.geoJsonLayer.a();
          }

          if (mall.marker != null) {
            mall.marker.c();
          }

          if (mall.markers != null) {
            for (int i = 0; i < mall.markers.size(); i++) {
              l_2 marker = mall.markers.get(i);
              marker.c();
            }
            // Nulling the list after calling c() on each entry means a later call does not visit
            // the same markers again.
            mall.markers = null;
          }
        }

        if (placeLabels != null) {
          clearShopMarkers();
          placeLabels.clear();
        }

        removePlaceMarkers(1,true);

        hideBuildingCard();

        clearGridMarkers();
      }

    } catch (Exception ex) {
      ex.printStackTrace();
    }
    googleMap.p(this::onMarkerClick);
    googleMap.j(infoWindow);
  }

  /**
   * Adds a marker for each graph point on the selected floor of the given mall, using circle7 for
   * visited points and circle8 for the rest. Points are keyed by the Double.toString form of the
   * floor number, so floor number 1.0 looks up "1.0" and a key such as "1" would not match.
   * shopMarkers is replaced with a new list on each call, and missing data at any step just adds
   * nothing.
   */
  public final void addGridMarkers(String mallId) {

    if(mallsById.containsKey(mallId)){
      shopMarkers = new ArrayList<>();
      Mall mall = mallsById.get(mallId);
      MapGraph gridMap = mall.gridMap;
      if(gridMap != null && mall.floors.size() != 0 && mall.selectedFloorIndex < mall.floors.size()) {
        Double number = mall.floors.get(mall.selectedFloorIndex).number;
        if (number != null) {
          String floorNumber = number.toString();
          HashMap<String, ArrayList<MapGraph.GraphPoint>> nodesByFloor = gridMap.pointsByFloor;
          if (nodesByFloor != null && nodesByFloor.containsKey(floorNumber)) {
            ArrayList<MapGraph.GraphPoint> gridNodes = gridMap.pointsByFloor.get(floorNumber);
            if(gridNodes != null){
              for (int i = 0; i < gridNodes.size(); i++) {
                MapGraph.GraphPoint gridNode = gridNodes.get(i);
                if (gridNode.latitude != null && gridNode.longitude != null) {
                  LatLng location = new LatLng(gridNode.latitude, gridNode.longitude);
                  m_2 markerOptions = new m_2();
                  markerOptions.d(location);
                  markerOptions.e = 0.5f;
                  markerOptions.f = 0.5f;
                  markerOptions.d_3 = h_2.p1(gridNode.visited ? R.drawable.circle7 : R.drawable.circle8);
                  // Each created marker gets its graph point through e(), and the point keeps the
                  // marker in node; onMarkerClick's GraphPoint branch later reads node to replace
                  // it.
                  l_2 marker = googleMap.a(markerOptions);
                  if (marker != null) {
                    marker.e(gridNode);
                    gridNode.node = marker;
                    shopMarkers.add(marker);
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Adds markers for places on selectedMall's current floor that have no graphNode yet, so places
   * already drawn are skipped. A place qualifies when its style.listIndex equals the zoom argument
   * as text (zoom 1 matches "1") or when drawByIndex is true; a non-empty metaDataList turns
   * drawByIndex on for all places. Errors, such as an out-of-range floor index, are printed and
   * end the pass.
   */
  public final void addPlaceMarkers(int zoom, boolean drawByIndex) {

    try{

      int count = 0;

      if(selectedMall != null){
        Floor floor = selectedMall.floors.get(selectedMall.selectedFloorIndex);
        if (floor != null && floor.places != null) {
          for (int i = 0; i < floor.places.size(); i++) {

            MapPlace place = floor.places.get(i);

            if(metaDataList!= null && metaDataList.size() != 0)
              drawByIndex = true;

            if (place != null && place.graphNode == null) {

              if (String.valueOf(zoom).equals(place.style.listIndex) || drawByIndex) {
                LatLng location = new LatLng(place.lat, place.lng);
                addPlaceMarker(location,place,true);
                count++;
              }
            }
          }
        }
      }

      if (count > 0) {
        Log.i("Count (Added)", "" + count);
      }
    }catch (Exception ex){
      ex.printStackTrace();
    }
  }

  /**
   * Draws one place marker, either from the cached icon in place.geometry or, when that is null,
   * from an icon fetched by style id. With keepMarker true the marker is stored in
   * place.graphNode, which is how addPlaceMarkers and removePlaceMarkers find it. A null style
   * draws nothing.
   */
  public final void addPlaceMarker(LatLng location, MapPlace place, boolean keepMarker) {

    try {
      PlaceStyle style = place.style;
      if (style != null) {
        if (place.geometry == null) {
          // Set.add returns false when a request for this exact object is already pending, so the
          // same place is not fetched twice.
          if (!pendingPlaceIcons.add(place)) {
            return;
          }
          Integer styleId = style.id;
          // For style id 7 the query part is type=place&id=7&resolution=xhdpi, appended to
          // SessionState.baseUrl and the icons path.
          String iconUrl = SessionState.getInstance().baseUrl + "/v2/icons?type=place&id=" + styleId + "&resolution=xhdpi";
          ImageRequestBuilder<Bitmap> requestBuilder = h_2.w5(getActivity()).m();
          requestBuilder.load(iconUrl);
          requestBuilder.F(new com.bumptech.glide.request.target.CustomTarget() {
            @Override
            public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
              // If removePlaceMarkers or onLoadFailed has already taken the place out of the
              // pending set, the bitmap is dropped, so no marker is added that the removal pass
              // could no longer find.
              if (!pendingPlaceIcons.remove(place)) {
                return;
              }
              Bitmap bitmap = (Bitmap) resource;
              m_2 markerOptions = new m_2();
              markerOptions.d(location);
              markerOptions.b_4 = "title";
              markerOptions.d_3 = h_2.n1(bitmap);
              markerOptions.e = 0.5f;
              markerOptions.f = 0.5f;
              l_2 marker = googleMap.a(markerOptions);
              if (marker != null) {
                marker.e(place);
              }
              // Without keepMarker the marker is on the map with the place attached through e(),
              // but no field of the place refers to it.
              if (keepMarker) {
                place.graphNode = marker;
              }
              googleMap.p(MapsFragment.this::onMarkerClick);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
              // Removing the place from the pending set lets a later addPlaceMarkers call try the
              // download again.
              pendingPlaceIcons.remove(place);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
          });
        } else {
          // A cached icon is used at once, so graphNode is set before this method returns.
          m_2 markerOptions = new m_2();
          markerOptions.d(location);
          markerOptions.b_4 = "title";
          i.e.a.b.j.l.b icon = markerOptions.d_3 = place.geometry;
          markerOptions.e = 0.5f;
          markerOptions.f = 0.5f;
          l_2 marker = googleMap.a(markerOptions);
          if (marker != null) {
            marker.e(place);
          }
          if (keepMarker) {
            place.graphNode = marker;
          }
          place.geometry = icon;
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Releases the label entries in placeLabels without removing them from the list: a() is called
   * on options and c() on marker, and both are nulled so showPlaceLabels builds them again.
   * Resetting placesLabelsAdded is what allows that rebuild.
   */
  public final void clearShopMarkers() {

    if (placeLabels != null && placeLabels.size() != 0) {
      for (int i = 0; i < placeLabels.size(); i++) {
        MallMarkerData placeLabel = placeLabels.get(i);
        if (placeLabel != null) {
          if (placeLabel.options != null) {
            placeLabel.options.a();
          }
          if (placeLabel.marker != null) {
            placeLabel.marker.c();
          }
          placeLabel.options = null;
          placeLabel.marker = null;
        }
      }
    }
    placesLabelsAdded = false;

  }

  /**
   * Builds a hidden TextView for each label entry that still has no options and adds it to the
   * fragment's root. After 100 ms, MarkerSnapshotTask runs on a Handler of this thread with the
   * label's location, the view and the entry. Returns at once when there are no entries or the
   * labels were already added.
   */
  public final void showPlaceLabels() {

    if(placeLabels == null || placeLabels.size() == 0 || placesLabelsAdded){
      return;
    }

    Log.i("MapsFragment", "addPlacesLabels");

    for(int i = 0; i < placeLabels.size(); i++){

      final MallMarkerData placeLabel = placeLabels.get(i);

      if(placeLabel != null){
        if(placeLabel.options == null) {
          final String name = placeLabel.name;
          final LatLng location = placeLabel.location;

          View markerView = getLayoutInflater().inflate(R.layout.text_view_place, null, false);

          if (markerView == null) {
            // The inflated layout root must be a TextView, since it is cast on the next line.
            throw new NullPointerException("rootView");
          }

          final TextView tv = (TextView) markerView;
          tv.setText(name);

          // INVISIBLE keeps the view in the layout pass while it is not shown.
          tv.setVisibility(View.INVISIBLE);

          // RelativeLayout params are used because binding.rootView is the fragment's
          // RelativeLayout root.
          RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
          );
          tv.setLayoutParams(params);

          binding.rootView.addView(tv);

          final Handler handler = new Handler();
          handler.postDelayed(new MarkerSnapshotTask(this, location, tv, placeLabel), 100);

        }
      }
    }

    placesLabelsAdded = true;
  }

  /**
   * Removes place markers whose style.listIndex equals zoom, or all of them when removeAll is
   * true. Only markers kept in graphNode, and icons still loading, can be found.
   */
  public final void removePlaceMarkers(int zoom, boolean removeAll) {

    int count = 0;

    if(selectedMall != null){
      // The floor index must lie within 0 to size - 1; otherwise nothing is touched and the count
      // stays 0.
      if (selectedMall.floors != null && (selectedMall.selectedFloorIndex > -1)
      && selectedMall.floors.size() != 0 && selectedMall.selectedFloorIndex < selectedMall.floors.size()) {

        Log.i("SelectedFloorIndex",""+selectedMall.selectedFloorIndex);

        Floor floor = selectedMall.floors.get(selectedMall.selectedFloorIndex);

        if (floor != null && floor.places != null) {
          for (int i = 0; i < floor.places.size(); i++) {

            final MapPlace place = floor.places.get(i);

            // A place whose icon is still downloading has no graphNode but still counts, so its
            // pending entry is dropped and the later bitmap is discarded.
            if (place != null && (place.graphNode != null || pendingPlaceIcons.contains(place))){
              // style.listIndex is compared as text, so zoom 2 matches "2"; with removeAll every
              // found place is taken.
              if (String.valueOf(zoom).equals(place.style.listIndex) || removeAll) {
                pendingPlaceIcons.remove(place);
                if (place.graphNode != null) {
                  place.graphNode.c();
                }
                place.graphNode = null;
                count++;
              }
            }
          }
        }
      }
    }
    if(count > 0){
      Log.i("Count (Removed)",""+count);
    }
  }

  /**
   * Undoes openNavigation, but only while isNavigating is true. It resets the navigation button
   * icon, hides navigationLayout and buildingCard, and removes navigationFragment through the
   * activity's fragment manager, calling onDestroyView on it first if it is added. Errors are
   * logged and swallowed, so isNavigating stays true if something throws before it is cleared.
   */
  public final void clearNavigation(){

    try {

      if (isNavigating) {

        // the navigation listener is expected to be a MapNavigationListener
        if (navigationListener != null && (MallSelectListener) navigationListener == null) {
          throw null;
        }

        Log.i("Navigation", "clearing route start");
        Log.i("Navigation", "clearing route finished");

        binding.mapController.btnNavigation.setImageResource(R.drawable.nav_disable);

        isNavigating = false;

        binding.navigationLayout.setVisibility(View.GONE);
        binding.buildingCard.setVisibility(View.INVISIBLE);

        navigationLatLng = null;

        if (navigationFragment != null && navigationFragment.isAdded()) {
          navigationFragment.onDestroyView();
        }

        if (navigationFragment != null) {
          try {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(navigationFragment);
            fragmentTransaction.commit();

          } catch (Exception ex) {
            ex.printStackTrace();
          }
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      Log.e("Navigation", ex.toString());
    }
  }

  /**
   * Decides whether a floor can be drawn now or must first be fetched. With GeoJSON text and the
   * mall's shops both present it calls drawMap; with no GeoJSON it calls mapViewModel.loadGeoJson;
   * with GeoJSON but no shops it calls loadShops. Each request carries the mall, floor, id, index
   * and isMallChanged in a FloorRequest. A null floor with shops loaded does nothing.
   */
  public final void loadFloor(Floor floor, String mallId,int floorIndex,boolean isMallChanged,boolean drawMap){

    try {

      // With GeoJSON present, an id absent from mallsById throws a NullPointerException here,
      // which the catch prints.
      if (floor != null && floor.geoJsonString != null
      && mallsById.get(mallId).shops != null) {

        drawMap(floor,mallId,floorIndex, isMallChanged,drawMap);

      }else if(floor != null && floor.geoJsonString == null) {
        FloorRequest extraData =
          new FloorRequest(mallsById.get(mallId), floor, mallId, floorIndex, isMallChanged);
        mapViewModel.loadGeoJson(extraData);
      }
      else if(mallsById.get(mallId).shops == null){
        FloorRequest extraData =
          new FloorRequest(mallsById.get(mallId), floor, mallId, floorIndex, isMallChanged);
        mapViewModel.loadShops(extraData);
      }
    }catch (Exception ex){
      ex.printStackTrace();
    }
  }

  /**
   * Draws one mall floor from its GeoJSON and adds the markers for it. It returns early when
   * googleMap.f().b is under defaultZoom - 2 (e.g. 16.5 against 17), and when the mall has no
   * theme yet, in which case it asks mapViewModel.loadTheme with a FloorRequest. isMallChanged
   * false means selectedMall is drawn in detail; true means an overview drawing.
   */
  public final void drawMap(Floor floor,String mallId,int floorIndex,boolean isMallChanged,boolean drawMap){

    try {
      Log.i("MapsFragment", "drawMap for mall = " + mallId);

      if (googleMap.f().b < (defaultZoom - 2)) {
        return;
      }

      if (mallsById != null && mallsById.containsKey(mallId)) {

        Mall mall = mallsById.get(mallId);

        if (mall != null && mall.theme == null){
          FloorRequest extraData =
            new FloorRequest(mallsById.get(mallId), floor, mallId, floorIndex, isMallChanged);
          mapViewModel.loadTheme(extraData);
          return;
        }
      }

      // Calls from onBoundsChanged pass drawMap false; a second such call for the same mall
      // returns while isDrawingMap is set. The floor gallery passes true and draws even while a
      // drawing is marked as in progress.
      if(!drawMap) {
        if (mallsById.get(mallId).isDrawingMap) {
          return;
        }
        mallsById.get(mallId).isDrawingMap = true;
      }

      // A new layer is built on each call from the floor's GeoJSON text together with the four
      // overlay helpers set in onMapReady.
      i.e.d.a.b.m.d geoJsonLayer = new i.e.d.a.b.m.d(googleMap, new s.b.c_2(floor.geoJsonString), overlayManager, circleOverlay, markerOverlay, polylineManager);

      // Places are derived from the layer only for a detail drawing and only once per Floor, since
      // floor.places is kept afterwards.
      if(selectedMall != null && !isMallChanged){
        if(mallsById != null && mallsById.containsKey(mallId)) {
          if (floor.places == null)
            floor.places = FeatureCollection.toPlaces(geoJsonLayer, mallsById.get(mallId).theme, mallsById.get(mallId),floor);
        }
      }

      styleGeoJsonLayer(geoJsonLayer, mallsById.get(mallId), isMallChanged);

      maxZIndex = floor.maximumZIndex + 100.0F;

      // Label entries from the previous drawing are dropped; addShopMarkers refills the list
      // below.
      if(placeLabels == null) {
        placeLabels = new ArrayList<>();
      }
      else {
        placeLabels.clear();
      }

      if (selectedMall != null && isFocusingMall && selectedMall.id.equals(mallId)){
        suppressFloorSelect = true;
        setupFloorSpinner(selectedMall,floorIndex);
        binding.mapController.floorPanel.setVisibility(View.VISIBLE);
      }

      // Detail drawing: shop markers for the current floor, then a forced updateZoomLevel so place
      // markers and labels match the current zoom at once.
      if(selectedMall != null && !isMallChanged){
        addShopMarkers(selectedMall,selectedMall.floors.get(selectedMall.selectedFloorIndex));
        updateZoomLevel(true);
      }
      else {
        if(metaDataList != null && metaDataList.size() != 0){

            Mall mall = mallsById.get(mallId);
            if (mall != null) {
              addShopMarkers(mall, mall.floors.get(mall.selectedFloorIndex));
            }
        }
      }

      // Graph points are drawn only for a detail drawing with the feature flag on; if the graph is
      // not loaded yet, mapViewModel.loadGridMap is asked and nothing is drawn this time.
      if(featureFlags != null) {
        if (featureFlags.isEnabled()) {
          if (selectedMall != null && !isMallChanged) {
            if (mallsById.get(mallId).gridMap == null) {
              FloorRequest extraData =
                new FloorRequest(mallsById.get(mallId), floor, mallId, floorIndex, isMallChanged);
              mapViewModel.loadGridMap(extraData);
            } else {
              addGridMarkers(mallId);
            }
          }
        }
      }

      logCheckNavigation();

      // Reached only if nothing above threw. The catch below resets isDrawingMap otherwise.
      mallsById.get(mallId).isDrawingMap = false;

      // Posts message 11 to uiHandler after 500 ms, as RefreshTask does.
      uiHandler.sendEmptyMessageDelayed(11, 500);
    }catch (Exception ex){
      ex.printStackTrace();
      if (mallsById != null && mallsById.get(mallId) != null) {
        mallsById.get(mallId).isDrawingMap = false;
      }
    }
  }

  /**
   * Walks every feature of the layer and assigns a style by geometry type, then stores the layer
   * on the mall and installs the feature click listener. Features with both "mag" and "place" get
   * a hue marker; Polygon and LineString features take colours, widths and zIndex from their
   * properties or from the mall theme; Point features are collected and passed to geoJsonLayer.d
   * after the loop.
   */
  public final void styleGeoJsonLayer(i.e.d.a.b.m.d geoJsonLayer,Mall targetMall,boolean isMallChanged){

    final PlaceTypeIndex theme = targetMall.theme;
    final String selectedMallId = targetMall.id;

    ArrayList<i.e.d.a.b.m.b> pointsList = new ArrayList<>();

    for (i.e.d.a.b.m.b feature : geoJsonLayer.c()) {

      if(selectedMallId != null){
        // Every feature carries the mall id under "torvoVexId", which the click listener logs.
        feature.b.put("torvoVexId", selectedMallId);
      }

      String magnitude = feature.b.get("mag");
      if(magnitude != null && feature.b.containsKey("place")){

        double mag = Double.parseDouble(feature.b.get("mag"));
        float magnitudeInHue;
        // Magnitude buckets map to hues: below 1.0 gives 180, below 2.5 gives 120, below 4.5 gives
        // 60, anything else 0; e.g. mag 3.2 gives 60. The "mag" value must parse as a double.
        if(mag < 1.0){
          magnitudeInHue = 180.0F;
        }else if(mag < 2.5){
          magnitudeInHue = 120.0F;
        }else if(mag < 4.5){
          magnitudeInHue = 60.0F;
        }else{
          magnitudeInHue = 0.0F;
        }

        i.e.a.b.j.l.b marker = h_2.S0(magnitudeInHue);

        i.e.d.a.b.m.l_2 pointStyle = new i.e.d.a.b.m.l_2();
        pointStyle.b(marker);
        pointStyle.d("Magnitude of "+mag);
        pointStyle.c("Earthquake occured "+feature.b.get("place"));

        feature.d(pointStyle);
      }
      else if(feature.c.a().equals("Polygon")){

        // Each polygon is styled inside its own try, so a malformed colour or number skips only
        // that feature's style and the loop goes on.
        try {
          Log.i("Geometry", "Polygon");
          n_2 polygonStyle = new n_2();

          String polygonName = "";

          if(feature.b.get("name") != null){
            polygonName = feature.b.get("name");
          }

          Log.i("Polygon Name",polygonName);

          //Start Style Stroke
          if(feature.b.containsKey("stroke-width")){
            // The 1.0 default is used only when the key exists with a null value; without the key
            // no width is set at all.
            float strokeWidth = 1.0F;
            String strokeWidthValue = feature.b.get("stroke-width");
            if(strokeWidthValue != null) {
              strokeWidth = Float.parseFloat(strokeWidthValue);
            }
            polygonStyle.d(strokeWidth);
          }
          //End Style Stroke

          //Start Style Fill
          PlaceStyle style;
          // A theme style found by the feature's name wins over the feature's own "fill" property.
          if(polygonName != null && theme != null && (style = theme.findStyle(polygonName)) != null){

            String fillColorHex = style.fillColor.replace("\r\n","");
            Double fillOpacity = style.fillOpacity.doubleValue();
            if(fillOpacity != null) {
              // Opacity becomes a two-digit alpha prefix: 0.5 gives (int) 127.5 = 127, hex "7f",
              // so fillColor "ff8800" becomes "#7fff8800"; 0.05 gives 12, hex "c", padded to "0c".
              // The theme's fillColor is expected without a leading '#'.
              String alpha3 = Integer.toHexString((int) (fillOpacity * 255.0));
              if(alpha3.length() == 1){
                alpha3 = "0" + alpha3;
              }
              fillColorHex = "#" + alpha3 + fillColorHex;

              // Overview drawings keep the computed alpha but replace the colour with the fixed
              // 9da1f0, so every non-selected mall gets the same tint.
              if(isMallChanged) {
                fillColorHex = "#" + alpha3 + "9da1f0";
              }
            }

            int polygonFillColor = Color.WHITE;

            if(fillColorHex != null) {
              polygonFillColor = Color.parseColor(fillColorHex);
            }

            polygonStyle.b(polygonFillColor);
          }
          else if(feature.b.containsKey("fill")){
            String fillColorHex = feature.b.get("fill");
            if(feature.b.containsKey("fill-opacity")) {
              String polygonOpacity = feature.b.get("fill-opacity");
              String alpha3 = Integer.toHexString((int) (Double.parseDouble(polygonOpacity) * 255.0));
              if(alpha3.length() == 1){
                alpha3 = "0" + alpha3;
              }
              // Here the property keeps its '#': "#ff0000" with opacity 1.0 gives alpha 255 = "ff"
              // and "#ffff0000". Without "fill-opacity" the value goes to Color.parseColor
              // unchanged.
              fillColorHex = "#"+alpha3+ fillColorHex.split("#")[1];

              if(isMallChanged) {
                fillColorHex = "#" + alpha3 + "9da1f0";
              }
            }

            int polygonFillColor = Color.WHITE;

            if(fillColorHex != null) {
              polygonFillColor = Color.parseColor(fillColorHex);
            }

            polygonStyle.b(polygonFillColor);
          }
          //End Style Fill

          //Start Style Stroke
          if(feature.b.containsKey("stroke")){
            String strokeColorHex = feature.b.get("stroke");
            if(feature.b.containsKey("stroke-opacity")) {
              String polygonOpacity  = feature.b.get("stroke-opacity");
              String alpha = Integer.toHexString((int) (Double.parseDouble(polygonOpacity) * 255.0));
              if(alpha.length() == 1){
                alpha = "0" + alpha;
              }
              // Stroke uses the same alpha scheme as the fill, including the 9da1f0 override for
              // overview drawings.
              strokeColorHex = "#"+alpha+ strokeColorHex.split("#")[1];

              if(isMallChanged) {
                strokeColorHex = "#" + alpha + "9da1f0";
              }
            }

            int polygonStrokeColor = Color.BLACK;

            if(strokeColorHex != null) {
              polygonStrokeColor = Color.parseColor(strokeColorHex);
            }

            polygonStyle.c(polygonStrokeColor);
          }
          //End Style Stroke

          if(feature.b.containsKey("zIndex")){
            // zIndex must parse as a float; a bad value lands in this feature's catch.
            polygonStyle.e(Float.parseFloat(feature.b.get("zIndex")));
          }

          feature.e(polygonStyle);

        }catch (Exception ex) {
          ex.printStackTrace();
          Log.e("GeoJson", ex.getMessage());
        }
      }
      else if(feature.c.a().equals("LineString")){
        Log.i("Geometry", "LineString");

        String hexColor = feature.b.get("stroke");
        i.e.d.a.b.m.f_2 lineStyle = new i.e.d.a.b.m.f_2();
        if(feature.b.containsKey("stroke-width")){
          float lineWidth = 1.0F;
          String lineWidthValue = feature.b.get("stroke-width");
          if (lineWidthValue != null) {
            lineWidth = Float.parseFloat(lineWidthValue);
          }
          // Line widths are tripled, so a stroke-width of 2 gives 6; without the key no width is
          // set.
          lineStyle.c(3.0F * lineWidth);
        }

        //Start Style Stroke
        if(feature.b.containsKey("stroke")){
          String strokeColorHex = feature.b.get("stroke");

          // Lines get the alpha prefix but, unlike polygons, are not recoloured for overview
          // drawings.
          if(feature.b.containsKey("stroke-opacity")) {
            String polygonOpacity  = feature.b.get("stroke-opacity");
            String alpha = Integer.toHexString((int) (Double.parseDouble(polygonOpacity) * 255.0));
            if(alpha.length() == 1){
              alpha = "0" + alpha;
            }
            strokeColorHex = "#"+alpha+ strokeColorHex.split("#")[1];
          }

          int polygonStrokeColor = Color.BLACK;

          if(strokeColorHex != null) {
            polygonStrokeColor = Color.parseColor(strokeColorHex);
          }

          lineStyle.b(polygonStrokeColor);
        }
        //End Style Stroke

        if(feature.b.containsKey("zIndex")){
          lineStyle.d(Float.parseFloat(feature.b.get("zIndex")));
        }

        feature.c(lineStyle);
      }
      else if(feature.c.a().equals("Point")){
        Log.i("Geometry", "Point");
        pointsList.add(feature);
      }
    }

    // Points are handed over only after the loop over geoJsonLayer.c() has finished, not during
    // it.
    for (i.e.d.a.b.m.b point : pointsList) {
      geoJsonLayer.d(point);
    }

    // The layer's renderer field must be an o_2, or this throws UnsupportedOperationException;
    // only then is l() called on it.
    i.e.d.a.b.k_2 renderer = geoJsonLayer.a;
    if (!(renderer instanceof i.e.d.a.b.m.o_2)) {
      throw new UnsupportedOperationException("Stored renderer is not a GeoJsonRenderer");
    }
    ((i.e.d.a.b.m.o_2) renderer).l();

    // Stored on the mall so that clearMallLayers can call a() on it and uiHandler message 21 can
    // restyle its polygons.
    targetMall.geoJsonLayer = geoJsonLayer;

    // The listener captures isMallChanged from this drawing. In an overview drawing, a click on a
    // mall with a map focuses it the same way onMarkerClick does for a mall marker. In a detail
    // drawing, a click on a feature whose name has a theme style and contains neither "Shop" nor
    // "SHOP" builds a MapPlace, adds a marker there, sets type-6 MetaData on infoWindow and calls
    // f() on that marker.
    geoJsonLayer.b(new i.e.d.a.b.d.a() {
      @Override
      public void a(i.e.d.a.b.b clickedFeature) {
        Log.i("OnFeatureClick", "setOnFeatureClickListener");
        if (clickedFeature != null && clickedFeature.b.containsKey("torvoVexId")) {
          Log.i("OnFeatureClick", "torvoVexId = " + clickedFeature.b.get("torvoVexId"));
        }

        if (isMallChanged) {
          if (targetMall.hasMap) {
            MapsFragment.clearMallLayersOf(MapsFragment.this, targetMall.id);

            Log.i("MapsFragment", "zoom level: " + defaultZoom);

            i.e.a.b.j.a cameraUpdate = h_2.V3(new LatLng(targetMall.centerCoordinate.latitude,
              targetMall.centerCoordinate.longitude), defaultZoom + 0.5F);
            googleMap.i(cameraUpdate);

            selectedMall = targetMall;
            isFocusingMall = true;
            shouldRefreshMalls = true;

            LatLngBounds latLngBounds = googleMap.g().a().e;
            onBoundsChanged(latLngBounds.northeast, latLngBounds.southwest);
          }
        } else {
          try {
            String featureName = clickedFeature.b.get("name");
            if (featureName != null && !featureName.contains("Shop") && !featureName.contains("SHOP")
              && targetMall.theme != null && targetMall.theme.findStyle(featureName) != null) {
              MapPlace place = FeatureCollection.toPlace(clickedFeature, targetMall.theme, targetMall,
                targetMall.floors.get(targetMall.selectedFloorIndex));
              if (place != null && infoWindow != null) {
                googleMap.j(infoWindow);
                googleMap.n(MapsFragment.this);

                MetaData metaData = new MetaData(6);
                if (metaData.type == 6) {
                  metaData.mapPlace = place;
                }

                infoWindow.metaData = metaData;

                m_2 markerOptions = new m_2();
                markerOptions.d(new LatLng(place.lat, place.lng));
                // A blank 10x10 ARGB_8888 bitmap is the icon, so the marker serves only to carry
                // the place for the info window.
                markerOptions.d_3 = h_2.n1(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
                l_2 marker = googleMap.a(markerOptions);
                marker.e(place);
                moveCameraTo(marker);
                marker.f();
              }
            }
          } catch (Exception ex) {
            ex.printStackTrace();
          }
        }
      }
    });

    googleMap.j(infoWindow);
  }

  /**
   * Passes each mall with complete coordinates and no marker yet to h_2.r, then posts message 11
   * to uiHandler after 500 ms. A null list does nothing; malls that already have a marker are
   * skipped, which is why resetMap nulls mall.marker first.
   */
  public final void addMallMarkers(ArrayList<Mall> malls) {

    if(malls != null) {

      for (int i = 0; i < malls.size(); i++) {

        final Mall mall = malls.get(i);

        if(metaDataList != null && metaDataList.size() != 0){

        }

        if(mall != null && mall.neCoordinate != null
        && mall.swCoordinate != null && mall.centerCoordinate != null){

          if (googleMap != null && mall.marker == null) {

            h_2.r(getActivity(),mall,googleMap);
          }
        }
      }

      uiHandler.sendEmptyMessageDelayed(11, 500);

    }
  }

  /**
   * Adds a marker and a label entry for every shop on the floor that has coordinates, and only
   * while isMapActive. Shops are looked up in mall.floorsShops by floor.id, and a floor absent
   * from that map adds nothing. placeLabels must already exist, which drawMap ensures before
   * calling here.
   */
  public final void addShopMarkers(Mall mall,Floor floor) {

    if(mall == null || floor == null || !isMapActive){
      return;
    }

    Log.i("SelectedFloor",floor.name);

    ArrayList<Shop> floorShops = mall.floorsShops.get(floor.id);

    if(floorShops == null){
      return;
    }

    for (int i = 0; i < floorShops.size(); i++) {

      if(floorShops.get(i) == null){
        continue;
      }

      if(floorShops.get(i).coordinates == null){
        continue;
      }

      final LatLng location = new LatLng(floorShops.get(i).coordinates.latitude, floorShops.get(i).coordinates.longitude);
      if(metaDataList!= null && metaDataList.size() != 0){

      }

      // The shop's categoryId, not its id, selects the icon: categoryId 12 requests
      // type=shop&id=12&resolution=hdpi under SessionState.baseUrl plus the icons path.
      String iconUrl = String.valueOf(floorShops.get(i).categoryId);

      Shop shop = floorShops.get(i);

      try {

        // shop.marker holds an icon value rather than a marker. When it is null, MallMarkerTarget
        // receives the downloaded bitmap with the location, shop and mall; otherwise the icon is
        // reused, and the new marker is kept in shop.mapLayer and on the mall through addMarker.
        if(shop.marker == null) {

          String resolution = "hdpi";
          String shopType = "shop";

          String icon = SessionState.getInstance().baseUrl + "/v2/icons?type=" + shopType + "&id=" + iconUrl + "&resolution=" + resolution;

          ImageRequestBuilder<Bitmap> requestBuilder = h_2.w5(getActivity()).m();
          requestBuilder.load(icon);
          requestBuilder.F(new MallMarkerTarget(this, location, shop,mall));
        }
        else{
          m_2 markerOptions = new m_2();
          markerOptions.d(location);
          markerOptions.b_4 = "title";
          markerOptions.d_3 = shop.marker;
          l_2 marker = googleMap.a(markerOptions);
          if(marker != null){
            marker.e(shop);
            shop.mapLayer = marker;
            mall.addMarker(marker);
          }
        }
      }catch (Exception ex){
        ex.printStackTrace();
      }

      googleMap.p(this::onMarkerClick);

      String name = floorShops.get(i).name;

      // Label entries are added whether or not the icon has arrived, so labels and icons can
      // appear at different times.
      MallMarkerData placeLabel = new MallMarkerData();
      placeLabel.name = name;
      placeLabel.location = location;
      placeLabels.add(placeLabel);
    }
  }

  /**
   * Moves a marker toward toPosition in 20 equal steps by posting MarkerAnimator on a Handler of
   * the calling thread. Example: from latitude 10.0000 to 10.0002 each step adds 0.00001. An
   * unchanged position does nothing, and while the fragment is not resumed d(toPosition) is called
   * on the marker straight away.
   */
  public void animateMarker(final l_2 m , final LatLng toPosition) {

    if(!resumed){
      m.d(toPosition);
      return;
    }

    if(m.a().latitude != toPosition.latitude
    || m.a().longitude != toPosition.longitude) {

      final Handler handler = new Handler();
      SystemClock.uptimeMillis();
      googleMap.g();
      LatLng markerLocation = m.a();

      double deltaLat = toPosition.latitude - markerLocation.latitude;
      double steps = 20;
      double lngStep = (toPosition.longitude - markerLocation.longitude) / steps;

      new AccelerateDecelerateInterpolator();
      animationStep = 1;

      Log.i("animateMarker","start = "+ System.currentTimeMillis());

      handler.post(new MarkerAnimator(this, markerLocation, deltaLat / steps, lngStep, m, handler));
    }
  }

  /**
   * Builds an update from the marker's position through h_2.T3 and passes it to googleMap.e with
   * 1000 and no callback; a null googleMap or marker does nothing.
   */
  public final void moveCameraTo(l_2 marker){

    if(googleMap != null && marker != null) {
      LatLng targetGuideLocation = marker.a();

      i.e.a.b.j.a cameraUpdate = h_2.T3(targetGuideLocation);
      googleMap.e(cameraUpdate, 1000, null);
    }
  }

  /**
   * Sends message 11 to uiHandler from the Timer's thread; the Handler processes it on its own
   * looper.
   */
  public class RefreshTask extends TimerTask {
    @Override
    public void run() {
      uiHandler.sendEmptyMessage(11);
    }
  }

  /**
   * Built with the no-argument Handler constructor, so it uses the looper of the thread that
   * creates the fragment. Message 10 adds a mall marker for the Mall in obj, message 21 recolours
   * the polygons of that mall's geoJsonLayer, and every message, 11 included, ends by registering
   * onMarkerClick with p again.
   */
  public Handler uiHandler = new Handler(){
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);

      if(msg.what == 10){
        Mall mall = (Mall) msg.obj;
        MapsFragment.addMallMarker(MapsFragment.this, mall);
      }

      // Message 21 needs msg.obj to be a Mall whose geoJsonLayer was already set by
      // styleGeoJsonLayer.
      if(msg.what == 21){
        Mall mall = (Mall) msg.obj;
        i.e.d.a.b.m.d extraData = mall.geoJsonLayer;
        PlaceTypeIndex theme = mall.theme;

        new ArrayList<>();

        // Both are declared outside the loop, so a feature without a name reuses the previous
        // feature's name, and a polygon with no matching style or fill keeps the colour set for
        // the one before. The start value -1 is 0xFFFFFFFF, the same int as Color.WHITE.
        int polygonFillColor = -1;
        String polygonName = "";

        for (i.e.d.a.b.m.b feature : extraData.c()) {

          if ((String) feature.b.get("name") != null) {
            polygonName = feature.b.get("name");
          }

          if(feature.c.a().equals("Polygon")){

            Log.i("Geometry", "Polygon");
            // The existing polygon style object g is changed in place; unlike styleGeoJsonLayer,
            // no overview tint is applied here.
            n_2 polygonStyle = feature.g;

            PlaceStyle style;
            if(polygonName != null && theme != null && (style = theme.findStyle(polygonName)) != null){

              String fillColorHex = style.fillColor.replace("\r\n","");
              Double fillOpacity = style.fillOpacity.doubleValue();
              if(fillOpacity != null) {
                String alpha = Integer.toHexString((int) (fillOpacity * 255.0));
                if(alpha.length() == 1){
                  alpha = "0" + alpha;
                }
                fillColorHex = "#" + alpha + fillColorHex;
              }

              if(fillColorHex != null) {
                polygonFillColor = Color.parseColor(fillColorHex);
              }
            }
            else if(feature.b.containsKey("fill")){
              String fillColorHex = feature.b.get("fill");

              if(feature.b.containsKey("fill-opacity")) {
                String polygonOpacity = feature.b.get("fill-opacity");
                String alpha = Integer.toHexString((int) (Double.parseDouble(polygonOpacity) * 255.0));
                if(alpha.length() == 1){
                  alpha = "0" + alpha;
                }
                fillColorHex = "#" + alpha + fillColorHex.split("#")[1];
              }

              if(fillColorHex != null) {
                polygonFillColor = Color.parseColor(fillColorHex);
              }
            }

            polygonStyle.b(polygonFillColor);

          }
        }
      }

      googleMap.p(MapsFragment.this::onMarkerClick);
    }
  };

  /**
   * Switches marker tiers by googleMap.f().b, only while isMapActive and when the value changed or
   * forceUpdate is set. Below 19 all place markers and labels go; from 19 up to 20.5 the tier-2
   * places and the labels go and tier-1 places are added; at 20.5 and above every undrawn place is
   * added and labels are shown. E.g. 19.8 removes places whose listIndex is "2" and adds those
   * with "1".
   */
  public final void updateZoomLevel(boolean forceUpdate) {

    if (isMapActive){
      float newZoom = googleMap.f().b;

      Log.i("ZoomLevel",""+newZoom);

      if(newZoom != lastZoom || forceUpdate) {

        if (newZoom < 19.0F) {
          removePlaceMarkers(1,true);
          clearShopMarkers();

          if(metaDataList != null && metaDataList.size() != 0){
            throw null;
          }

        } else if (newZoom >= 19.0F && newZoom < 20.5) {
          removePlaceMarkers(2,false);
          clearShopMarkers();
          addPlaceMarkers(1,false);

        } else if (newZoom >= 20.5) {

          addPlaceMarkers(2,true);
          showPlaceLabels();
        }

        lastZoom = newZoom;
      }
    }
  }

  /**
   * Swaps the fragment in layoutId through the activity's fragment manager; commit schedules the
   * change rather than running it at once.
   */
  public final void replaceFragment(int layoutId, Fragment fragment) {

    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
    androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.replace(layoutId, fragment);
    fragmentTransaction.commit();
  }

  /**
   * Sets the infowwindow layout INVISIBLE; buildingCard itself is hidden by clearNavigation.
   */
  public final void hideBuildingCard() {
    RelativeLayout infoWindowLayout = binding.infowwindow;
    if(infoWindowLayout != null)
      infoWindowLayout.setVisibility(View.INVISIBLE);
  }

  /**
   * Builds FragmentMapsBinding by hand: each required view is looked up in order and wrapped in
   * the nested binding objects, and only when every one is present is binding assigned and its
   * root returned.
   */
  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {

    onSaveInstanceState(savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_maps, container, false);

    // binds every required view of the layout, failing with the id of the first missing one
    int id = R.id.building_card;
    FrameLayout buildingCard = (FrameLayout) view.findViewById(id);
    if (buildingCard != null) {
      id = R.id.building_info;
      View buildingInfo = view.findViewById(id);
      if (buildingInfo != null) {
        BuildingInfoBinding buildingInfoBinding = BuildingInfoBinding.bind(buildingInfo);
        id = R.id.img_loc_marker;
        ImageView imgLocMarker = (ImageView) view.findViewById(id);
        if (imgLocMarker != null) {
          id = R.id.infowwindow;
          RelativeLayout infoWindowLayout = (RelativeLayout) view.findViewById(id);
          if (infoWindowLayout != null) {
            id = R.id.map;
            FragmentContainerView map = (FragmentContainerView) view.findViewById(id);
            if (map != null) {
              id = R.id.map_controller;
              View mapController = view.findViewById(id);
              if (mapController != null) {
                // Controller views are searched inside map_controller, so a missing one is
                // reported through controllerId and mapController's resources rather than through
                // id.
                int controllerId = R.id.btn_loc;
                FloatingActionButton btnLoc = (FloatingActionButton) mapController.findViewById(controllerId);
                if (btnLoc != null) {
                  controllerId = R.id.btn_navigation;
                  FloatingActionButton btnNavigation = (FloatingActionButton) mapController.findViewById(controllerId);
                  if (btnNavigation != null) {
                    controllerId = R.id.floor_panel;
                    RelativeLayout floorPanel = (RelativeLayout) mapController.findViewById(controllerId);
                    if (floorPanel != null) {
                      controllerId = R.id.gallery_floor;
                      Gallery galleryFloor = (Gallery) mapController.findViewById(controllerId);
                      if (galleryFloor != null) {
                        controllerId = R.id.txt_building;
                        TextView txtBuilding = (TextView) mapController.findViewById(controllerId);
                        if (txtBuilding != null) {
                          MapControllerBinding mapControllerBinding = new MapControllerBinding(
                            (ConstraintLayout) mapController, btnLoc, btnNavigation, floorPanel, galleryFloor, txtBuilding);
                          id = R.id.navigation_layout;
                          FrameLayout navigationLayout = (FrameLayout) view.findViewById(id);
                          if (navigationLayout != null) {
                            id = R.id.place_card;
                            FrameLayout placeCard = (FrameLayout) view.findViewById(id);
                            if (placeCard != null) {
                              id = R.id.place_info;
                              View placeInfo = view.findViewById(id);
                              if (placeInfo != null) {
                                // The same pattern applies inside place_info, using placeInfoId.
                                int placeInfoId = R.id.btn_nav;
                                FloatingActionButton btnNav = (FloatingActionButton) placeInfo.findViewById(placeInfoId);
                                if (btnNav != null) {
                                  placeInfoId = R.id.txt_floor;
                                  TextView txtFloor = (TextView) placeInfo.findViewById(placeInfoId);
                                  if (txtFloor != null) {
                                    placeInfoId = R.id.txt_mall_name;
                                    TextView txtMallName = (TextView) placeInfo.findViewById(placeInfoId);
                                    if (txtMallName != null) {
                                      placeInfoId = R.id.txt_name;
                                      TextView txtName = (TextView) placeInfo.findViewById(placeInfoId);
                                      if (txtName != null) {
                                        PlaceInfoBinding placeInfoBinding = new PlaceInfoBinding(
                                          (LinearLayout) placeInfo, btnNav, txtFloor, txtMallName, txtName);
                                        id = R.id.shop_card;
                                        FrameLayout shopCard = (FrameLayout) view.findViewById(id);
                                        if (shopCard != null) {
                                          id = R.id.shop_info;
                                          View shopInfo = view.findViewById(id);
                                          if (shopInfo != null) {
                                            ShopInfoBinding shopInfoBinding = ShopInfoBinding.bind(shopInfo);
                                            binding = new FragmentMapsBinding((RelativeLayout) view,
                                              buildingCard, buildingInfoBinding, imgLocMarker, infoWindowLayout, map,
                                              mapControllerBinding, navigationLayout, placeCard, placeInfoBinding,
                                              shopCard, shopInfoBinding);
                                            return binding.rootView;
                                          }
                                        }
                                        // Reached when shop_card or shop_info is absent; id holds
                                        // whichever of those lookups failed.
                                        String resourceName = view.getResources().getResourceName(id);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                      }
                                    }
                                  }
                                }
                                String resourceName = placeInfo.getResources().getResourceName(placeInfoId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                              }
                            }
                          }
                          // Reached for an absent navigation_layout, place_card or place_info,
                          // since id still names that lookup.
                          String resourceName = view.getResources().getResourceName(id);
                          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                      }
                    }
                  }
                }
                String resourceName = mapController.getResources().getResourceName(controllerId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
              }
            }
          }
        }
      }
    }
    // Reached for any failure among the views before map_controller's children, including
    // map_controller itself.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Wires the view after onCreateView has built binding: the view model, RTL or LTR layout of the
   * shop card from the session language, button visibility, map start-up and LiveData observers.
   * The map callback is requested only if the child SupportMapFragment with id map is found;
   * without it googleMap stays null.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    onSaveInstanceState(savedInstanceState);

    // ViewModelProvider(this) scopes the view model to this fragment, so it outlives a recreation
    // of the view.
    mapViewModel = new androidx.lifecycle.ViewModelProvider(this).get(MapViewModel.class);

    binding.mapController.floorPanel.setVisibility(View.INVISIBLE);

    progressDialog = new WaitingDialog(getContext());

    LinearLayout linearLayout = binding.shopInfo.linearInfo;
    LinearLayout linearWorkHour = binding.shopInfo.linearWorkHour;
    LinearLayout linearMall = binding.shopInfo.linearMall;

    TextView txtWorkHour = binding.shopInfo.txtWorkHour;
    TextView txtPhone = binding.shopInfo.txtPhone;
    TextView tvEndHour = binding.shopInfo.txtEndHour;

    // language.direction must not be null; only the exact value "rtl" switches to right-to-left,
    // and any other value means left-to-right.
    language = SessionState.getInstance().language;
    String languageDirection = language.direction;

    TextView txtshopWorkTime = binding.shopInfo.lblSchedule;
    TextView txtshopPhone = binding.shopInfo.lblPhone;
    TextView txtshopMall = binding.shopInfo.lblMall;

    h_2.L4(getContext(), txtshopWorkTime, "fonts/MaterialIcons-Regular.ttf");
    h_2.L4(getContext(), txtshopPhone, "fonts/MaterialIcons-Regular.ttf");

    if(txtshopMall != null) {
      h_2.L4(getContext(), txtshopMall, "fonts/MaterialIcons-Regular.ttf");
    }

    if (linearLayout != null) {
      if (languageDirection.equals("rtl")) {
        linearLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
      } else {
        linearLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
      }
    }
    if (linearWorkHour != null) {
      if (languageDirection.equals("rtl")) {
        linearWorkHour.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        linearWorkHour.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
      } else {
        linearWorkHour.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        linearWorkHour.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
      }
    }

    if (linearMall != null) {
      if (languageDirection.equals("rtl")) {
        linearMall.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        linearMall.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
      } else {
        linearMall.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        linearMall.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
      }
    }

    if (txtPhone != null) {
      txtPhone.setText(language.appTexts.phone);
    }

    if (txtWorkHour != null) {
      txtWorkHour.setText(language.appTexts.workHours);
    }

    if (tvEndHour != null) {
      tvEndHour.setText(language.appTexts.endHour);
    }

    // showLocateButton and showNavigationButton must be set before the view is created to have an
    // effect here.
    if(!showLocateButton) {
      binding.mapController.btnLoc.setVisibility(View.GONE);
    }

    if(!showNavigationButton) {
      binding.mapController.btnNavigation.setVisibility(View.GONE);
    }

    mapFragment = (SupportMapFragment) (getChildFragmentManager().findFragmentById(R.id.map));

    if (mapFragment != null) {
      mapFragment.onSaveInstanceState(savedInstanceState);
      mapFragment.getMapAsync(mapReadyCallback);
    }

    binding.shopInfo.btnHome.setOnClickListener(new SmallSpaceClickListener(this));

    binding.mapController.btnNavigation.setOnClickListener(new LocateClickListener(this));

    binding.mapController.btnLoc.setOnClickListener(new LocationButtonListener(this));

    // Observers are tied to getViewLifecycleOwner, so they stop with this view rather than with
    // the fragment.
    mapViewModel.mallsData.observe(this.getViewLifecycleOwner(), new MallsLoadedObserver(this));

    mapViewModel.floorData.observe(this.getViewLifecycleOwner(), new ResourceStateObserver(this));

    mapViewModel.gridMapData.observe(this.getViewLifecycleOwner(), new MallNameObserver(this));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);

    // Request code 1 is the only one that hides progressDialog; other results only reach the
    // superclass.
    if(progressDialog != null && (requestCode == 1)){
      progressDialog.hide();
    }
  }

  /**
   * Opens navigation to destination, or restarts it when already navigating with an added
   * navigationFragment. In that case clearNavigation sets isNavigating to false, so the recursive
   * call takes the first branch and opens a new NavigationFragment. Navigating without an added
   * fragment does nothing.
   */
  public void startNavigation(Location destination, boolean autoStart){

    if(!isNavigating) {

      FloatingActionButton navigationButton = binding.mapController.btnNavigation;
      toggleNavigation(destination, autoStart);

    }else{

      if(navigationFragment != null && navigationFragment.isAdded()){
        clearNavigation();
        if (navigationFragment != null) {
          try {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(navigationFragment);
            fragmentTransaction.commit();

          } catch (Exception ex) {
            ex.printStackTrace();
          }
        }
        startNavigation(destination,autoStart);
      }
    }
  }

  /**
   * Opens navigation when not navigating, otherwise closes it if navigationFragment is added. The
   * destination is set on the fragment that openNavigation has just created.
   */
  public final void toggleNavigation(Location destination, boolean autoStart){

    if(!isNavigating) {

      // the navigation listener is expected to be a MapNavigationListener
      if (navigationListener != null && (MallSelectListener) navigationListener == null) {
        throw null;
      }
      openNavigation();
      navigationFragment.destination = destination;
      binding.mapController.btnNavigation.setImageResource(R.drawable.nav_enable);

    }
    else{

      if(navigationFragment != null && navigationFragment.isAdded()){
        clearNavigation();
      }
    }
  }

  /**
   * Marks navigation active, shows navigationLayout and puts a fresh NavigationFragment, with a
   * NavigationFragmentListener bound to this fragment, into it; a previous one is replaced, not
   * reused.
   */
  public final void openNavigation(){

    hideBuildingCard();
    isNavigating = true;
    binding.navigationLayout.setVisibility(View.VISIBLE);

    navigationFragment = new NavigationFragment();

    navigationFragment.listener = new NavigationFragmentListener(this);

    replaceFragment(R.id.navigation_layout,navigationFragment);
  }

  /**
   * Fills the floor gallery for a mall and selects selectedIndex, storing it as the mall's
   * selectedFloorIndex. The selection listener ignores one callback while suppressFloorSelect is
   * true; later picks clear the mall's layers, set isFocusingMall false and reload the picked
   * floor with isMallChanged false and drawMap true. A null mall or no floors leaves the gallery
   * untouched; an index past the last floor leaves the selection as the adapter set it.
   */
  public final void setupFloorSpinner(final Mall mall,int selectedIndex){

    if(mall == null)
      return;

    if(mall.floors == null || mall.floors.size() == 0)
      return;

    Log.i("FloorSpinnerIndex","Floor: "+selectedIndex+" , Mall: "+mall.id);

    binding.mapController.txtBuilding.setText(mall.name);

    FloorAdapter floorAdapter = new FloorAdapter(getContext(),mall.floors);

    binding.mapController.galleryFloor.setAdapter(floorAdapter);

    binding.mapController.galleryFloor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        Log.i("FloorSpinnerIndex","onItemSelected: "+position+" , Mall: "+mall.id);

        if(!suppressFloorSelect) {
          clearMallLayers(mall.id);
          isFocusingMall = false;

          if(mall.floors != null && position < mall.floors.size()) {
            mall.selectedFloorIndex = position;
            loadFloor(mall.floors.get(position), mall.id, position, false,true);
          }
        }else{
          suppressFloorSelect = false;
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });

    binding.mapController.galleryFloor.requestFocus();
    if(selectedIndex < mall.floors.size()){
      binding.mapController.galleryFloor.setSelection(selectedIndex);
      mall.selectedFloorIndex = selectedIndex;
    }
  }

  /**
   * Writes one log line; drawMap calls it after drawing.
   */
  public final void logCheckNavigation(){

    try{
      Log.i("MapFragment","checkNavigation");
    }catch (Exception ex){
      ex.printStackTrace();
    }
  }

  /**
   * Dispatches on the type returned by marker.b(): Mall, MapPlace, MapGraph.GraphPoint or Shop.
   * Always returns true.
   */
  @Override
  public boolean onMarkerClick(final l_2 marker) {

    Log.i("MapsFragment","onMarkerClick");

    Object data = marker.b();

    if (data == null) {
      return true;
    }

    if (data instanceof Mall) {

      Mall mall = (Mall) data;

      // A mall with an indoor map is focused: its layers are cleared, the camera goes to its
      // center at defaultZoom + 0.5 (19.5 by default), and onBoundsChanged runs at once with
      // shouldRefreshMalls set, so the floors reload.
      if (mall.hasMap) {

        clearMallLayers(mall.id);

        Log.i("MapsFragment","zoom level: "+defaultZoom);

        i.e.a.b.j.a cameraUpdate = h_2.V3(new LatLng(mall.centerCoordinate.latitude, mall.centerCoordinate.longitude), defaultZoom + 0.5f);
        googleMap.i(cameraUpdate);

        selectedMall = mall;
        isFocusingMall = true;
        shouldRefreshMalls = true;

        LatLngBounds latLngBounds = googleMap.g().a().e;

        onBoundsChanged(latLngBounds.northeast, latLngBounds.southwest);

        return true;

      } else {

        // A mall without a map just gets an info window with type-0 MetaData; the logo is fetched
        // only while logoBitmap is null, since loadMarkerIcon stores it there.
        if (infoWindow != null) {
          googleMap.j(infoWindow);
          googleMap.n(this);

          MetaData metaData = new MetaData(0);
          if (metaData.type == 0) {
            metaData.mall = mall;
          }

          infoWindow.metaData = metaData;

          moveCameraTo(marker);
          marker.f();

          if(mall.logoBitmap != null)
            return true;

          loadMarkerIcon(metaData,marker);
        }
      }
    }
    else if(data instanceof MapPlace){

      MapPlace place = (MapPlace) marker.b();
      if(place == null){
        return true;
      }

      if (infoWindow != null) {
        googleMap.j(infoWindow);
        googleMap.n(this);

        MetaData metaData = new MetaData(6);
        if (metaData.type == 6) {
          metaData.mapPlace = place;
        }

        infoWindow.metaData = metaData;

        moveCameraTo(marker);
        marker.f();

        loadMarkerIcon(metaData,marker);
      }
    }
    else if (data instanceof MapGraph.GraphPoint) {

      // Graph points react only with the feature flag on; selectedMall is read directly, and the
      // try block catches whatever fails.
      if (featureFlags == null || !featureFlags.isEnabled()) return true;

      MapGraph.GraphPoint node = (MapGraph.GraphPoint) data;

      try {

        if (shopDetailHelper == null) {
          shopDetailHelper = new ShopDetailHelper(getContext(), getActivity(), new ShopDetailListener(this));
        }

        // The floor number is sent as text, e.g. "2.0" for number 2.0, or as an empty string when
        // the index is out of range.
        String floorNumber = selectedMall.floors == null || selectedMall.selectedFloorIndex >= selectedMall.floors.size()
          ? "" : "" + selectedMall.floors.get(selectedMall.selectedFloorIndex).number;

        shopDetailHelper.showShopDetails(node, selectedMall.id, floorNumber);
        // visited is set before the marker is rebuilt, so the ternary below picks circle7, the
        // icon addGridMarkers uses for visited points.
        node.visited = true;

        if (node.node != null) {
          node.node.c();
        }

        LatLng location = new LatLng(node.latitude, node.longitude);
        m_2 markerOptions = new m_2();
        markerOptions.d(location);
        markerOptions.e = 0.5f;
        markerOptions.f = 0.5f;
        markerOptions.d_3 = h_2.p1(node.visited ? R.drawable.circle7 : R.drawable.circle8);
        l_2 marker2 = googleMap.a(markerOptions);
        if (marker2 != null) {
          marker2.e(node);
          node.node = marker2;
        }

      } catch (Exception e) {
        e.printStackTrace();
      }

      return true;

    }
    else if (data instanceof Shop) {
      //Shop Marker Clicked
      Shop shop = (Shop) data;

      // selectedShop is set even when infoWindow is null.
      this.selectedShop = shop;

      if (infoWindow != null) {
        googleMap.j(infoWindow);
        googleMap.n(this);

        MetaData metaData = new MetaData(1);
        if (metaData.type == 1) {
          metaData.shop = shop;
        }

        infoWindow.metaData = metaData;

        moveCameraTo(marker);
        marker.f();

        if(shop.logoBitmap != null)
          return true;

        loadMarkerIcon(metaData,marker);
      }
    }

    return true;
  }

  /**
   * Downloads the logo of a type-0 mall or a type-1 shop and stores it in logoBitmap, falling back
   * to the background path when icon or logo is empty. A path P is fetched from
   * SessionState.baseUrl + "/v2" + P. Type 6, or an entry with neither path, leaves iconUrl empty,
   * and nothing is requested.
   */
  public final void loadMarkerIcon(MetaData metaData,l_2 marker) {

    String iconUrl = "";

    if (metaData.type == 0) {
      Mall mall = metaData.mall;
      if (mall == null) {
        return;
      }
      if(mall.icon != null && !mall.icon.equals("")){
        iconUrl = SessionState.getInstance().baseUrl + "/v2" + mall.icon;
      }
      else if(mall.background != null && !mall.background.equals("")){
        iconUrl = SessionState.getInstance().baseUrl + "/v2" + mall.background;
      }
    } else if (metaData.type == 1) {
      Shop shop = metaData.shop;
      if (shop == null) {
        return;
      }
      if(shop.logo != null && !shop.logo.equals("")){
        iconUrl = SessionState.getInstance().baseUrl + "/v2" + shop.logo;
      }
      else if(shop.background != null && !shop.background.equals("")){
        iconUrl = SessionState.getInstance().baseUrl + "/v2" + shop.background;
      }
    }

    if(!iconUrl.equals("")) {

      i.b.a.i_2 requestBuilder = h_2.w5(getActivity())
        .m();

      // iconUrl is placed in the builder's field S, and V is set true, before F() receives the
      // target.
      requestBuilder.S = iconUrl;
      requestBuilder.V = true;
      requestBuilder.F(new com.bumptech.glide.request.target.CustomTarget() {
        @Override
        public void onLoadFailed(Drawable errorDrawable) {

        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }

        @Override
        public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {

          Bitmap img = (Bitmap) resource;

          if (metaData.type == 0) {
            Mall mall = metaData.mall;
            if (mall != null) {
              mall.logoBitmap = img;
            }
          } else if (metaData.type == 1) {
            Shop shop = metaData.shop;
            if (shop != null) {
              shop.logoBitmap = img;
            }
          } else {
            return;
          }

          // f() is called on the same marker again once the bitmap is stored; a failed load
          // changes nothing.
          marker.f();
        }
      });
    }
  }

  /**
   * Refreshes the map from the visible corners. Below defaultZoom - 2 (17 by default) it leaves
   * detail mode once: everything is cleared through resetMap, selectedMall is dropped and mall
   * markers are added again. Otherwise it finds the malls with a map whose box meets the view,
   * reloads their floors when that set changed or a refresh was requested, and adds markers for
   * the other malls that have none.
   */
  public final void onBoundsChanged(LatLng northeast,LatLng southwest) {

    float zoom = googleMap.f().b;

    if (zoom < (defaultZoom - 2)) {

      if(isMapActive) {

        isMapActive = false;

        binding.mapController.floorPanel.setVisibility(View.INVISIBLE);
        resetMap();
        selectedMall = null;
        isFocusingMall = true;

        addMallMarkers(malls);

        try {
          Log.i("MapFragment", "checkNavigation");
        }catch (Exception ex){
          ex.printStackTrace();
        }
      }
      return;
    }

    // Nested calls skip the update while it runs; the flag is cleared only at the normal end.
    if(!isUpdatingMalls) {
      isUpdatingMalls = true;
      ArrayList<Mall> mallsOnMap = new ArrayList<>();
      ArrayList<Mall> uiList = null;

      if (malls != null) {

        int index = 0;

        for (int i = 0; i < malls.size(); i++) {

          LatLngBounds latLngBounds = new LatLngBounds(
            southwest, northeast);

          boolean contains = false;
          Mall mall = malls.get(i);

          if (mall != null) {
            try {
              LatLng nec = new LatLng(mall.neCoordinate.latitude, mall.neCoordinate.longitude);
              LatLng swc = new LatLng(mall.swCoordinate.latitude, mall.swCoordinate.longitude);

              LatLng nwc = new LatLng(latLngBounds.northeast.latitude, latLngBounds.southwest.longitude);
              LatLng sec = new LatLng(latLngBounds.southwest.latitude, latLngBounds.northeast.longitude);
              LatLng nwm = new LatLng(nec.latitude, swc.longitude);
              LatLng sem = new LatLng(swc.latitude, nec.longitude);

              LatLngBounds mallBounds = new LatLngBounds(swc, nec);

              // Overlap test between the view and the mall box: true when any view corner or the
              // view center lies in the mall, or any mall corner or the mall center lies in the
              // view. A mall box fully inside the view hits through its corners; a view fully
              // inside a mall hits through the view's corners.
              if (mallBounds.contains(latLngBounds.northeast) || mallBounds.contains(latLngBounds.southwest) || mallBounds.contains(nwc) || mallBounds.contains(sec) || mallBounds.contains(latLngBounds.getCenter())
                      || latLngBounds.contains(nec) || latLngBounds.contains(nwm) || latLngBounds.contains(sem) || latLngBounds.contains(swc) || latLngBounds.contains(mallBounds.getCenter()))
                contains = true;

            } catch (Exception ex) {
              // Missing corner coordinates or a box that LatLngBounds rejects throw into this
              // catch and leave contains false.
              ex.printStackTrace();
            }
          }

          if (contains && malls.get(i).hasMap) {

            index++;
            mallsOnMap.add(malls.get(i));

          } else {
            // Malls outside the view or without a map are queued for a mall marker only if they
            // have none yet.
            if (malls.get(i).marker == null) {
              if (uiList == null) {
                uiList = new ArrayList<>();
              }
              uiList.add(malls.get(i));
            }
          }
        }
      }

      boolean shouldDraw = false;

      // A list of the same size is compared with previousMalls by the ids at each position; any
      // other size, or no earlier list, forces a redraw.
      if (previousMalls != null && mallsOnMap.size() == previousMalls.size()) {

        for (int i = 0; i < previousMalls.size(); i++) {

          boolean isExist = false;

          for (int m = 0; m < mallsOnMap.size(); m++) {
            if (previousMalls.get(i).id.equals(mallsOnMap.get(i).id)) {
              isExist = true;
              break;
            }
          }

          if (isExist) {
            shouldDraw = false;
          } else {
            shouldDraw = true;
            break;
          }
        }
      } else {
        shouldDraw = true;
      }

      if (shouldDraw || shouldRefreshMalls || forceRefresh) {

        forceRefresh = false;

        isMapActive = true;

        shouldRefreshMalls = false;

        previousMalls = mallsOnMap;

        for (int i = 0; i < mallsOnMap.size(); i++) {
          // allowPlaces is passed as isMallChanged, so it is true for every mall except
          // selectedMall: other malls get the overview drawing and the selected one the detail
          // drawing.
          boolean allowPlaces = true;

          if(selectedMall != null && selectedMall.id.equals(mallsOnMap.get(i).id)) {
            allowPlaces = false;
          }

          if(mallsOnMap.get(i).floors == null || mallsOnMap.get(i).floors.size() == 0){
            continue;
          }

          clearMallLayers(mallsOnMap.get(i).id);

          int floorIndex = mallsOnMap.get(i).selectedFloorIndex;

          // drawMap is false here, so drawMap's isDrawingMap check skips a mall whose drawing is
          // already in progress.
          loadFloor(mallsOnMap.get(i).floors.get(floorIndex),
            mallsOnMap.get(i).id, floorIndex,allowPlaces,false);
        }
      }

      if (uiList != null) {
        addMallMarkers(uiList);
      }

      isUpdatingMalls = false;
    }
  }

  /**
   * Acts on the MetaData that the last click stored in infoWindow. Type 0 opens TorvoVexActivity
   * and type 1 opens SmallSpaceActivity, each with a new Mall or Shop carrying only the id. Type 6
   * starts navigation to the place, or shows the locationNotFound text when the place has no
   * coordinates, and then calls hideInfoWindow on the marker.
   */
  @Override
  public void onInfoWindowClick(l_2 marker) {

    if (infoWindow != null) {

      MetaData metaData = infoWindow.metaData;
      if(metaData != null){
        if (metaData.type == 0) {
          Mall mall = metaData.mall;
          if (mall != null) {

            Intent torvoVexIntent = new Intent(getContext(), TorvoVexActivity.class);
            Mall b = new Mall();
            b.id = metaData.mall.id;
            torvoVexIntent.putExtra("torvoVex", b);
            startActivity(torvoVexIntent);

            hideBuildingCard();
          }
        } else if (metaData.type == 1) {
          Shop shop = metaData.shop;
          if (shop != null) {

            Intent smallSpaceIntent = new Intent(getContext(), SmallSpaceActivity.class);
            Shop s = new Shop();
            s.id = metaData.shop.id;
            smallSpaceIntent.putExtra("smallSpace", s);
            startActivity(smallSpaceIntent);
          }
        } else if (metaData.type == 6) {
          MapPlace place = metaData.mapPlace;

          if(place != null) {
            final Location destinationLocation = new Location();
            if (place.lat != null && place.lng != null) {

              destinationLocation.latLng = new LatLng(place.lat,place.lng);
              PlaceStyle style = place.style;

              if(style != null) {
                String name = style.name;

                if (name != null) {
                  destinationLocation.name = name;
                }
              }

              String mallId = place.mallId;

              if(mallId != null) {
                destinationLocation.mall_id = mallId;
              }

              if(selectedMall != null) {
                int floorIndex = selectedMall.selectedFloorIndex;
                // The floor is sent as the selected floor index, not the floor number: index 2
                // becomes "2".
                destinationLocation.floor = String.valueOf(floorIndex);
              }

              startNavigation(destinationLocation, false);
            } else {
              if (language != null && language.appTexts != null)
                Toast.makeText(getContext(), language.appTexts.locationNotFound, Toast.LENGTH_SHORT).show();
            }
          }

          if (marker != null) {
            marker.hideInfoWindow();
          }
        }
      }
    }
  }

  /**
   * The no-argument constructor is the one the fragment framework uses to recreate the fragment;
   * navigationListener then stays null.
   */
  public MapsFragment(){
  }

  /**
   * Stores the listener directly; a fragment recreated by the system comes back through the
   * no-argument constructor without it.
   */
  public MapsFragment(NavigationListener listener){
    navigationListener = listener;
  }

  /**
   * Ignores view and location and passes null as the destination to toggleNavigation.
   */
  public static void toggleNavigationOf(MapsFragment fragment, View view, Location location, boolean autoStart) {
    fragment.toggleNavigation(null, autoStart);
  }

  public static void hideBuildingCardOf(MapsFragment fragment) {
    fragment.hideBuildingCard();
  }

  public static void loadFloorOf(MapsFragment fragment, Floor floor, String mallId, int floorIndex, boolean isMallChanged, boolean drawMap) {
    fragment.loadFloor(floor, mallId, floorIndex, isMallChanged, drawMap);
  }

  public static void addGridMarkersOf(MapsFragment fragment, String mallId) {
    fragment.addGridMarkers(mallId);
  }

  public static void clearMallLayersOf(MapsFragment fragment, String mallId) {
    fragment.clearMallLayers(mallId);
  }

  /**
   * Calls c() on every graph marker and then leaves shopMarkers null, so addGridMarkers must run
   * again before graph points appear.
   */
  public final void clearGridMarkers() {
    if (shopMarkers != null) {
      for (int i = 0; i < shopMarkers.size(); i++) {
        shopMarkers.get(i).c();
      }
      shopMarkers.clear();
    }
    shopMarkers = null;
  }

  /**
   * onPause and onResume keep resumed in step with the lifecycle for animateMarker.
   */
  @Override
  public void onPause() {
    super.onPause();

    resumed = false;
  }

  @Override
  public void onResume() {
    super.onResume();

    resumed = true;
  }
}
