/*
 * Drives a route-planning screen: a header with origin and target fields, option and role entry
 * points, transport-mode tabs and a row of removable filter chips, plus a bottom sheet on the
 * filter container. The view is inflated and bound only once, guarded by initialized, and that
 * same binding is returned whenever the view is recreated, while LiveData observers are attached
 * again to each new view. Origin, destination, accessibility options, the selected role, the mode
 * index and the chosen date-time live in public fields, and the listener and observer classes are
 * handed the fragment itself. requestNavigation turns that state into a NavigationRequest for
 * NavigationViewModel, and chip removal, location picks, swaps and date-time choices call it again
 * once they have updated the state.
 */
package com.aldelia.injustcpss.ui.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.aldelia.injustcpss.data.entities.Location;
import com.aldelia.injustcpss.data.requests.NavigationAccessibilityRequest;
import com.aldelia.injustcpss.data.requests.NavigationDebugRequest;
import com.aldelia.injustcpss.data.requests.NavigationExtraParamsRequest;
import com.aldelia.injustcpss.data.requests.NavigationRequest;
import com.aldelia.injustcpss.ui.dialogs.DatePickerDialog;
import com.aldelia.injustcpss.ui.dialogs.TimePickerDialog;
import com.aldelia.maplibrary.data.entities.navigation.Point;
import com.aldelia.maplibrary.data.entities.navigation.TravelDirections;

import app.util.ImageLoader;
import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.injection.ColorRes;
import app.client.core.StyleIds;
import app.swipe.SessionState;
import app.model.compass.CompassHotkey;
import app.client.core.binding.FragmentNavigationBinding;
import app.ui.binding2.ProfileDetailBinding;
import app.navigation.listeners.SheetStateCallback;
import app.navigation.listeners.OpenSearchClickListener;
import app.navigation.listeners.SearchHotkeyClickListener;
import app.navigation.listeners.BottomSheetClickListener;
import app.navigation.listeners.TabSelectionListener;
import app.navigation.listeners.RouteOpenClickListener;
import app.navigation.listeners.RouteOpenClickHandler;
import app.navigation.listeners.RolesClickListener;
import app.navigation.listeners.ReturnClickListener;
import app.navigation.listeners.NavigationRoutesObserver;
import app.navigation.listeners.NavigationListObserver;
import app.navigation.listeners.RouteOptionsListener;
import app.navigation.listeners.ChipDateSetListener;
import app.navigation.listeners.ChipTimeSetListener;
import i.g.a.z.waiting.WaitingDialog;
import i.g.a.u.a.c.accessibility.AccessibilityOption;
import i.g.a.u.a.c.accessibility.AccessibilityPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class NavigationFragment extends Hilt_NavigationFragment {

    /**
     * Callbacks to the host. onInit fires once, at the end of the first view setup; onLoadingStart
     * fires each time a request actually goes out; onExpand and onCollapse fire just before the
     * sheet changes state.
     */
    public interface NavigationListener {
        public void onDirectionsReady(TravelDirections directions);
        public void onCollapse();
        public void onExpand();
        public void onLoadingStart();
        public void onClear();
        public void onInit();
    }

    /**
     * Set on the first onViewCreated and never cleared, so inflation, styling, tab creation and
     * click wiring run once per fragment instance even if the view is destroyed and recreated.
     */
    public boolean initialized = false;
    public NavigationListener listener;
    /**
     * Built in initOptions from preferences; requestNavigation reads its optionsByKey entries
     * "shuttle", "parking", "stairs", "elevators" and "wheelchair", and the chip close handler
     * writes changes back through it.
     */
    public AccessibilityPreferences filterOptions;
    public SharedPreferences preferences;
    public FragmentNavigationBinding binding;
    public NavigationViewModel viewModel;
    public WaitingDialog progressDialog;
    public NavigationOptionsFragment optionsFragment;
    public NavigationRolesFragment rolesFragment;
    /**
     * The selectable roles. initOptions restores selectedRole from this list, and removing the
     * role chip falls back to the entry at index 0.
     */
    public ArrayList<CompassHotkey> roles;
    public CompassHotkey selectedRole;
    /**
     * The last directions; requestNavigation sets this to null whenever it is called with
     * invalidate true.
     */
    public TravelDirections[] directions;
    public boolean resetPending = false;
    public BottomSheetBehavior bottomSheet = null;
    /**
     * Indexed in parallel with transportLabels: the tab at position i shows transportLabels[i],
     * and requestNavigation sends transportModes[i] as the mode.
     */
    public String[] transportModes = {"driving","transit","walking", "rideSharing" };
    public String defaultMode = "auto";
    public String[] transportLabels = {"Driving", "Transit", "Walking", "Ride Sharing"};
    /**
     * 100 lies outside the four modes, so on start no tab is preselected and requestNavigation
     * sends defaultMode, "auto", as the mode. Index 0 is driving, the only mode for which parking
     * handling applies.
     */
    public int selectedModeIndex = 100;
    /**
     * The parking chip is built once and then added to or removed from the chip group;
     * parkingChipAdded records whether it is currently in the group, so that updateParkingChip
     * neither adds it twice nor removes it when it is absent.
     */
    public Chip parkingChip = null;
    public boolean parkingChipAdded = false;
    /**
     * Both endpoints need a non-null latLng before requestNavigation sends anything; each place
     * that sets them fills latLng from latitude and longitude when it is missing.
     */
    public Location origin;
    public Location destination;
    /**
     * Only hasDepartureTime is read in this code: requestNavigation sends a departure date only
     * when it is true and selectedDateTime is set.
     */
    public boolean hasDepartureTime;
    public boolean hasArrivalTime;
    public Calendar selectedDateTime;
    public Chip activeChip;

    public NavigationFragment() {
        new Handler();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 returns a new origin and 102 a new destination, each as a serializable
        // "resultLocation" extra; any other code, a cancelled result or missing data is ignored.
        if(requestCode == 101) {
            getActivity();
            if(resultCode == Activity.RESULT_OK && data != null) {
                Location result = (Location)data.getSerializableExtra("resultLocation");
                if(result != null) {
                    origin = result;
                    // Search results may carry plain latitude and longitude only, and
                    // requestNavigation returns early when latLng is null, so it is rebuilt here.
                    if(origin.latLng == null) {
                        origin.latLng = new LatLng(origin.latitude, origin.longitude);
                    }
                    // setDestinationText writes into ediSource, so the origin's name lands in the
                    // source field.
                    setDestinationText(origin.name);
                    requestNavigation(true, false);
                }
            }
        }
        else if(requestCode == 102) {
            // A null result is passed through, and setDestination ignores it.
            getActivity();
            if(resultCode == Activity.RESULT_OK && data != null) {
                Location result = (Location)data.getSerializableExtra("resultLocation");
                setDestination(result);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState) {
        // On the first call each required view is looked up by id and the two generated binding
        // classes are built by hand. On later calls the binding from the first call is returned,
        // so the same view tree is reused.
        if (!initialized){
            View view = inflater.inflate(LayoutIds.fragment_navigation, container, false);
            // Views are checked one at a time; a missing one skips down to a throw that reports
            // its resource name, while i and id keep the last id tried at the outer and inner
            // level.
            int i = ViewIds.filter_fragment;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(i);
            if (frameLayout != null) {
                i = ViewIds.frag_navigation_layout;
                View viewById = view.findViewById(i);
                if (viewById != null) {
                    int id = ViewIds.edi_options;
                    TextView ediOptions = (TextView) viewById.findViewById(id);
                    if (ediOptions != null) {
                        id = ViewIds.edi_role;
                        TextView ediRole = (TextView) viewById.findViewById(id);
                        if (ediRole != null) {
                            id = ViewIds.edi_source;
                            TextView ediSource = (TextView) viewById.findViewById(id);
                            if (ediSource != null) {
                                id = ViewIds.edi_target;
                                TextView ediTarget = (TextView) viewById.findViewById(id);
                                if (ediTarget != null) {
                                    id = ViewIds.img_menu;
                                    ImageView imgMenu = (ImageView) viewById.findViewById(id);
                                    if (imgMenu != null) {
                                        id = ViewIds.linear_tags;
                                        LinearLayout linearTags = (LinearLayout) viewById.findViewById(id);
                                        if (linearTags != null) {
                                            id = ViewIds.navigation_tab_layout;
                                            TabLayout navigationTabLayout = (TabLayout) viewById.findViewById(id);
                                            if (navigationTabLayout != null) {
                                                id = ViewIds.root_linear;
                                                LinearLayout rootLinear = (LinearLayout) viewById.findViewById(id);
                                                if (rootLinear != null) {
                                                    id = ViewIds.tags_chip_group;
                                                    ChipGroup tagsChipGroup = (ChipGroup) viewById.findViewById(id);
                                                    if (tagsChipGroup != null) {
                                                        id = ViewIds.txt_back;
                                                        TextView txtBack = (TextView) viewById.findViewById(id);
                                                        if (txtBack != null) {
                                                            id = ViewIds.txt_loc;
                                                            TextView txtLoc = (TextView) viewById.findViewById(id);
                                                            if (txtLoc != null) {
                                                                id = ViewIds.txt_pos;
                                                                TextView txtPos = (TextView) viewById.findViewById(id);
                                                                if (txtPos != null) {
                                                                    id = ViewIds.txt_swap;
                                                                    TextView txtSwap = (TextView) viewById.findViewById(id);
                                                                    if (txtSwap != null) {
                                                                        // The header binding uses the frag_navigation_layout
                                                                        // view as its root, which must be a
                                                                        // CoordinatorLayout or this cast fails.
                                                                        ProfileDetailBinding navigationLayout = new ProfileDetailBinding((CoordinatorLayout) viewById,
                                                                                ediOptions, ediRole, ediSource, ediTarget, imgMenu, linearTags,
                                                                                navigationTabLayout, rootLinear, tagsChipGroup, txtBack, txtLoc,
                                                                                txtPos, txtSwap);
                                                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                                                        i = ViewIds.navigation_panel;
                                                                        LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                                                                        if (linearLayout != null) {
                                                                            i = ViewIds.search_history_list;
                                                                            RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                                                                            if (recyclerView != null) {
                                                                                // The inflated root serves as both rootView and
                                                                                // coordinatorLayout of the binding.
                                                                                binding = new FragmentNavigationBinding(coordinatorLayout, frameLayout, navigationLayout, coordinatorLayout, linearLayout, recyclerView);
                                                                                return binding.rootView;
                                                                            }
                                                                        }
                                                                        // Reached when navigation_panel or
                                                                        // search_history_list is missing; i holds whichever
                                                                        // of the two failed.
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when any header child from edi_options through txt_swap is missing;
                    // id holds the name of the failing view.
                    throw new NullPointerException("Missing required view with ID: ".concat(viewById.getResources().getResourceName(id)));
                }
            }
            // Reached when filter_fragment or frag_navigation_layout is missing.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // Requires a prior successful first call; binding is never cleared, so the same root view
        // is handed back.
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle b){
        super.onViewCreated(view, b);
        if (!initialized){
            initialized = true;
            // The view model is scoped to this fragment, so it outlives view recreation along with
            // the fields above.
            viewModel = new ViewModelProvider(this).get(NavigationViewModel.class);
            Context context = getContext();
            // Mode 0 is MODE_PRIVATE; this is the same "InjustCPSS" file that saveRole writes and
            // initOptions reads the "role" key from.
            preferences = context.getSharedPreferences("InjustCPSS", 0 );
            binding.coordinatorLayout.setBackgroundColor(Color.TRANSPARENT);
            binding.fragNavigationLayout.ediSource.setHint(AppConfig.appTexts.sourceHint + " ... ");
            binding.fragNavigationLayout.ediTarget.setHint(AppConfig.appTexts.targetHint + " ... ");
            progressDialog = new WaitingDialog(getContext());
            // The four text views show glyphs from the bundled icon font rather than ordinary
            // letters, so they need this typeface.
            ImageLoader.applyFont(getContext(), binding.fragNavigationLayout.txtBack, "fonts/fontello.ttf");
            ImageLoader.applyFont(getContext(), binding.fragNavigationLayout.txtLoc, "fonts/fontello.ttf");
            ImageLoader.applyFont(getContext(), binding.fragNavigationLayout.txtPos, "fonts/fontello.ttf");
            ImageLoader.applyFont(getContext(), binding.fragNavigationLayout.txtSwap, "fonts/fontello.ttf");
            binding.fragNavigationLayout.txtBack.setTextColor(Color.WHITE);
            binding.fragNavigationLayout.txtSwap.setTextColor(Color.WHITE);
            binding.fragNavigationLayout.txtLoc.setTextColor(Color.WHITE);
            binding.fragNavigationLayout.txtPos.setTextColor(Color.WHITE);
            binding.fragNavigationLayout.ediSource.setTextColor(Color.WHITE);
            binding.fragNavigationLayout.ediTarget.setTextColor(Color.WHITE);
            binding.fragNavigationLayout.ediSource.setHintTextColor(Color.WHITE);
            binding.fragNavigationLayout.ediTarget.setHintTextColor(Color.WHITE);
            binding.fragNavigationLayout.ediRole.setHintTextColor(Color.WHITE);
            binding.fragNavigationLayout.ediRole.setTextColor(Color.WHITE);
            binding.fragNavigationLayout.ediOptions.setHintTextColor(Color.WHITE);
            binding.fragNavigationLayout.ediOptions.setTextColor(Color.WHITE);
            binding.fragNavigationLayout.imgMenu.setColorFilter(Color.WHITE);
            // The session's themeColor is used as a colour for the header, the status bar and
            // the tab strip.
            binding.fragNavigationLayout.rootLinear.setBackgroundColor(SessionState.getInstance().themeColor);
            // The status bar is coloured to match the header, which needs translucency off and
            // system bar background drawing on.
            Window window = getActivity().getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(SessionState.getInstance().themeColor);
                binding.fragNavigationLayout.navigationTabLayout.setBackgroundColor(SessionState.getInstance().themeColor);
                binding.fragNavigationLayout.navigationTabLayout.setTabTextColors(Color.parseColor("#B2B2B2"), Color.WHITE);
                binding.fragNavigationLayout.navigationTabLayout.setSelectedTabIndicatorColor(Color.parseColor("#729AEE"));
                // The tab strip is hidden here and again after the tabs are built, so the mode
                // tabs stay out of view from the start.
                binding.fragNavigationLayout.navigationTabLayout.setVisibility(View.GONE);
            // The filter container acts as a bottom sheet that starts hidden; SheetStateCallback
            // is told of its state changes, and collapseSheet, expandSheet and hideSearchSheet all
            // depend on bottomSheet being set here.
            bottomSheet = BottomSheetBehavior.from(binding.filterFragment);
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            bottomSheet.addBottomSheetCallback(new SheetStateCallback(this));

            // One tab is created per entry of transportLabels, in order, so tab position equals
            // the index into transportModes.
            binding.fragNavigationLayout.navigationTabLayout.removeAllTabs();
            for (int i = 0; i < transportLabels.length; i++) {
                TabLayout.Tab tab = binding.fragNavigationLayout.navigationTabLayout.newTab();
                tab.setText(transportLabels[i]);
                binding.fragNavigationLayout.navigationTabLayout.addTab(tab);
            }

            // With the default index 100 and four tabs this test fails and no tab is selected; an
            // index from 0 to 3 selects its tab and notifies listeners.
            if(selectedModeIndex < binding.fragNavigationLayout.navigationTabLayout.getTabCount() && selectedModeIndex>=0)
                binding.fragNavigationLayout.navigationTabLayout.selectTab(binding.fragNavigationLayout.navigationTabLayout.getTabAt(selectedModeIndex), true);
            binding.fragNavigationLayout.navigationTabLayout.setVisibility(View.GONE);
                // Each handler gets the fragment itself rather than individual views.
                binding.fragNavigationLayout.ediSource.setOnClickListener(new OpenSearchClickListener(this));
                binding.fragNavigationLayout.ediTarget.setOnClickListener(new SearchHotkeyClickListener(this));
                binding.fragNavigationLayout.txtBack.setOnClickListener(new BottomSheetClickListener(this));
                binding.fragNavigationLayout.navigationTabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
                binding.fragNavigationLayout.ediOptions.setOnClickListener(new RouteOpenClickListener(this));
                binding.fragNavigationLayout.imgMenu.setOnClickListener(new RouteOpenClickHandler(this));
                binding.fragNavigationLayout.ediRole.setOnClickListener(new RolesClickListener(this));
                binding.fragNavigationLayout.txtSwap.setOnClickListener(new ReturnClickListener(this));
            // The host is told only after all views, the sheet and the handlers are ready.
            if (listener != null) {
                listener.onInit();
            }
        }
        // Observers are registered on every view creation, outside the initialized block, because
        // getViewLifecycleOwner belongs to the current view and drops them when that view is
        // destroyed.
        viewModel.directionsResult.observe(getViewLifecycleOwner(), new NavigationRoutesObserver(this));
        viewModel.optionsResult.observe(getViewLifecycleOwner(), new NavigationListObserver(this));
        // Options are reloaded each time the view is created, not only the first time.
        if(viewModel != null)
            viewModel.loadOptions(10);
    }

    /** Hides the options/roles sheet while a search screen is open. */
    public void hideSearchSheet() {
        if (bottomSheet != null) {
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    public void onResetUi() {

    }

    /**
     * Builds a small removable chip. The key decides what closing it undoes: "departure",
     * "arrival" and "role" are special cases, and any other key is treated as an accessibility
     * option key. A "parking" chip is remembered in parkingChip and is only put on screen when the
     * mode allows it.
     */
    public final Chip addFilterChip(String title, String key) {
        final Chip chip = new Chip(getContext(), null);
            chip.setText(title);
            chip.setTextAppearance(StyleIds.TextAppearance_AppCompat_Small);
            chip.setTextSize(12f);
            chip.setChipBackgroundColorResource(ColorRes.light_gray);
            chip.setCloseIconVisible(true);
            chip.setTextColor(getResources().getColor(ColorRes.black));
        final String type = key;

        // The handler captures chip and type, so closing it always refers to the chip created in
        // this call.
        chip.setOnCloseIconClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The chip is removed from the group before state is reset, and for every key the
                // handler ends with a fresh navigation request.
                binding.fragNavigationLayout.tagsChipGroup.removeView(chip);
                switch(type) {
                    // Clearing the departure chip drops both the flag and the chosen time, so the
                    // next request carries no departure date; the options screen returns to its
                    // "now" chip.
                    case "departure": {
                        hasDepartureTime = false;
                        selectedDateTime = null;
                        if(optionsFragment != null) {
                            optionsFragment.calendar = null;
                            optionsFragment.showNowChip();
                        }
                    } break;
                    // Only the flag and the options screen are reset; selectedDateTime is left as
                    // it was.
                    case "arrival": {
                        hasArrivalTime = false;
                        if(optionsFragment != null) {
                            optionsFragment.calendar = null;
                            optionsFragment.isArrival = true;
                            optionsFragment.showNowChip();
                        }
                    } break;
                    // The role is cleared here, and when roles exist and the options screen is
                    // present, the first role is saved as the preference and shown as selected
                    // there.
                    case "role": {
                        selectedRole = null;
                        if(roles != null && roles.size() != 0 && optionsFragment != null) {
                            saveRole(NavigationFragment.this, roles.get(0));
                            try {
                                optionsFragment.selectedRole = roles.get(0);
                                optionsFragment.populateRoles();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } break;
                    // For an accessibility option, the option is disabled and every option's
                    // enabled flag is saved to filterOptions' preferences, so all stored values
                    // match the in-memory list, not just the one that changed. A key that
                    // filterOptions does not know changes nothing apart from removing the chip and
                    // requesting again.
                    default: {
                        if (filterOptions != null && filterOptions.optionsByKey != null && filterOptions.optionsByKey.containsKey(type)) {
                            filterOptions.optionsByKey.get(type).enabled = false;
                            try {
                                if (filterOptions.preferences != null) {
                                    SharedPreferences.Editor editor = filterOptions.preferences.edit();
                                    if (filterOptions.options != null) {
                                        for (int i = 0; i < filterOptions.options.size(); i++) {
                                            AccessibilityOption option = filterOptions.options.get(i);
                                            editor.putBoolean(option.key, option.enabled);
                                        }
                                    }
                                    editor.commit();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // The options screen is pointed at the same AccessibilityPreferences
                            // object, its preferences are saved the same way, and its rows are
                            // redrawn to show the disabled option.
                            if (optionsFragment != null) {
                                optionsFragment.navigationModel = filterOptions;
                                try {
                                    if (optionsFragment.preferences != null) {
                                        SharedPreferences.Editor editor = optionsFragment.preferences.edit();
                                        if (optionsFragment.navigationModel != null && optionsFragment.navigationModel.options != null) {
                                            for (int i = 0; i < optionsFragment.navigationModel.options.size(); i++) {
                                                AccessibilityOption option = optionsFragment.navigationModel.options.get(i);
                                                editor.putBoolean(option.key, option.enabled);
                                            }
                                        }
                                        editor.commit();
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                optionsFragment.populatePreferRows();
                            }
                        }
                    }
                }
                // invalidate true discards the current directions; reroute false marks this as a
                // fresh request.
                requestNavigation(true, false);
            }
        });

        // For a parking chip, the chip is kept and flagged as added, and then put on screen only
        // when the mode is driving or outside the mode range. For example, index 2 (walking)
        // leaves it off screen with the flag cleared, while the default 100 shows it. Every other
        // chip is added at once.
        if(type.equals("parking")) {
            parkingChip = chip;
            parkingChipAdded = true;
        }

        // the parking chip is only shown for the driving mode
        if(type.equals("parking") && selectedModeIndex != 0 && selectedModeIndex <transportModes.length)
            parkingChipAdded = false;
        else
            binding.fragNavigationLayout.tagsChipGroup.addView(chip);
        // The chip is returned whether or not it was added to the group.
        return chip;
    }

    /**
     * Stores the role's hotkey name under "role". Nothing is written when the role or its hotkey
     * is null, but commit still runs; failures are printed and swallowed.
     */
    public static void saveRole(NavigationFragment f, CompassHotkey selectedRole) {
        try {
            SharedPreferences.Editor preferencesEditor = f.getContext().getSharedPreferences("InjustCPSS", Context.MODE_PRIVATE).edit();
            if (selectedRole!=null && selectedRole.hotkey!=null)
                preferencesEditor.putString("role", selectedRole.hotkey.name);
            preferencesEditor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds the options fragment, loads accessibility options from preferences, restores the role
     * chip and adds one chip per enabled option. It needs f.preferences from onViewCreated: if
     * that is null an exception is thrown, caught and printed, and no chips are added.
     */
    public static void initOptions(final NavigationFragment f, ArrayList navigationModel) {
        f.optionsFragment = new NavigationOptionsFragment(navigationModel, new RouteOptionsListener(f));
        try {
            f.filterOptions = new AccessibilityPreferences(f.preferences);

            // The stored string is compared with each role's name field. When it matches none, no
            // role is selected and there is no fallback to the first role; the first role is used
            // only when nothing is stored.
            String savedRole = f.preferences.getString("role", null);
            if (savedRole != null && f.roles != null) {
                for (int i = 0; i < f.roles.size(); i++) {
                    // Only the first matching role is taken, and its chip is added only when it
                    // has both an id and a hotkey.
                    if (savedRole.equals(f.roles.get(i).name)) {
                        f.selectedRole = f.roles.get(i);
                        if (f.selectedRole != null && f.selectedRole.id != null && f.selectedRole.hotkey != null) {
                            f.addFilterChip(f.selectedRole.hotkey.name, "role");
                            if (f.destination == null) {
                                f.setOriginText(f.selectedRole.hotkey.placeholder);
                            }
                        }
                        break;
                    }
                }
            } else if (f.roles != null && f.roles.size() != 0) {
                // With no stored role, the first role becomes the default, under the same id and
                // hotkey checks as above.
                f.selectedRole = f.roles.get(0);
                if (f.selectedRole != null && f.selectedRole.id != null && f.selectedRole.hotkey != null) {
                    f.addFilterChip(f.selectedRole.hotkey.name, "role");
                    if (f.destination == null) {
                        f.setOriginText(f.selectedRole.hotkey.placeholder);
                    }
                }
            }

            // Options are walked in list order, so enabled chips appear in that order after the
            // role chip.
            if (f.filterOptions.options != null) {
                 for (int i = 0; i < f.filterOptions.options.size(); i++) {
                    AccessibilityOption o = f.filterOptions.options.get(i);
                    if (o.enabled) {
                        f.addFilterChip(o.label, o.key);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Writes into ediTarget, the same field setDestination and swapLocations use to show the
     * destination's name.
     */
    public final void setOriginText(String location) {binding.fragNavigationLayout.ediTarget.setText(location); }

    /**
     * Writes into ediSource, which shows the origin's name.
     */
    public final void setDestinationText(String location) {
        binding.fragNavigationLayout.ediSource.setText(location);
    }

    /**
     * The listener is told first and then the sheet collapses; bottomSheet must already be set by
     * onViewCreated.
     */
    public static void collapseSheet(final NavigationFragment f) {
        if(f.listener != null)
            f.listener.onCollapse();

        f.bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Picking a date leads through ChipDateSetListener, which is given this fragment and the chip
     * to update.
     */
    public static void showDatePicker(final NavigationFragment f, final Chip chip) {
        DatePickerDialog dialog = new DatePickerDialog(new ChipDateSetListener(f,chip));
        dialog.l(f.getChildFragmentManager(), "DatePicker");
    }

    /**
     * The already chosen year, month and day travel with the time listener so that
     * onDateTimeSelected receives all five parts together.
     */
    public static void showTimePicker(final NavigationFragment f, final Chip chip, final int year, final int month, final int day) {
        TimePickerDialog dialog = new TimePickerDialog(new ChipTimeSetListener(f,chip,year,month,day));
        dialog.l(f.getChildFragmentManager(), "TimePicker");
    }

    /**
     * Shows the chosen moment on the chip, passes it to the options screen and requests again; a
     * null chip makes the whole call do nothing.
     */
    public static void onDateTimeSelected(final NavigationFragment f, final Chip chip, final int year, final int month, final int day, final int hour, final int minute) {
        if(chip != null) {
            Calendar c = Calendar.getInstance();
            // Calendar months are zero-based, so month must follow that convention. Seconds and
            // milliseconds are left at the current clock values from getInstance.
            c.set(year, month, day, hour, minute);
            // An hour of 14 with minute 5 shows as "2:05 PM" after the date part, using the
            // default locale.
            SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy  h:mm aa");
            String txt = df.format(c.getTime());
            chip.setText(txt);
            if(f.optionsFragment != null) {
                f.optionsFragment.calendar = c;
                if(txt != null)
                    f.optionsFragment.addEndpointChip(txt);
            }
            // This only sets the time; the request includes it as a departure date only if
            // hasDepartureTime is already true.
            f.selectedDateTime = c;
            f.requestNavigation(true, false);
        }

    }

    /**
     * Keeps the parking chip in step with the mode: it is removed for any index other than 0, and
     * for index 0 it is added back only when it exists, is not already shown and the "parking"
     * option is enabled. Exceptions, such as filterOptions still being null, are printed and
     * ignored.
     */
    public static void updateParkingChip(NavigationFragment f) {
        try {
            if (f.selectedModeIndex != 0) {
                if (f.parkingChipAdded && f.parkingChip != null) {
                    f.binding.fragNavigationLayout.tagsChipGroup.removeView(f.parkingChip);
                    f.parkingChipAdded = false;
                }
            } else {
                if (!f.parkingChipAdded && f.parkingChip != null &&
                    f.filterOptions.optionsByKey != null &&
                    f.filterOptions.optionsByKey.get("parking") != null &&
                    f.filterOptions.optionsByKey.get("parking").enabled) {
                    f.binding.fragNavigationLayout.tagsChipGroup.addView(f.parkingChip);
                    f.parkingChipAdded = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The filter container is made visible before the sheet expands, since it may have been
     * hidden.
     */
    public static void expandSheet(NavigationFragment f) {
        if(f.listener != null)
            f.listener.onExpand();
        f.binding.filterFragment.setVisibility(View.VISIBLE);
        f.bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Swaps origin and destination by building new Location objects from the old ones, so the
     * originals are never changed. Only latLng, name, coordinates, floor, mall_id and shop_id are
     * copied, and navigationRoleId, which requestNavigation reads, is not carried over.
     */
    public static void swapLocations(NavigationFragment f) {
        Location newOrigin = null;
        try {
            // the swap works on copies of both locations
            Location newDestination;
            // A null origin becomes a null destination, and the target field is cleared below
            // instead of being given a name.
            if (f.origin != null) {
                newDestination = new Location();
                if (f.origin.latLng != null) {
                    newDestination.latLng = new LatLng(f.origin.latLng.latitude, f.origin.latLng.longitude);
                }
                newDestination.name = f.origin.name;
                newDestination.longitude = f.origin.longitude;
                newDestination.latitude = f.origin.latitude;
                newDestination.floor = f.origin.floor;
                newDestination.mall_id = f.origin.mall_id;
                newDestination.shop_id = f.origin.shop_id;
            } else {
                newDestination = null;
            }
            if (f.destination != null) {
                newOrigin = new Location();
                if (f.destination.latLng != null) {
                    newOrigin.latLng = new LatLng(f.destination.latLng.latitude, f.destination.latLng.longitude);
                }
                newOrigin.name = f.destination.name;
                newOrigin.longitude = f.destination.longitude;
                newOrigin.latitude = f.destination.latitude;
                newOrigin.floor = f.destination.floor;
                newOrigin.mall_id = f.destination.mall_id;
                newOrigin.shop_id = f.destination.shop_id;
            }
            // The new destination's name goes to ediTarget and the new origin's to ediSource,
            // matching the fields setDestination and onActivityResult use.
            if (newDestination != null) {
                f.setOriginText(newDestination.name);
            } else {
                f.binding.fragNavigationLayout.ediTarget.setText("");
            }
            if (newOrigin != null) {
                f.setDestinationText(newOrigin.name);
            } else {
                f.binding.fragNavigationLayout.ediSource.setText("");
            }
            // The request runs even if one side is now null; requestNavigation then only clears
            // the directions and returns.
            f.origin = newOrigin;
            f.destination = newDestination;
            f.requestNavigation(true, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Puts the fragment in the container, replacing any fragment already there, using the child
     * fragment manager so it follows this fragment's lifecycle.
     */
    public final void addChildFragment(int containerId, Fragment fragment) {
        FragmentManager fragmentManager = this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction;
        fragmentTransaction = fragmentManager.beginTransaction();
        // commit schedules the transaction, so the child is not attached yet when this method
        // returns.
        fragmentTransaction.replace(containerId, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Builds and sends a directions request from the current fragment state; reroute is passed
     * through to the request unchanged.
     */
    public final void requestNavigation(boolean invalidate, boolean reroute) {
        // Directions are cleared before the endpoint checks, so an incomplete pair still
        // invalidates the old result.
        if(invalidate)
            directions = null;
        // Nothing is sent, and no dialog or listener call happens, until both endpoints have
        // coordinates.
        if(origin == null || origin.latLng == null)
            return;
        if(destination == null || destination.latLng == null)
            return;
        // progressDialog is created in onViewCreated, so this needs the view to have been set up
        // once.
        progressDialog.show();
        if(listener != null) {
            listener.onLoadingStart();
        }
        Point startPoint = new Point();
        Point endPoint = new Point();
        // A floor is set only for a real value; an empty string or the text "null" leaves it
        // unset. It is parsed as a double and truncated, so "3.0" and "3.7" both give floor 3, and
        // unparsable text is printed and skipped.
        if(destination.floor != null && !destination.floor.isEmpty() && !destination.floor.equals("null")) {
            try {
                endPoint.setFloor((int) Double.parseDouble(destination.floor));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        endPoint.setLatitude(destination.latLng.latitude);
        endPoint.setLongitude(destination.latLng.longitude);
        if(origin.floor != null && !origin.floor.isEmpty() && !origin.floor.equals("null")) {
            try {
                // The origin floor follows the same rules as the destination floor.
                startPoint.setFloor((int) Double.valueOf(origin.floor).doubleValue());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        startPoint.setLatitude(origin.latLng.latitude);
        startPoint.setLongitude(origin.latLng.longitude);
        NavigationRequest request = new NavigationRequest(startPoint, endPoint);
        request.extra = new NavigationExtraParamsRequest(true,true);

        // Option flags are copied only when filterOptions is loaded; before initOptions runs, the
        // request carries no shuttle, parking or accessibility settings.
        if(filterOptions != null && filterOptions.optionsByKey != null) {
            if(filterOptions.optionsByKey.containsKey("shuttle")) {
                request.shuttle = filterOptions.optionsByKey.get("shuttle").enabled;
            }
            // Parking is applied only for index 0 or an index above 4, such as the default 100,
            // and is sent inverted: an enabled parking option sends parking false.
            if(filterOptions.optionsByKey.containsKey("parking") && (selectedModeIndex == 0 || selectedModeIndex>transportModes.length)) {
                request.parking = !filterOptions.optionsByKey.get("parking").enabled;
            }
            NavigationAccessibilityRequest accessibility = new NavigationAccessibilityRequest();
            if(filterOptions.optionsByKey.containsKey("stairs")) {
                accessibility.avoidStairs = filterOptions.optionsByKey.get("stairs").enabled;
            }
            if(filterOptions.optionsByKey.containsKey("elevators")) {
                accessibility.avoidElevators = filterOptions.optionsByKey.get("elevators").enabled;
            }
            if(filterOptions.optionsByKey.containsKey("wheelchair")) {
                accessibility.wheelchairAccessible = filterOptions.optionsByKey.get("wheelchair").enabled;
            }
            request.accessibilityRequest = accessibility;
        }
        // A non-empty "navigation-endpoint" preference is passed as the base URL of the debug
        // block; otherwise the URL is null. The force-shuttle flag is sent either way and defaults
        // to false.
        String testBaseUrl = preferences.getString("navigation-endpoint", null);
        boolean testForceShuttle = preferences.getBoolean("navigation-force-shuttle", false);
        if(testBaseUrl != null && !testBaseUrl.isEmpty())
            request.debug = new NavigationDebugRequest(testBaseUrl, testForceShuttle);
        else
            request.debug = new NavigationDebugRequest(null, testForceShuttle);

        if(hasDepartureTime && selectedDateTime != null) {
            // The departure time is sent with a zone offset, for example 14:05 local time in a
            // UTC+1 zone as "…T14:05:00.000+0100".
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            request.departureDate = df.format(selectedDateTime.getTime());
        }

        Integer roleId = null;
        // The role id comes from the destination first and otherwise from the selected role's
        // hotkey; with neither, request.roleId is left unset.
        if (destination.navigationRoleId!=null) { // the destination's role takes precedence
            roleId = destination.navigationRoleId;
        } else {
            if (selectedRole!=null && selectedRole.hotkey!=null && selectedRole.hotkey.navigationRoleId!=null)
                roleId = selectedRole.hotkey.navigationRoleId;
        }

        if (roleId!=null)
            request.roleId = roleId;
        // Index 1 sends "transit", while the default 100 or any index of 4 or more sends "auto".
        request.mode = selectedModeIndex < transportModes.length ? transportModes[selectedModeIndex] : defaultMode;
        request.reroute = reroute;

        // The result arrives through viewModel.directionsResult, observed by
        // NavigationRoutesObserver.
        viewModel.requestDirections(request, 10);
    }

    /**
     * Sets the destination, fills in latLng from latitude and longitude when it is missing, shows
     * the name in ediTarget and requests new directions; a null location is ignored.
     */
    public void setDestination(Location loc) {
        if(loc != null) {
            destination = loc;
            if(destination.latLng == null) {
                destination.latLng = new LatLng(destination.latitude, destination.longitude);
            }
            setOriginText(destination.name);
            requestNavigation(true, false);
        }
    }
}
