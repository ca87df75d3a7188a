/*
 * Hosts a Google map inside a hand-bound layout and draws a campus map of areas, buildings and
 * floors on it, with a floor picker panel and two floating buttons. onCreateView binds the views,
 * and onViewCreated builds the view model from the app container's MapLoader, wires the buttons,
 * floor list and LiveData observers, then adds a GoogleMapView as a child fragment. When a campus
 * map arrives, setCampusMap clears any earlier drawing, loads a language-specific theme from
 * assets, and drawCampus creates a renderer per area and building and registers each with
 * campusMapState. Floor picks go through showBuildingFloors or selectBuildingAndFloor, which post
 * a FloorPickerTask on handlerFloorSelection after 200 ms and drop any task still waiting. Most
 * camera, marker, info window and route helpers return early until mapView and its googleMap
 * exist; addGroundOverlay does not check.
 */
package com.aldelia.maplibrary.ui.mappage;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.internal.Excluder;
import com.aldelia.maplibrary.MapLibraryApp;
import com.aldelia.maplibrary.R;
import com.aldelia.maplibrary.data.entities.Coordinate;
import com.aldelia.maplibrary.data.entities.campusmap.Area;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;
import com.aldelia.maplibrary.data.entities.map.GridMap;
import com.aldelia.maplibrary.data.entities.map.Theme;
import com.aldelia.maplibrary.data.entities.navigation.Point;
import com.aldelia.maplibrary.data.entities.navigation.TravelDirections;
import com.aldelia.maplibrary.ui.infowindow.MapInfoWindowClickListener;
import com.aldelia.maplibrary.ui.map.MapItem;
import com.aldelia.maplibrary.ui.map.MapItemState;
import com.aldelia.maplibrary.ui.mapview.GoogleMapView;
import com.aldelia.maplibrary.ui.mapview.MapView;
import com.aldelia.maplibrary.ui.utilities.Settings;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;

import app.network.resource.Resource;
import app.network.service.MapLoader;
import app.ui.binding.ItemViewBinding;
import app.ui.binding.MapPanelBinding;
import app.map.route.TravelRouteRenderer;
import app.map.route.RouteListener;
import app.mapdata.FloorListAdapter;
import app.mapdata.MapFragmentViewModel;
import app.map.overlay.AreaOverlay;
import app.map.overlay.BuildingDeselectListener;
import app.map.overlay.BuildingRenderer;
import app.map.overlay.CategoryObserver;
import app.map.overlay.CampusMapObserver;
import app.map.overlay.FloorPickerTask;
import app.map.overlay.FloorRenderer;
import app.map.overlay.FloorMarkers;
import app.map.overlay.LocationClickListener;
import app.map.overlay.MapItemIdObserver;
import app.map.overlay.MapItemStateObserver;
import app.map.overlay.MarkerClickListener;
import app.map.overlay.MarkerTag;
import app.map.overlay.NavigationClickListener;
import app.map.overlay.ZoomController;
import app.transform.CircleTransformation;

import i.e.a.b.h.b.h_2;
import i.e.a.b.h.g.r_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * State lives in public fields, and each listener, observer and task built here is handed this
 * fragment.
 */
public class MapFragment extends Fragment {

  /**
   * Set only in onCreateView, so the button setters, showBuildingFloors and the pin methods need
   * the view to exist first.
   */
  public ItemViewBinding binding;

  /**
   * Rebuilt on every onViewCreated from the app container's MapLoader, so a recreated view gets a
   * fresh view model.
   */
  public MapFragmentViewModel mapViewModel;
  /**
   * Null when the fragment comes from the no-argument constructor or newInstance; onViewCreated
   * and loadTheme test for that, but BuildingRenderer and TravelRouteRenderer receive it as it is.
   */
  public Settings settings;
  /**
   * Observable that area, building and route renderers register with; drawCampus stores the campus
   * map in it, and the CameraUpdate camera methods set its zoomIndex to -1.
   */
  public ZoomController campusMapState;
  /**
   * The map currently drawn; setCampusMap clears the old drawing only when this is non-null, and
   * clear resets it to null.
   */
  public CampusMap campusMap;
  /**
   * Building whose floors the panel shows; showBuildingFloors compares by identity and skips a
   * repeat, which selectBuildingAndFloor relies on to choose between rebuilding the panel and only
   * reposting the floor task.
   */
  public Building currentBuilding;
  /**
   * Written through the static setFloorSelectionPending, which hands the value back to its caller.
   */
  public boolean floorSelectionPending;


  /**
   * Attached to the horizontal floor RecyclerView in onViewCreated so a fling settles on one item.
   */
  public SnapHelper snapHelper;
  public RecyclerView.LayoutManager layoutManager;
  /**
   * A GoogleMapView placed into map_layout in onViewCreated; most methods cast it to reach its
   * googleMap field and check that for null.
   */
  public MapView mapView;
  /**
   * Marker whose info window showInfoWindow opened; the floor gallery listener hides that window
   * and clears this field when another floor is picked.
   */
  public Marker selectedMarker;
  /**
   * Renderer for the current route; setTravelDirections clears its routes and unregisters it
   * before replacing it.
   */
  public TravelRouteRenderer directionsController;
  /**
   * Gets floor picker clicks and place selections from info windows; it may be null, and each call
   * site checks.
   */
  public MapFragmentEventListener eventListener;
  /** Told the floor number when a building's floor gets selected; none by default. */
  public FloorChangeListener floorChangeListener;
  /**
   * Copied from settings by the two-argument constructor; with the no-argument one it stays null,
   * and initialZoomLevel stays 0.
   */
  public Coordinate initialCoordinate;
  public float initialZoomLevel;
  public Theme theme = null;

  /**
   * Fragment subclasses need a public no-argument constructor so the system can recreate them;
   * this one leaves settings and eventListener null.
   */
  public MapFragment() {
    new Handler(Looper.getMainLooper());
  }

    /// secondary fab for navigation
    public void selectNavigationButton (boolean isNavigationButtonEnabled) {

        FloatingActionButton navigationButton = isNavigationButtonEnabled? binding.content.secondaryFab : binding.content.secondaryFab;
        navigationButton.setImageResource(isNavigationButtonEnabled? R.drawable.nav_enable:R.drawable.nav_disable);
    }

  /// primary fab for my location
  public void selectLocationButton (boolean isLocationButtonEnabled) {


    FloatingActionButton locationButton = isLocationButtonEnabled? binding.content.primaryFab : binding.content.primaryFab;
    locationButton.setImageResource(isLocationButtonEnabled? R.drawable.loc_enable:R.drawable.loc_disable_lib);
  }

  /// primary fab for my location
  public void setLocationButtonImageSrc (int imgSrc) {

    FloatingActionButton locationButton = binding.content.primaryFab;
    locationButton.setImageResource(imgSrc);
  }
  /// primary fab for my location
  public void setLocationButtonColorFilter (int color) {
    binding.content.primaryFab.setColorFilter(color);
  }

  /**
   * imgSrc is a drawable resource id for the secondary button, handed straight to
   * setImageResource.
   */
  public void setNavigationButtonImageSrc (int imgSrc) {

    FloatingActionButton navigationButton = binding.content.secondaryFab;
    navigationButton.setImageResource(imgSrc);
  }
  /// secondary fab for navigation
  public void setNavigationButtonColorFilter (int color) {
    binding.content.secondaryFab.setColorFilter(color);
  }

  /**
   * Built without settings, so onViewCreated hides no button, leaves the zoom text as laid out,
   * and loadTheme reads the English theme file.
   */
  public static MapFragment newInstance() {
    MapFragment fragment = new MapFragment();
    return fragment;
  }

  /**
   * settings must not be null, because the coordinate and zoom are read from it before the
   * MapLibraryApp check runs. That check fails fast here instead of later in onViewCreated, which
   * reads the app container's mapLoader.
   */
  public MapFragment(Settings settings, MapFragmentEventListener mapFragmentEventListener) {
    new Handler(Looper.getMainLooper());

    this.settings = settings;
    initialCoordinate = settings.getInitializeCoordinate();
    initialZoomLevel = settings.getInitializeZoomLevel();
    eventListener = mapFragmentEventListener;

    // checked exception thrown without being declared
    if (MapLibraryApp.getAppContainer() == null)
      throw sneakyThrow(new Exception("Please initialize MapLibraryApp."));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
  }

  /**
   * Binds by hand with two labelled blocks: a missing top-level view breaks missingView and a
   * missing view inside map_controller breaks missingControllerView. Each path throws a
   * NullPointerException naming the full resource name of the missing id. For example, if
   * btn_navigation is absent, controllerId holds R.id.btn_navigation when the break happens, so
   * the message ends in that id's package:id/btn_navigation name.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    // Inflate the layout for this fragment
    View result = inflater.inflate(R.layout.fragment_map, container, false);

    // bind the views, failing with the id of the first missing one
    int id;
    // id is updated before each lookup, so at a break it names the view that came back null.
    missingView:
    {
      id = R.id.img_center_location;
      ImageView imageCenterLocation = result.findViewById(id);
      if (imageCenterLocation == null) {
        break missingView;
      }

      id = R.id.map_controller;
      View mapController = result.findViewById(id);
      if (mapController == null) {
        break missingView;
      }

      int controllerId;
      // Controller views are searched only inside map_controller, not in the whole layout.
      missingControllerView:
      {
        controllerId = R.id.btn_loc;
        FloatingActionButton btnLocation = mapController.findViewById(controllerId);
        if (btnLocation == null) {
          break missingControllerView;
        }
        controllerId = R.id.btn_navigation;
        FloatingActionButton btnNavigation = mapController.findViewById(controllerId);
        if (btnNavigation == null) {
          break missingControllerView;
        }
        controllerId = R.id.floor_panel;
        RelativeLayout floorPanel = mapController.findViewById(controllerId);
        if (floorPanel == null) {
          break missingControllerView;
        }
        controllerId = R.id.gallery_floor;
        Gallery galleryFloor = mapController.findViewById(controllerId);
        if (galleryFloor == null) {
          break missingControllerView;
        }
        controllerId = R.id.img_building;
        ImageView imgBuilding = mapController.findViewById(controllerId);
        if (imgBuilding == null) {
          break missingControllerView;
        }
        controllerId = R.id.linear_controller;
        LinearLayout linearController = mapController.findViewById(controllerId);
        if (linearController == null) {
          break missingControllerView;
        }
        controllerId = R.id.linear_title;
        LinearLayout linearTitle = mapController.findViewById(controllerId);
        if (linearTitle == null) {
          break missingControllerView;
        }
        controllerId = R.id.recycler_view_floors;
        RecyclerView recyclerViewFloors = mapController.findViewById(controllerId);
        if (recyclerViewFloors == null) {
          break missingControllerView;
        }
        controllerId = R.id.txt_building;
        TextView txtBuilding = mapController.findViewById(controllerId);
        if (txtBuilding == null) {
          break missingControllerView;
        }

        // map_controller is cast to LinearLayout, so the layout must declare it as one or a
        // ClassCastException follows.
        MapPanelBinding content = new MapPanelBinding((LinearLayout) mapController, btnLocation, btnNavigation,
            floorPanel, galleryFloor, imgBuilding, linearTitle, recyclerViewFloors, txtBuilding);

        // These two lookups sit inside the inner block but break the outer label, so a failure is
        // reported through id rather than controllerId.
        id = R.id.map_layout;
        FrameLayout mapLayout = result.findViewById(id);
        if (mapLayout == null) {
          break missingView;
        }
        id = R.id.txt_zoom_level;
        TextView txtZoomLevel = result.findViewById(id);
        if (txtZoomLevel == null) {
          break missingView;
        }

        // The inflated root is cast to RelativeLayout; binding.root becomes the fragment's view.
        binding = new ItemViewBinding((RelativeLayout) result, imageCenterLocation, content, txtZoomLevel);
        return binding.root;
      }
      String resourceName = mapController.getResources().getResourceName(controllerId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    String resourceName = result.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Order matters: the view model must exist before the observers are added, and binding, set in
    // onCreateView, must exist before any view is touched.
    super.onViewCreated(view, savedInstanceState);

    // Through the no-argument constructor the app container is never checked, so an uninitialised
    // MapLibraryApp fails here with a NullPointerException.
    MapLoader loader = MapLibraryApp.getAppContainer().mapLoader;
    mapViewModel = new MapFragmentViewModel(loader);

    binding.content.root.setVisibility(View.INVISIBLE);

    // show buttons or hide it
    if (settings != null) {
      if (!settings.isLocationButtonEnabled()) {
        binding.content.primaryFab.setVisibility(View.GONE);
      }
      if (!settings.isNavigationButtonEnabled()) {
        binding.content.secondaryFab.setVisibility(View.GONE);
      }

      // showing map place zoom level
      if (settings.showingZoomLevelIsEnabled()) {
        binding.title.setVisibility(View.VISIBLE);
      }
    }

    // Both click listeners hold this fragment to act on it.
    binding.content.secondaryFab.setOnClickListener(new NavigationClickListener(this));
    binding.content.primaryFab.setOnClickListener(new LocationClickListener(this));

    // horizontal floor list that snaps to its items
    layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    binding.content.recyclerView.setLayoutManager(layoutManager);

    LinearInterpolator linearInterpolator = new LinearInterpolator();
    DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    DisplayMetrics displaymetrics = getContext().getResources().getDisplayMetrics();


    snapHelper = new LinearSnapHelper();


    snapHelper.attachToRecyclerView(binding.content.recyclerView);

    // Observers are tied to the view lifecycle, so they stop with the view and are added again on
    // each onViewCreated; only the campus map and category observers are given this fragment.
    mapViewModel.campusMapLiveData.observe(getViewLifecycleOwner(), new CampusMapObserver(this));
    mapViewModel.stateLiveData.observe(getViewLifecycleOwner(), new MapItemStateObserver());
    mapViewModel.mapItemLiveData.observe(getViewLifecycleOwner(), new MapItemIdObserver());
    mapViewModel.categoryLiveData.observe(getViewLifecycleOwner(), new CategoryObserver(this));

    // Anonymous subclass with an empty body of the nested MapViewListener, which keeps a reference
    // to this fragment.
    MapViewListener callback = new MapViewListener(this) {
    };

    // GoogleMapView is a Fragment, shown by it being passed to replace, and takes the map-ready
    // callback.
    mapView = new GoogleMapView(callback);
    FragmentManager childFragmentManager = getChildFragmentManager();
    FragmentTransaction transaction = childFragmentManager.beginTransaction();
    transaction.replace(R.id.map_layout, mapView);
    // commit schedules the transaction instead of running it at once, so the map fragment is not
    // attached when onViewCreated returns; later calls rely on the googleMap null checks.
    transaction.commit();
  }

    /**
     * Debounces floor picks: each new pick removes every pending callback before posting, so only
     * the last pick within 200 ms runs its FloorPickerTask. Scrolling the gallery over floors 0, 1
     * and 2 within 150 ms runs only the task for floor 2.
     */
    public final Handler handlerFloorSelection = new Handler(Looper.getMainLooper());

    /**
     * Does nothing for a null building, the building already shown (same object), or one with a
     * null or empty floor list; in those cases currentBuilding is left as it was.
     */
    public final void showBuildingFloors(final Building building, int floorIndex) {


        if (building != null && currentBuilding != building && building.getFloors() != null && building.getFloors().size() != 0) {

            currentBuilding = building;

            Log.i("FloorSpinnerIndex", "Floor: " + floorIndex + " , Building: " + building.getId());

            binding.content.titleText.setText(building.getName());
            binding.content.titleText.setSelected(true);


            // list of floors
            FloorListAdapter floorListAdapter = new FloorListAdapter(getContext(), building.getFloors());
            binding.content.gallery.setAdapter(floorListAdapter);


            // floor selected?
            if (floorIndex < building.getFloors().size()) {
                binding.content.gallery.setSelection(floorIndex);
                building.setSelectedFloorIndex(floorIndex);
            }

            // floor change listener
            binding.content.gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int floorIndex, long id) {


                    Log.i("FloorSpinnerIndex", "onItemSelected: " + floorIndex + " , Building: " + building.getId());
                    // The previous info window is hidden and selectedMarker cleared only when that
                    // window is showing; any exception is printed and the floor change still goes
                    // ahead.
                    try {
                        if (selectedMarker != null) {
                            Marker marker = selectedMarker;
                            if (marker.isInfoWindowShown()) {
                                Marker marker2 = selectedMarker;
                                marker2.hideInfoWindow();
                                selectedMarker = null;
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }




                    handlerFloorSelection.removeCallbacksAndMessages(null);
                    handlerFloorSelection.postDelayed(new FloorPickerTask(MapFragment.this, floorIndex, building), 200);


                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // floor picker click event
            binding.content.listContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventListener != null)
                        eventListener.onFloorPickerClick(currentBuilding);
                }
            });



            // building icon
            String address = currentBuilding.getIcon();
            if (address != null && !address.isEmpty()) {
                RequestCreator creator = Picasso.get().load(address);
                CircleTransformation transformation = new CircleTransformation();
                creator.transform(transformation);
                creator.into(binding.content.imageView, null);
            }

            binding.content.gallery.requestFocus();



            // Returning true consumes every touch on the panel, so touches there do not reach the
            // views underneath.
            binding.content.root.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }


  /**
   * SUCCESS and FAILED both ask the building's renderer to show the same floor with the same
   * arguments; any other state code, a null item or a building without a renderer does nothing.
   */
  public void setMapItemState(MapItemState mapItemState) {

    if (mapItemState != null) {

      if (mapItemState.getCurrentState() == Resource.LoadState.SUCCESS.code) {

        MapItem mapItem = mapItemState.getData();
        if (mapItem != null && mapItem.getBuilding() != null) {
          if (mapItem.getBuilding().getBuildingRenderer() != null) {
            mapItem.getBuilding().getBuildingRenderer().showFloor(mapItem.getFloor(), mapItem.getFloorIndex(), mapItem.isDeselected());
          }
        }
      } else if (mapItemState.getCurrentState() == Resource.LoadState.FAILED.code) {

        MapItem mapItem = mapItemState.getData();
        if (mapItem != null && mapItem.getBuilding() != null) {
          if (mapItem.getBuilding().getBuildingRenderer() != null) {
            mapItem.getBuilding().getBuildingRenderer().showFloor(mapItem.getFloor(), mapItem.getFloorIndex(), mapItem.isDeselected());
          }
        }
      }
    }
  }


  /**
   * clear sets this.campusMap back to null before the new map is stored; a null theme from
   * loadTheme is still passed on to the buildings.
   */
  public void setCampusMap(CampusMap campusMap) {

    // clear to show new Read
    if (this.campusMap != null) {
      clear();
    }

    this.campusMap = campusMap;
    drawCampus(campusMap, loadTheme());
  }

  /**
   * Static so helper classes can set the flag; returning the value lets the call sit inside an
   * expression.
   */
  public static boolean setFloorSelectionPending(MapFragment fragment, boolean floorSelectionPending) {
    fragment.floorSelectionPending = floorSelectionPending;
    return floorSelectionPending;
  }

  /**
   * Reads theme-v2-fa.json only when the language is exactly "fa"; null settings, a null language
   * or any other value read theme-v2-en.json. Lines are joined without separators, which leaves
   * JSON meaning unchanged because line breaks there are only whitespace. Any failure, such as a
   * missing asset, no attached activity (getActivity null) or a parse error, is printed and null
   * is returned, and the reader is closed in finally.
   */
  public final Theme loadTheme() {

    BufferedReader in = null;
    Theme theme = null;

    try {

      String fileName;
      if (settings != null && settings.getLanguage() != null && settings.getLanguage().equals("fa")){
        fileName = "theme-v2-fa.json";
      }else{
        fileName = "theme-v2-en.json";
      }
      AssetManager am = getActivity().getAssets();
      InputStream is = am.open(fileName);
      in = new BufferedReader(new InputStreamReader(is, "UTF-8"));
      String sTotalString = "";
      String sCurrentLine;

      while ((sCurrentLine = in.readLine()) != null) {
        sTotalString += sCurrentLine;
      }

      // Gson with the default configuration
      Excluder excluder = Excluder.DEFAULT;
      LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
      FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
      HashMap instanceCreators = new HashMap<>();
      List factories = new ArrayList<>();
      List hierarchyFactories = new ArrayList<>();
      int factoriesSize = factories.size();
      int allFactoriesSize = hierarchyFactories.size() + factoriesSize + 3;
      ArrayList allFactories = new ArrayList<>(allFactoriesSize);
      allFactories.addAll(factories);
      Collections.reverse(allFactories);
      ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
      Collections.reverse(reversedHierarchyFactories);
      allFactories.addAll(reversedHierarchyFactories);
      Gson gson = new Gson();
      // An empty file makes fromJson return null, and the fillPlaceTypesMap call below then throws
      // into the catch, so the method returns null.
      theme = gson.fromJson(sTotalString, Theme.class);

      // retrieving place types
      theme.fillPlaceTypesMap();

    } catch (Exception ex) {
      ex.printStackTrace();
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    return theme;
  }

  /**
   * Needs a non-null building list; the area list is iterated without a null check. Each renderer
   * is stored on its area or building, where clear, setMapItemState and getCenterPoint later find
   * it, and campusMapState.refresh runs once per observer added. The theme is set on each building
   * before its renderer is constructed.
   */
  public final void drawCampus(CampusMap campusMap, Theme theme) {

    if (campusMap != null && campusMap.getBuildings() != null) {
      List<Area> areas = campusMap.getAreas();
      for (Area area :   areas
      ) {

        AreaOverlay areaOverlay = new AreaOverlay(getActivity(), binding.root, area, mapView);
        campusMapState.addObserver(areaOverlay);
        campusMapState.refresh();
        area.setAreaRenderer(areaOverlay);
      }

      for (int i = 0; i < campusMap.getBuildings().size(); i++) {

        campusMap.getBuildings().get(i).setTheme(theme);
        Building building = campusMap.getBuildings().get(i);

        BuildingDeselectListener clickListener = new BuildingDeselectListener(this);

        // create renderer
        BuildingRenderer b = new BuildingRenderer(
            getActivity(),
            binding.root,
            campusMap.getBuildings().get(i),
            mapView,
            settings,
            clickListener
        );


        //observing for campus state
        campusMapState.addObserver(b);
        campusMapState.refresh();
        building.setBuildingRenderer(b);
      }
    }

    ((GoogleMapView)mapView).googleMap.p( new MarkerClickListener(this) );

    // set campus map
    if (campusMapState != null) {
      campusMapState.campusMap = campusMap;
    }
  }



  /**
   * A different building gets its selected index set first and then the full panel rebuild; the
   * building already shown only gets a debounced FloorPickerTask, as the gallery listener does. If
   * the new building has no floors, showBuildingFloors ignores it and currentBuilding stays as it
   * was.
   */
  public void selectBuildingAndFloor(Building building, int floorIndex) {

    if (building != currentBuilding) {

      // set default selection
      building.setSelectedFloorIndex(floorIndex);
      showBuildingFloors(building, floorIndex);

    } else {
      handlerFloorSelection.removeCallbacksAndMessages(null);
      handlerFloorSelection.postDelayed(new FloorPickerTask(MapFragment.this, floorIndex, building), 200);
    }
  }

  /**
   * Hands off to mapView and, unlike the CameraUpdate overloads, leaves campusMapState.zoomIndex
   * as it is.
   */
  public void moveCamera(Coordinate center, float zoom) {
    if (mapView != null && ((GoogleMapView)mapView).googleMap != null && center != null) {
      mapView.moveCamera(center, zoom);
    }
  }


  /**
   * Routes are cleared whether or not a campus map exists. With a map, deleteObservers also drops
   * the route renderer's registration, area overlays hide their marker, icon and label, and
   * building renderers reset their floors, before the map reference is released.
   */
  public void clear() {

    clearDirections();

    if (campusMap != null) {
      if (campusMapState != null) {
        campusMapState.deleteObservers();
      }
      if (campusMap.getAreas() != null){
        List<Area> areas = campusMap.getAreas();
        for ( Area area : areas
             ) {

          AreaOverlay areaOverlay = area.getAreaRenderer();
          areaOverlay.hideMarker();
          areaOverlay.hideIcon();
          areaOverlay.clearLabel();
        }
      }
      if (campusMap.getBuildings() != null) {
        for (Building building : campusMap.getBuildings()) {
          if (building != null && building.getBuildingRenderer() != null) {
            building.getBuildingRenderer().resetFloors();
          }
        }
      }
      campusMap = null;
    }
  }


  /**
   * Sets campusMapState.zoomIndex to -1 first, then gives the update to googleMap.i; nothing
   * happens until the map exists.
   */
  public void moveCamera(CameraUpdate cameraUpdate) {
    if (mapView != null && ((GoogleMapView)mapView).googleMap != null && cameraUpdate != null) {
      if (campusMapState != null)
        campusMapState.zoomIndex = -1;
      ((GoogleMapView)mapView).googleMap.i(cameraUpdate);
    }
  }

  /**
   * Same guard and zoomIndex reset as moveCamera(CameraUpdate), but the update goes to
   * googleMap.d.
   */
  public void animateCamera(CameraUpdate cameraUpdate) {
    if (mapView != null && ((GoogleMapView)mapView).googleMap != null && cameraUpdate != null) {
      if (campusMapState != null)
        campusMapState.zoomIndex = -1;
      ((GoogleMapView)mapView).googleMap.d(cameraUpdate);
    }
  }


  /**
   * Returns null until the coordinate, mapView and googleMap all exist; without an icon the Maps
   * SDK default marker is used.
   */
  public i.e.a.b.j.l.l_2 addMarker(Coordinate coordinate, BitmapDescriptor icon) {

    if (coordinate != null && mapView != null && ((GoogleMapView)mapView).googleMap != null) {
      MarkerOptions options = new MarkerOptions();
      options.position(new LatLng(coordinate.getLatitude(), coordinate.getLongitude()));
      if (icon != null) {
        options.icon(icon);
      }
      return ((GoogleMapView)mapView).googleMap.addMarker(options);
    }

    return null;
  }

  /**
   * Returns null for null options or while the map is not ready.
   */
  public Marker addMarker(MarkerOptions markerOptions) {
    if (markerOptions != null && mapView != null && ((GoogleMapView)mapView).googleMap != null) {
      return ((GoogleMapView)mapView).googleMap.addMarker(markerOptions);
    }
    return null;
  }

  /**
   * Has no null checks, so mapView and its googleMap must already exist. LatLngBounds throws
   * IllegalArgumentException when the south-west latitude is above the north-east one; south-west
   * (10.0, 20.0) with north-east (10.5, 20.5) is valid.
   */
  public GroundOverlay addGroundOverlay(BitmapDescriptor icon, Coordinate southWest, Coordinate northEast) {

    LatLngBounds bounds = new LatLngBounds(
        new LatLng(southWest.getLatitude(), southWest.getLongitude()),
        new LatLng(northEast.getLatitude(), northEast.getLongitude())
    );

    GroundOverlayOptions overlay = new GroundOverlayOptions();

    // image and bounds of the overlay
    overlay.image(icon).positionFromBounds(bounds);

    GoogleMap googleMap = ((GoogleMapView)mapView).googleMap;
    return googleMap.addGroundOverlay(overlay);
  }


  /**
   * binding.image is the img_center_location view bound in onCreateView.
   */
  public void showLocationSelectPin() {
    binding.image.setVisibility(View.VISIBLE);
  }

  /**
   * GONE also removes the pin from layout, unlike INVISIBLE.
   */
  public void hideLocationSelectPin() {
    binding.image.setVisibility(View.GONE);
  }


  /**
   * Shows grid points only when the floor's renderer has a grid renderer and has already drawn its
   * GeoJSON; otherwise nothing happens.
   */
  public void drawGridMap(Floor floor) {
    if (floor != null && floor.getFloorRenderer() != null) {
      FloorRenderer renderer = floor.getFloorRenderer();
      FloorMarkers gridMapRenderer = renderer.gridMapRenderer;
      if (gridMapRenderer != null && renderer.geoJsonDrawn) {
        gridMapRenderer.showPoints();
      }
    }
  }

  /**
   * The info window adapter, click listeners and long-click listeners are set on the whole map, so
   * each call replaces those from the previous call and the latest view serves any marker's
   * window. getInfoWindow returning null makes the Maps SDK keep its default frame and place
   * getInfoContents inside it. The camera is animated to the marker over 1000 ms before the window
   * opens, and the marker is then stored as selectedMarker.
   */
  public void showInfoWindow(final Marker marker, final View infoWindow, final MapInfoWindowClickListener listener) {
    if (marker != null && infoWindow != null && mapView != null && ((GoogleMapView)mapView).googleMap != null) {
        ((GoogleMapView)mapView).googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
          @Override
          public View getInfoWindow(Marker marker) {
            return null;
          }

          @Override
          public View getInfoContents(Marker marker) {
            return infoWindow;
          }
      });

      if (mapView != null && ((GoogleMapView)mapView).googleMap != null) {
        LatLng latLng = marker.getPosition();
        ((GoogleMapView)mapView).googleMap.animateCamera(h_2.T3(latLng), 1000, null);
      }

      marker.showInfoWindow();
      selectedMarker = marker;


      ((GoogleMapView)mapView).googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
        @Override
        public void onInfoWindowClick(Marker marker) {

          // The caller's listener runs on every click; eventListener hears of it only for markers
          // whose MarkerTag kind equals 4.
          if (listener != null) {
            listener.onClickListener();
          }

          if (marker != null && marker.getTag() != null && marker.getTag() instanceof MarkerTag) {
            MarkerTag place = (MarkerTag) marker.getTag();
            if (place != null && place.kind == 4) {
              if (eventListener != null) {
                eventListener.onPlaceSelected(place.place);
              }
            }
          }
        }
      });


      ((GoogleMapView)mapView).googleMap.setOnInfoWindowLongClickListener(new GoogleMap.OnInfoWindowLongClickListener() {
        @Override
        public void onInfoWindowLongClick(Marker marker) {
          // Mirrors the click handler but reports through onLongPressPlaceSelected.
          if (listener != null) {
            listener.onClickListener();
          }

          if (marker != null && marker.getTag() != null && marker.getTag() instanceof MarkerTag) {
            MarkerTag place = (MarkerTag) marker.getTag();
            if (place != null && place.kind == 4) {
              if (eventListener != null) {
                eventListener.onLongPressPlaceSelected(place.place);
              }
            }
          }
        }
      });
    }
  }

  /**
   * Adds the point through the floor's grid renderer with false as the second argument; a missing
   * floor, renderer or point is skipped, and exceptions are printed, not thrown.
   */
  public void updatePoint(MapItem mapItem, GridMap.Point point) {
    try {
      if (mapItem != null && mapItem.getFloor() != null && mapItem.getFloor().getFloorRenderer() != null) {
        if (mapItem.getFloor().getFloorRenderer().gridMapRenderer != null && point != null) {
          mapItem.getFloor().getFloorRenderer().gridMapRenderer.addPointMarker(point, false);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Takes the centre of the LatLngBounds reached through googleMap.g().a().e. The floor comes from
   * the current building's selected floor, preferring its index and otherwise truncating its
   * number, so 2.5 becomes 2 and -1.0 becomes -1. If the map is not ready, the returned Point has
   * no coordinates set, and without a current building or with an out-of-range index it has no
   * floor.
   */
  public Point getCenterPoint() {
    Point centerPoint = new Point();
    LatLng latLng = null;

    if (mapView != null && ((GoogleMapView)mapView).googleMap != null) {
      latLng = ((GoogleMapView)mapView).googleMap.g().a().e.getCenter();
    }

    if (latLng != null) {
      centerPoint.setLatitude(latLng.latitude);
      centerPoint.setLongitude(latLng.longitude);
      if (currentBuilding != null && currentBuilding.getFloors() != null) {
        if (currentBuilding.getSelectedFloorIndex() < currentBuilding.getFloors().size() && currentBuilding.getFloors().get(currentBuilding.getSelectedFloorIndex()) != null) {
          if (currentBuilding.getFloors().get(currentBuilding.getSelectedFloorIndex()).getIndex() != null) {
            centerPoint.setFloor(currentBuilding.getFloors().get(currentBuilding.getSelectedFloorIndex()).getIndex());
          } else if (currentBuilding.getFloors().get(currentBuilding.getSelectedFloorIndex()).getNumber() != null) {
            centerPoint.setFloor((int) currentBuilding.getFloors().get(currentBuilding.getSelectedFloorIndex()).getNumber().doubleValue());
          }
        }
      }
    }

    return centerPoint;
  }

  /**
   * Same bounds object getCenterPoint uses, or null while the map is not ready.
   */
  public LatLngBounds getLatLngBounds() {
    return mapView != null && ((GoogleMapView)mapView).googleMap != null ? ((GoogleMapView)mapView).googleMap.g().a().e : null;
  }

  /**
   * Returns the underlying googleMap, or null until it exists.
   */
  public i.e.a.b.j.b getMapView() {
    return mapView != null && ((GoogleMapView)mapView).googleMap != null ? ((GoogleMapView)mapView).googleMap : null;
  }

  /**
   * Clears drawn routes but keeps the renderer object and its campusMapState registration.
   */
  public void clearDirections() {
    if (directionsController != null) {
      directionsController.clearRoutes();
    }
  }


  /**
   * Always passes true as the second showMode argument, the same slot setTravelDirections fills
   * with its cameraChange flag; ignored while no route exists.
   */
  public void changeTravelModeIndex(Integer travelModeIndex) {
    if (directionsController != null) {
      directionsController.showMode(travelModeIndex, true);
    }
  }

  /**
   * Directions without a default index or with a null or empty mode list are ignored, and any
   * current route stays drawn. Otherwise the old renderer's routes are cleared and it is
   * unregistered before the new renderer shows the default mode and registers with campusMapState.
   */
  public void setTravelDirections(TravelDirections travelDirections, boolean cameraChange) {
    if (travelDirections != null && travelDirections.getDefaultIndex() != null && travelDirections.getModes() != null && travelDirections.getModes().size() != 0) {
      if (directionsController != null) {
        directionsController.clearRoutes();
        if (campusMapState != null) {
          campusMapState.deleteObserver(directionsController);
        }
      }
      // The route renderer gets an anonymous empty subclass of RouteListenerImpl holding this
      // fragment.
      directionsController = new TravelRouteRenderer(travelDirections, mapView, getActivity(), binding.root, settings, new RouteListenerImpl(this) {
      });
      directionsController.showMode(travelDirections.getDefaultIndex(), cameraChange);
      if (campusMapState != null) {
        campusMapState.addObserver(directionsController);
      }
    }
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original exception is thrown unchanged; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...) and is never
    // returned.
    throw (T) thrown;
  }

  /**
   * What the map view (GoogleMapView) is handed as its listener: it reaches this fragment when
   * the map is ready (markers, camera, campus map load).
   */
  public static class MapViewListener implements app.contract.Marker {
    public final MapFragment fragment;

    public MapViewListener(MapFragment fragment) {
      this.fragment = fragment;
    }
  }

  /** The route renderers' way back to this fragment (its campus map, for buildings on a route). */
  public static class RouteListenerImpl implements RouteListener {
    public final MapFragment fragment;

    public RouteListenerImpl(MapFragment fragment) {
      this.fragment = fragment;
    }
  }

  /** Hears which floor (its index, else its number) a selected building shows. */
  public interface FloorChangeListener {
    void onFloorChanged(int floor);
  }
}
