/*
 * Runs a search screen: it builds and binds the layout once, turns typed text, category or
 * place-type picks into search requests, and draws the results on an embedded campus map. Typed
 * text reaches performSearch through a SearchTask timer task and messageHandler, which moves the
 * work onto the handler's thread and drops input that is too short or too recent. performSearch
 * fills a SearchParameters from the selected chip, the map bounds, the device location and the
 * hotkey, then passes it to searchViewModel. showResultsOnMap reads metaDataList, keeps only the
 * malls that results belong to, attaches their shops and per-floor places, and hands the map to
 * mapFragment. searchType and category are shared state: onCategoryResult and onPlaceTypeResult
 * write them, and performSearch reads and overwrites them. onCreateView must build binding before
 * onViewCreated uses it, and the initialized flag keeps both from repeating setup.
 */
package com.aldelia.injustcpss.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.aldelia.injustcpss.data.entities.Coordinate;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.data.entities.Mall;
import com.aldelia.injustcpss.data.entities.MetaData;
import com.aldelia.injustcpss.data.entities.Place;
import com.aldelia.injustcpss.data.entities.SearchParameters;
import com.aldelia.injustcpss.ui.explore.CampusMapViewModel;
import com.aldelia.injustcpss.ui.navigation.NavigationActivity;
import com.aldelia.injustcpss.ui.search.category.SearchViewModel;
import com.aldelia.maplibrary.data.entities.campusmap.Building;
import com.aldelia.maplibrary.data.entities.campusmap.CampusMap;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;
import com.aldelia.maplibrary.ui.mappage.MapFragment;

import i.e.a.b.h.b.h_2;
import app.injection.LayoutIds;
import app.injection.StringResources;
import app.injection.ViewIds;
import app.ui.binding2.RecyclerBinding;
import app.ui.binding2.SearchScreenBinding;
import app.model.compass.CompassHotkey;
import app.model.compass.CompassNode;
import app.model.compass.MapOverlayStyle;
import app.model.place.Shop;
import app.search.CampusMapObserver;
import app.search.MapStateObserver;
import app.search.OverlayCallback;
import app.search.SearchClickListener;
import app.search.SearchCloseListener;
import app.search.SearchItemsObserver;
import app.search.SearchLoadingObserver;
import app.search.SearchOpenClickListener;
import app.search.SearchQueryListener;
import app.search.SearchResultAdapter;
import app.search.SearchResultsObserver;
import app.search.SuggestionSelectListener;
import app.search.ViewToggleListener;
import app.search.category.SearchResultMapper;
import i.g.a.z.waiting.WaitingDialog;
import app.swipe.GpsTracker;
import app.swipe.SessionState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fields are public because the listener and observer objects created in onViewCreated, and the
 * static helpers below, are each given this fragment and work on its state.
 */
public class SearchPageFragment extends Hilt_SearchPageFragment {
    /**
     * Created once in onViewCreated, with the fragment's context.
     */
    public WaitingDialog locationHelper;
    /**
     * The code checks the values 0 and 1, where 1 is map mode: performSearch then adds the visible
     * map bounds and view mode "map", and message 1 redraws the map only in this mode. At setup
     * the title glyph also depends on it.
     */
    public int viewMode;
    public SearchScreenBinding binding;
    public SearchViewModel searchViewModel;
    /**
     * Created in onViewCreated and cancelled in onDestroy; SearchTask instances are TimerTasks, so
     * their run method executes on a timer thread rather than the UI thread.
     */
    public Timer searchTimer;
    /**
     * Time in milliseconds from System.currentTimeMillis; SearchTask compares it to the current
     * time, so it must be refreshed on each text change for the 1500 ms pause to be measured from
     * the last keystroke.
     */
    public long lastInputTime;
    public LifecycleOwner viewLifecycleOwner;
    /**
     * Category id sent with a search; -1 means no category. It is only sent when chip index 5 is
     * selected.
     */
    public int category;
    public SearchResultAdapter adapter;
    public boolean isBusy = false;
    public boolean isReady = false;
    /**
     * Set on the first onViewCreated; once true, onCreateView returns the existing root, so the
     * query text and listeners carry over when the view is created again.
     */
    public boolean initialized = false;
    public boolean isAutoSearch = true;
    /**
     * When true, both SearchTask and messageHandler skip the search.
     */
    public boolean searchPaused;
    // what 0 runs a search for the text in obj; what 1 hides the progress bar and refreshes the map
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message != null) {
                int i2 = message.what;
                if (i2 != 0) {
                    if (i2 != 1) {
                        return;
                    }
                    // The progress bar is hidden even when no map is attached or the list mode is
                    // active.
                    SearchPageFragment.this.binding.progress.setVisibility(View.INVISIBLE);
                    MapFragment mapFragment = SearchPageFragment.this.mapFragment;
                    if (mapFragment == null || SearchPageFragment.this.viewMode != 1) {
                        return;
                    }
                    SearchPageFragment.this.showResultsOnMap();
                    return;
                }
                // The flag is checked again here because it may change between the timer posting
                // the message and the handler receiving it.
                if (SearchPageFragment.this.searchPaused) {
                    return;
                }
                SearchPageFragment.this.performSearch((String) message.obj);
            }
        }
    };
    /**
     * Type string sent with a search. onCategoryResult sets it from a node code and
     * onPlaceTypeResult sets "poi", but performSearch only reuses it when chip index 5 is
     * selected, and otherwise overwrites it.
     */
    public String searchType;
    /**
     * May be null; every path that draws results checks it first.
     */
    public MapFragment mapFragment;
    public CampusMapViewModel campusMapViewModel;
    /**
     * When set, its id goes into each search as hotkeyId.
     */
    public CompassHotkey compassHotkey;
    /**
     * Current search results read by showResultsOnMap; null makes that method clear the map.
     */
    public ArrayList<MetaData> metaDataList;
    public SearchListResultFragment searchListFragment;

    // Posts a search once typing has paused for 1.5 seconds and the text is longer than two characters
    public class SearchTask extends TimerTask {
        public String queryText;

        @Override
        public void run() {
            // Example: "caf" is typed at t=0 and this task runs at t=1600, so 1600-0 ≥ 1500 and
            // length 3 > 2, and it posts. If a key arrives at t=1000, lastInputTime is 1000 and
            // 600 < 1500, so only the task from the last keystroke posts.
            if (!SearchPageFragment.this.searchPaused && System.currentTimeMillis() - SearchPageFragment.this.lastInputTime >= 1500 && this.queryText.length() > 2) {
                // A message is sent instead of calling performSearch directly, because run
                // executes on the timer thread and performSearch changes views. The handler
                // processes it on the looper of the thread that built the fragment.
                Message message = new Message();
                message.what = 0;
                message.obj = this.queryText;
                SearchPageFragment.this.messageHandler.sendMessage(message);
            }
        }

        public SearchTask(String str) {
            this.queryText = str;
        }
    }

    /**
     * Passes the location as the "destinationLocation" extra to NavigationActivity, then calls
     * closePage so this screen does not stay behind it.
     */
    public static void openNavigation(SearchPageFragment searchPageFragment, Location location) {
        Intent intent = new Intent(searchPageFragment.getContext(), NavigationActivity.class);
        intent.putExtra("destinationLocation", location);
        searchPageFragment.startActivity(intent);
        searchPageFragment.closePage();
    }

    /**
     * Static entry point so other classes holding the fragment can trigger a map redraw.
     */
    public static void refreshMapResults(SearchPageFragment searchPageFragment) {
        searchPageFragment.showResultsOnMap();
    }

    /**
     * Replaces the adapter with one over the given list; picks go to SuggestionSelectListener. The
     * layout manager is horizontal (orientation 0) with reverseLayout set to true. Its
     * selectedIndex is what performSearch later reads as the chip choice.
     */
    public static void setupResultList(SearchPageFragment searchPageFragment, ArrayList arrayList) {
        searchPageFragment.adapter = new SearchResultAdapter(searchPageFragment.getContext(), arrayList, new SuggestionSelectListener(searchPageFragment));
        searchPageFragment.binding.included.recyclerView.setAdapter(searchPageFragment.adapter);
        if (searchPageFragment.adapterNotifier.direction.equals("rtl")) {
            searchPageFragment.binding.included.recyclerView.setLayoutManager(new LinearLayoutManager(searchPageFragment.getContext(), 0, true));
        } else {
            searchPageFragment.binding.included.recyclerView.setLayoutManager(new LinearLayoutManager(searchPageFragment.getContext(), 0, true));
        }
    }

    /**
     * Builds a request from the current UI state and passes it to searchViewModel. Any exception
     * is caught, so a failed build leaves the screen as it was, with the progress bar hidden.
     */
    public final void performSearch(String str) {
        try {
            Log.i("search", str);
            SearchParameters searchParameters = new SearchParameters();
            // With no adapter yet, the index is -1, so no type and no category are sent.
            int selectedIndex = this.adapter != null ? this.adapter.selectedIndex : -1;
            String type;
            try {
                int index;
                if (this.adapter != null) {
                    index = this.adapter.selectedIndex;
                } else {
                    index = -1;
                }
                // Indexes 0 to 4 map to fixed types. Index 5 reuses searchType from the last
                // category or place-type pick, and any other index gives a null type. Example:
                // index 2 gives "event" and categoryId -1, so the stored category is kept.
                if (index == 0) {
                    type = "mall";
                } else if (index == 1) {
                    type = "news";
                } else if (index == 2) {
                    type = "event";
                } else if (index == 3) {
                    type = "resturant";
                } else if (index == 4) {
                    type = "entertainment";
                } else if (index == 5) {
                    type = this.searchType;
                } else {
                    type = null;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                type = null;
            }
            int categoryId;
            // Example: onCategoryResult stored searchType "x" and category 12, and chip 5 is
            // selected, so type is "x" and category 12 is sent. With chip 1 selected, no category
            // is sent.
            if (type != null && selectedIndex == 5) {
                categoryId = this.category;
            } else {
                categoryId = -1;
            }
            MapFragment mapFragment = this.mapFragment;
            // Bounds are added only in map mode with a map attached. getLatLngBounds may return
            // null, and then the request goes without bounds.
            if (mapFragment != null && this.viewMode == 1) {
                LatLngBounds latLngBounds = mapFragment.getLatLngBounds();
                if (latLngBounds != null) {
                    searchParameters.neLatLng = latLngBounds.northeast;
                    searchParameters.swLatLng = latLngBounds.southwest;
                }
            }
            if (this.viewMode == 1) {
                searchParameters.viewMode = "map";
            }
            searchParameters.text = str;
            searchParameters.type = type;
            // Writing the type back means a search with an index outside 0 to 5 clears searchType
            // to null.
            this.searchType = type;
            // At -1 the parameter keeps its default, and the stored category is left as it was.
            if (categoryId != -1) {
                searchParameters.category = categoryId;
                this.category = categoryId;
            }
            LatLng latLng = null;
            try {
                // A new GpsTracker is made per search, and its updates are removed right after
                // reading. If anything fails, latLng stays null and the search is sent without a
                // location.
                GpsTracker gpsTracker = new GpsTracker(getContext(), getActivity());
                if (gpsTracker.canGetLocation) {
                    latLng = new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude());
                }
                gpsTracker.locationManager.removeUpdates(gpsTracker);
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            if (latLng != null) {
                searchParameters.nearest = true;
                searchParameters.latLng = latLng;
            }
            CompassHotkey compassHotkey = this.compassHotkey;
            if (compassHotkey != null) {
                searchParameters.hotkeyId = compassHotkey.id;
            }
            // The spinner shows while the request is pending. It is hidden again by message 1, by
            // showResultsOnMap, or by the catch below. The search-area button is hidden once a
            // search starts.
            this.binding.progress.setVisibility(View.VISIBLE);
            this.searchViewModel.search(searchParameters);
            this.binding.button.setVisibility(View.INVISIBLE);
        } catch (Exception e4) {
            e4.printStackTrace();
            this.binding.progress.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A node with a code selects a category search and runs it with the current text. A node
     * without a code resets searchType to "" and category to -1 and only updates the hint, without
     * searching.
     */
    public void onCategoryResult(CompassNode compassNode) {
        if (compassNode != null) {
            try {
                if (compassNode.code != null) {
                    this.searchType = compassNode.code;
                    if (compassNode.description != null) {
                        // A description that is not a number makes parseInt throw. The catch below
                        // then leaves searchType set to the new code but the category and hint
                        // unchanged, and no search runs.
                        this.category = Integer.parseInt(compassNode.description);
                    } else {
                        this.category = -1;
                    }
                    String obj = this.binding.searchView.getQuery().toString();
                    if (obj.equals("")) {
                        // The hint only changes when the query box is empty, so text the user
                        // typed stays visible.
                        this.binding.searchView.setQueryHint(this.adapterNotifier.appTexts.searchInPrefix + " " + compassNode.name);
                    }
                    performSearch(obj);
                    return;
                }
                this.searchType = "";
                this.category = -1;
                if (this.binding.searchView.getQuery().toString().equals("")) {
                    this.binding.searchView.setQueryHint(compassNode.name);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (!this.initialized) {
            View v = layoutInflater.inflate(LayoutIds.fragment_search_page, null, false);
            int i2 = ViewIds.btn_area;
            Button btnArea = v.findViewById(i2);
            if (btnArea == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i2)));
            }
            int i3 = ViewIds.card_toolbar;
            CardView cardToolbar = v.findViewById(i3);
            if (cardToolbar == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i3)));
            }
            int i4 = ViewIds.fast_search;
            View fastSearch = v.findViewById(i4);
            if (fastSearch == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i4)));
            }
            int i5 = ViewIds.recycler_view_fast_search;
            // The recycler is looked up inside the fast_search container, not the root, and both
            // are wrapped together as the included binding.
            RecyclerView recycler = fastSearch.findViewById(i5);
            if (recycler == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(fastSearch.getResources().getResourceName(i5)));
            }
            RecyclerBinding recyclerBinding = new RecyclerBinding((LinearLayout) fastSearch, recycler);
            int i6 = ViewIds.ic_home;
            ImageView icHome = v.findViewById(i6);
            if (icHome == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i6)));
            }
            int i7 = ViewIds.ic_view_mode;
            TextView icViewMode = v.findViewById(i7);
            if (icViewMode == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i7)));
            }
            int i8 = ViewIds.img_cat;
            ImageView imgCat = v.findViewById(i8);
            if (imgCat == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i8)));
            }
            int i9 = ViewIds.linear_search;
            LinearLayout linearSearch = v.findViewById(i9);
            if (linearSearch == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i9)));
            }
            int i10 = ViewIds.progress_bar;
            ProgressBar progressBar = v.findViewById(i10);
            if (progressBar == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i10)));
            }
            int i11 = ViewIds.search_container;
            FrameLayout searchContainer = v.findViewById(i11);
            if (searchContainer == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i11)));
            }
            int i12 = ViewIds.search_map_container;
            FrameLayout searchMapContainer = v.findViewById(i12);
            if (searchMapContainer == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i12)));
            }
            int i13 = ViewIds.search_view;
            SearchView searchView = v.findViewById(i13);
            if (searchView != null) {
                // The root is cast to LinearLayout, and the views must be passed in the order
                // SearchScreenBinding's constructor expects.
                this.binding = new SearchScreenBinding((LinearLayout) v, btnArea, cardToolbar, recyclerBinding, icHome, icViewMode, imgCat, linearSearch, progressBar, searchContainer, searchMapContainer, searchView);
                return this.binding.root;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(i13)));
        }
        return this.binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Setup runs once. The tray request and the listeners are registered on the first call
        // only. The LiveData observers are registered on every call, against the view lifecycle
        // owner current at that time.
        if (!this.initialized) {
            this.initialized = true;
            // ViewModelProvider(this) scopes both view models to the fragment, not its view, so
            // they survive view recreation just like the initialized state.
            this.searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
            this.campusMapViewModel = new ViewModelProvider(this).get(CampusMapViewModel.class);
            final SearchViewModel searchViewModel = this.searchViewModel;
            // Fetches the tray hotkeys for the given key on the io scheduler, maps them through
            // SearchResultMapper, and delivers the result on the main thread to onTrayLoaded, or
            // the error to onTrayFailed.
            searchViewModel.repository.profileRepository.getSearchHotkeys("mobile-app-main-search-tray").subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new SearchResultMapper(searchViewModel)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(obj -> searchViewModel.onTrayLoaded((ArrayList) obj), obj -> searchViewModel.onTrayFailed(obj));
            this.locationHelper = new WaitingDialog(getContext());
            this.binding.searchView.setQueryHint(this.adapterNotifier.appTexts.searchHint);
            // RTL uses text direction 4 (TEXT_DIRECTION_RTL) and layout direction 1 (RTL) on the
            // search view, while LTR uses 3 and 0. Alignment 1 is TEXT_ALIGNMENT_GRAVITY in both.
            // The container always gets the opposite layout direction from the search view.
            if (this.adapterNotifier.direction.equals("rtl")) {
                this.binding.searchView.setTextDirection(4);
                this.binding.searchView.setTextAlignment(1);
                this.binding.searchView.setLayoutDirection(1);
                this.binding.container.setLayoutDirection(0);
            } else {
                this.binding.searchView.setTextDirection(3);
                this.binding.searchView.setTextAlignment(1);
                this.binding.searchView.setLayoutDirection(0);
                this.binding.container.setLayoutDirection(1);
            }
            // Hides every ImageView inside the search view, such as its built-in icons.
            hideImages(this.binding.searchView);
            int i2 = this.viewMode;
            // The title shows a glyph for the current view mode; any value other than 0 or 1
            // leaves its text unchanged.
            if (i2 == 0) {
                this.binding.title.setText(StringResources.ic_map_aws);
            } else if (i2 == 1) {
                this.binding.title.setText(StringResources.ic_list_aws);
            }
            h_2.L4(getContext(), this.binding.title, "fonts/fontawesome-webfont.ttf");
            this.binding.title.setTextColor(SessionState.getInstance().themeColor);
            this.binding.button.setText(this.adapterNotifier.appTexts.searchAreaText);
            // The timer must exist before the query listener below can schedule SearchTask
            // instances on it.
            this.searchTimer = new Timer();
            this.binding.searchView.setOnQueryTextListener(new SearchQueryListener(this));
            this.binding.searchView.setOnCloseListener(new SearchCloseListener(this));
            this.binding.searchView.setOnSearchClickListener(new SearchOpenClickListener(this));
            this.binding.title.setOnClickListener(new ViewToggleListener(this));
            this.binding.button.setOnClickListener(new SearchClickListener(this));
            // Expanding the search view at once shows the text field without a tap on the icon.
            this.binding.searchView.setIconified(false);
            this.binding.searchView.setVisibility(View.VISIBLE);
        }
        // A new observer is attached to each LiveData on every view. LiveData gives a new active
        // observer its latest value, so existing results and map state reappear after the view is
        // recreated.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        this.viewLifecycleOwner = viewLifecycleOwner;
        this.searchViewModel.searchResults.observe(viewLifecycleOwner, new SearchResultsObserver(this));
        this.searchViewModel.loading.observe(this.viewLifecycleOwner, new SearchLoadingObserver(this));
        this.searchViewModel.trayItems.observe(this.viewLifecycleOwner, new SearchItemsObserver(this));
        this.campusMapViewModel.campusMapLiveData.observe(getViewLifecycleOwner(), new CampusMapObserver(this));
        this.campusMapViewModel.mapStateLiveData.observe(getViewLifecycleOwner(), new MapStateObserver(this));
        this.campusMapViewModel.mapImageLiveData.observe(getViewLifecycleOwner(), new OverlayCallback(this));
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer drops any pending SearchTask, so none posts a search after the
        // fragment is gone.
        if (this.searchTimer != null) {
            this.searchTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * searchType becomes "poi" even for a null style, but only a non-null style searches, with
     * empty text. That call bypasses the length check in SearchTask. The "poi" type and this
     * category are only sent if chip index 5 is selected.
     */
    public final void onPlaceTypeResult(MapOverlayStyle mapOverlayStyle) {
        this.searchType = "poi";
        if (mapOverlayStyle != null) {
            Integer num = mapOverlayStyle.id;
            if (num != null) {
                this.category = num.intValue();
            }
            // Builds a hint of the form "<searchInPrefix> <style name>".
            this.binding.searchView.setQueryHint(((Object) new StringBuilder().append(this.adapterNotifier.appTexts.searchInPrefix).append(" ")) + mapOverlayStyle.name);
            performSearch("");
        }
    }

    /**
     * Works in three stages: collect the mall ids the results refer to, build a campus map limited
     * to those malls with their shops and places attached, then select floors and hand the map to
     * mapFragment. Without a map it asks for nearby malls instead.
     */
    public final void showResultsOnMap() {
        MapFragment mapFragment = this.mapFragment;
        if (mapFragment != null) {
            ArrayList<MetaData> arrayList = this.metaDataList;
            if (arrayList == null) {
                mapFragment.clear();
                return;
            }
            // ids of the malls the results belong to, in order of first appearance
            ArrayList mallIds = new ArrayList();
            HashMap seenIds = new HashMap();
            for (MetaData next : arrayList) {
                if (next != null) {
                    String str = null;
                    int i2 = next.type;
                    // Type 0 gives the mall's own id, and types 1 and 3 give the mallId of the
                    // shop or place; other types add nothing. Example: a shop in mall 7, a place
                    // in mall 7 and mall "9" give ["7", "9"].
                    if (i2 == 0) {
                        Mall mall = next.mall;
                        if (mall != null) {
                            str = mall.id;
                        }
                    } else if (i2 == 1) {
                        Shop place2 = next.shop;
                        if (place2 != null) {
                            Integer num = place2.mallId;
                            if (num != null) {
                                str = String.valueOf(num);
                            }
                        }
                    } else if (i2 == 3) {
                        Place place = next.place;
                        if (place != null) {
                            Integer num2 = place.mallId;
                            if (num2 != null) {
                                str = String.valueOf(num2);
                            }
                        }
                    }
                    if (str != null && !seenIds.containsKey(str)) {
                        seenIds.put(str, str);
                        mallIds.add(str);
                    }
                }
            }
            CampusMapViewModel campusMapViewModel = this.campusMapViewModel;
            FragmentActivity activity = getActivity();
            CampusMap campusMap;
            try {
                ArrayList<Mall> malls = null;
                if (mallIds != null) {
                    // Malls are taken from the view model in mallIds order, and ids with no loaded
                    // mall are dropped. A mall with a null id throws, and the catch below leaves
                    // campusMap null.
                    if (campusMapViewModel.malls != null) {
                        malls = new ArrayList<>();
                        for (String mallId : (ArrayList<String>) mallIds) {
                            for (Mall mall : campusMapViewModel.malls) {
                                if (mall != null && mall.id.equals(mallId)) {
                                    malls.add(mall);
                                    break;
                                }
                            }
                        }
                    }
                } else if (campusMapViewModel.malls != null) {
                    malls = campusMapViewModel.malls;
                }
                // When the view model has no malls, campusMap stays null and the method falls
                // through to loading nearby malls.
                campusMap = malls != null ? h_2.r0(activity, malls) : null;
            } catch (Exception e2) {
                e2.printStackTrace();
                campusMap = null;
            }
            FragmentActivity activity2 = getActivity();
            ArrayList<MetaData> results = this.metaDataList;
            // For each building, results are matched by comparing the string form of their mallId
            // with the building id.
            if (campusMap != null && campusMap.getBuildings() != null && results != null) {
                for (Building building : campusMap.getBuildings()) {
                    String id = building.getId();
                    ArrayList<Shop> shops = null;
                    HashMap placesByFloor = null;
                    for (MetaData metaData : results) {
                        int i3 = metaData.type;
                        if (i3 != 3) {
                            if (i3 == 1 && metaData.shop != null) {
                                Integer num3 = metaData.shop.mallId;
                                if (num3 != null && String.valueOf(num3).equals(id)) {
                                    if (shops == null) {
                                        shops = new ArrayList<>();
                                    }
                                    shops.add(metaData.shop);
                                }
                            }
                        } else if (metaData.place != null) {
                            Integer num4 = metaData.place.mallId;
                            if (num4 != null && String.valueOf(num4).equals(id)) {
                                if (placesByFloor == null) {
                                    placesByFloor = new HashMap();
                                }
                                // Places without a floor are skipped; the rest are grouped under
                                // String.valueOf(floor), which is the same key the floor lookup
                                // below uses.
                                if (metaData.place.floor != null) {
                                    if (!placesByFloor.containsKey(String.valueOf(metaData.place.floor))) {
                                        placesByFloor.put(String.valueOf(metaData.place.floor), new ArrayList());
                                    }
                                    // Copies the app's place into the map library's Place type;
                                    // lat and lng are only set when a coordinate exists.
                                    com.aldelia.maplibrary.data.entities.map.Place place3 = new com.aldelia.maplibrary.data.entities.map.Place();
                                    place3.setName(metaData.place.name);
                                    place3.setPlaceId(metaData.place.placeId);
                                    place3.setBuildingId(String.valueOf(metaData.place.mallId));
                                    place3.setBuildingName(metaData.place.mallName);
                                    place3.setFloorId(String.valueOf(metaData.place.floor));
                                    Coordinate coordinate = metaData.place.coordinate;
                                    if (coordinate != null) {
                                        place3.setLat(coordinate.latitude);
                                        place3.setLng(metaData.place.coordinate.longitude);
                                    }
                                    ((ArrayList) placesByFloor.get(String.valueOf(metaData.place.floor))).add(place3);
                                }
                            }
                        }
                    }
                    // When only shops matched, every floor is given an empty place list.
                    if (shops != null) {
                        building.setObleLix(h_2.s0(activity2, shops));
                        if (placesByFloor == null && building.getFloors() != null) {
                            for (Floor floor : building.getFloors()) {
                                floor.setPlaces(new ArrayList<>());
                            }
                        }
                    }
                    // Each floor gets the places for its number, or an empty list if its number is
                    // null or unmatched. Example: places on floors 1 and 2 leave floor 0 empty.
                    // Buildings with neither shops nor places are left as built.
                    if (placesByFloor != null) {
                        for (Floor floor2 : building.getFloors()) {
                            floor2.setPlaces((floor2.getNumber() == null || !placesByFloor.containsKey(String.valueOf(floor2.getNumber().intValue()))) ? new ArrayList<>() : (ArrayList) placesByFloor.get(String.valueOf(floor2.getNumber().intValue())));
                        }
                        if (shops == null) {
                            building.setObleLix(new ArrayList<>());
                        }
                    }
                }
            }
            if (campusMap != null) {
                // The old map is cleared before the new one is set.
                this.mapFragment.clear();
                ArrayList<MetaData> arrayList5 = this.metaDataList;
                if (campusMap.getBuildings() != null && arrayList5 != null) {
                    // first floor seen per mall id, used as the building's selected floor
                    HashMap selectedFloors = new HashMap();
                    for (MetaData metaData2 : arrayList5) {
                        if (metaData2 != null) {
                            int i4 = metaData2.type;
                            if (i4 == 1) {
                                // The first result per mall wins. Example: a shop in mall 7 on
                                // floor 2 followed by a place in mall 7 on floor 3 selects 2. The
                                // stored number is passed to setSelectedFloorIndex as is.
                                if (metaData2.shop != null && metaData2.shop.mallId != null && metaData2.shop.floorNumber != null && !selectedFloors.containsKey(metaData2.shop.mallId.toString())) {
                                    selectedFloors.put(metaData2.shop.mallId.toString(), metaData2.shop.floorNumber);
                                }
                            } else if (i4 == 3 && metaData2.place != null && metaData2.place.mallId != null && metaData2.place.floor != null && !selectedFloors.containsKey(metaData2.place.mallId.toString())) {
                                selectedFloors.put(metaData2.place.mallId.toString(), metaData2.place.floor);
                            }
                        }
                    }
                    for (Building building : campusMap.getBuildings()) {
                        if (selectedFloors.containsKey(building.getId()) && selectedFloors.get(building.getId()) != null) {
                            building.setSelectedFloorIndex(((Number) selectedFloors.get(building.getId())).intValue());
                        }
                    }
                }
                this.mapFragment.setCampusMap(campusMap);
                try {
                    // The camera only moves when exactly one building is shown. A failure here is
                    // caught, so the progress bar below is still hidden.
                    if (campusMap.getBuildings() != null && campusMap.getBuildings().size() == 1) {
                        LatLng center = h_2.h1(this.metaDataList);
                        if (center != null) {
                            this.mapFragment.moveCamera(h_2.V3(center, 21.0f));
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                this.binding.progress.setVisibility(View.INVISIBLE);
                return;
            }
            // With no map built, nearby malls are requested around the session coordinate; on this
            // path the progress bar is left as it was.
            com.aldelia.maplibrary.data.entities.Coordinate coordinate2 = new com.aldelia.maplibrary.data.entities.Coordinate(SessionState.getInstance().coordinate.latitude, SessionState.getInstance().coordinate.longitude);
            this.campusMapViewModel.loadNearbyMalls(getActivity(), coordinate2.getLatitude(), coordinate2.getLongitude(), 0);
        }
    }

    /**
     * Recurses through view groups and hides each ImageView it reaches; the groups themselves stay
     * visible.
     */
    public final void hideImages(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                hideImages(viewGroup.getChildAt(i2));
            }
            return;
        }
        if (view instanceof ImageView) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int i2, int i3, Intent intent) {
        super.onActivityResult(i2, i3, intent);
        if (i2 == 101 && i3 == -1) {
            try {
                String stringExtra = intent.getStringExtra("type");
                if (stringExtra == null) {
                    return;
                }
                if (stringExtra.equals("placeType")) {
                    onPlaceTypeResult((MapOverlayStyle) intent.getSerializableExtra("result"));
                } else if (stringExtra.equals("category")) {
                    onCategoryResult((CompassNode) intent.getSerializableExtra("result"));
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
