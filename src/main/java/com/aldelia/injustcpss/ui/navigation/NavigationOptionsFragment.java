/*
 * Builds a navigation settings screen whose values live in the private SharedPreferences file
 * "InjustCPSS". onCreateView inflates and binds the layout once and throws if a required child
 * view is missing. onViewCreated runs its setup only once: it opens the preferences, builds the
 * preference switch rows, the role radio rows and the blue-dot radio rows, restores the switches,
 * endpoint text and numeric coefficients, and attaches click handlers. saveSettings and
 * saveCoefficients write the on-screen state back under the same keys the load steps read. The
 * arrival or departure chip group shows either a "Now" chip or an endpoint chip, and tapping
 * either chip opens a date picker.
 */
package com.aldelia.injustcpss.ui.navigation;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.aldelia.injustcpss.ui.dialogs.DatePickerDialog;

import app.injection.ColorRes;
import app.injection.DrawableResources;
import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.ui.binding2.EditDeviationBinding;
import app.ui.binding2.NavigationOptionsBinding;
import app.ui.binding2.RoleItemBinding;
import app.ui.binding2.SwitchItemBinding;
import app.model.compass.CompassHotkey;
import i.g.a.u.a.c.accessibility.AccessibilityOption;
import i.g.a.u.a.c.accessibility.AccessibilityPreferences;
import app.navigation.listeners.ApplyOptionsClickListener;
import app.navigation.listeners.ClearOptionsClickListener;
import app.navigation.listeners.EmptyOptionsClickListener;
import app.navigation.listeners.OptionsDateSetListener;
import app.navigation.listeners.RouteOptionClickListener;
import app.navigation.listeners.ShowOptionsClickListener;
import app.navigation.listeners.SingleSelectClickListener;
import app.navigation.listeners.TravelTypeCheckListener;

import java.util.ArrayList;
import java.util.Calendar;

public class NavigationOptionsFragment extends Fragment {
    /**
     * Built once in onCreateView and reused on every later call. It is null until then, which is
     * why populatePreferRows checks it.
     */
    public NavigationOptionsBinding binding;
    /**
     * Holds one row per navigationModel option, in the same order. saveSettings walks this array
     * to read each toggle back.
     */
    public SwitchItemBinding[] preferRows;
    /**
     * Set to a default in populateRoles and changed by a role radio's check listener. saveSettings
     * persists its hotkey.name under "role".
     */
    public CompassHotkey selectedRole;
    /**
     * Stores the label text itself rather than an index, so the saved "blue-dot-option" value must
     * exactly equal one of blueDotOptions to be restored.
     */
    public String blueDotOption;
    /**
     * Comes from the two-argument constructor. It stays null when the system recreates the
     * fragment through the no-argument constructor.
     */
    public NavigationListener listener;
    /**
     * Supplies the role radio rows. When it is null, populateRoles adds no rows and selectedRole
     * stays null.
     */
    public ArrayList<CompassHotkey> roles;
    /**
     * Cleared together with selectedPlaceId when the endpoint chip's close icon is tapped.
     */
    public String selectedPlace;
    public String selectedPlaceId;
    /**
     * Each label is shown as a radio row and is also the value stored under "blue-dot-option".
     * Changing a label's text means a previously saved choice no longer matches any row.
     */
    public String[] blueDotOptions = {"Location On The Route", "Original User Location", "Auto Location"};
    public int chipCount;
    public int chipIndex;
    public int chipMode;
    /**
     * Guards both onCreateView and onViewCreated, so inflation, binding and listener wiring run
     * only on the first pass through each.
     */
    public boolean initialized = false;
    /**
     * Null until onViewCreated opens the file. loadCoefficients and saveCoefficients do nothing
     * while it is null.
     */
    public SharedPreferences preferences;
    /**
     * Decides whether addEndpointChip places its chip in the arrival group (true) or the departure
     * group (false).
     */
    public boolean isArrival = true;
    public int selectedIndex;
    /**
     * Captures the current date and time, in the default time zone, when the fragment object is
     * created.
     */
    public Calendar calendar = Calendar.getInstance();
    public int stateFlag;

    /**
     * Starts as a default instance and is replaced in onViewCreated by one built from the
     * preferences. populatePreferRows iterates its options list.
     */
    public AccessibilityPreferences navigationModel = new AccessibilityPreferences();

    /**
     * Used when Android recreates the fragment itself. In that case roles and listener are null,
     * so no role rows are built.
     */
    @SuppressWarnings("unused")
    public NavigationOptionsFragment() {
    }


    /**
     * Stores the role list and the listener for the later view setup. It does not touch any views.
     */
    public NavigationOptionsFragment(ArrayList<CompassHotkey> roles, NavigationListener listener) {
        this.listener = listener;
        this.roles = roles;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * On the first call, looks up every child view, wraps them in a NavigationOptionsBinding and
     * returns its root. Later calls skip the lookups and return the same root layout again, so the
     * views keep their state and listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (!initialized) {
            View view = getLayoutInflater().inflate(LayoutIds.fragment_navigation_options, container, false);
            // Each lookup assigns id before searching. A break out of the block therefore leaves
            // id holding the failing ID. For example, if chip_group_departure is absent, the
            // message names that resource.
            int id;
            // Each required child view is looked up in turn; the first missing one is reported below
            missing:
            {
                // Views that are themselves included deviation editors are wrapped with
                // EditDeviationBinding.bind right after each null check.
                id = ViewIds.auto_point_distance_coefficient;
                View autoPointDistanceView = view.findViewById(id);
                if (autoPointDistanceView == null) break missing;
                EditDeviationBinding autoPointDistance = EditDeviationBinding.bind(autoPointDistanceView);

                id = ViewIds.auto_point_time_coefficient;
                View autoPointTimeView = view.findViewById(id);
                if (autoPointTimeView == null) break missing;
                EditDeviationBinding autoPointTime = EditDeviationBinding.bind(autoPointTimeView);

                id = ViewIds.campus_mounted_distance;
                View campusMountedDistanceView = view.findViewById(id);
                if (campusMountedDistanceView == null) break missing;
                EditDeviationBinding campusMountedDistance = EditDeviationBinding.bind(campusMountedDistanceView);

                id = ViewIds.campus_mounted_time;
                View campusMountedTimeView = view.findViewById(id);
                if (campusMountedTimeView == null) break missing;
                EditDeviationBinding campusMountedTime = EditDeviationBinding.bind(campusMountedTimeView);

                id = ViewIds.campus_walk_distance;
                View campusWalkDistanceView = view.findViewById(id);
                if (campusWalkDistanceView == null) break missing;
                EditDeviationBinding campusWalkDistance = EditDeviationBinding.bind(campusWalkDistanceView);

                id = ViewIds.campus_walk_time;
                View campusWalkTimeView = view.findViewById(id);
                if (campusWalkTimeView == null) break missing;
                EditDeviationBinding campusWalkTime = EditDeviationBinding.bind(campusWalkTimeView);

                id = ViewIds.chip_group_arrival;
                // Only a null result jumps to the error. A view that exists with an incompatible
                // type fails the cast with a ClassCastException instead.
                ChipGroup chipGroupArrival = (ChipGroup) view.findViewById(id);
                if (chipGroupArrival == null) break missing;

                id = ViewIds.chip_group_departure;
                ChipGroup chipGroupDeparture = (ChipGroup) view.findViewById(id);
                if (chipGroupDeparture == null) break missing;

                id = ViewIds.edi_endpoint;
                EditText ediEndpoint = (EditText) view.findViewById(id);
                if (ediEndpoint == null) break missing;

                id = ViewIds.gps_error_coefficient;
                View gpsErrorView = view.findViewById(id);
                if (gpsErrorView == null) break missing;
                EditDeviationBinding gpsError = EditDeviationBinding.bind(gpsErrorView);

                id = ViewIds.lbl_endpoint;
                TextView lblEndpoint = (TextView) view.findViewById(id);
                if (lblEndpoint == null) break missing;

                id = ViewIds.lbl_prefer;
                TextView lblPrefer = (TextView) view.findViewById(id);
                if (lblPrefer == null) break missing;

                id = ViewIds.lbl_roles;
                TextView lblRoles = (TextView) view.findViewById(id);
                if (lblRoles == null) break missing;

                id = ViewIds.lbl_time;
                TextView lblTime = (TextView) view.findViewById(id);
                if (lblTime == null) break missing;

                id = ViewIds.linear_arrival;
                LinearLayout linearArrival = (LinearLayout) view.findViewById(id);
                if (linearArrival == null) break missing;

                id = ViewIds.linear_blue_dot;
                LinearLayout linearBlueDot = (LinearLayout) view.findViewById(id);
                if (linearBlueDot == null) break missing;

                id = ViewIds.linear_date;
                LinearLayout linearDate = (LinearLayout) view.findViewById(id);
                if (linearDate == null) break missing;

                id = ViewIds.linear_debug;
                LinearLayout linearDebug = (LinearLayout) view.findViewById(id);
                if (linearDebug == null) break missing;

                id = ViewIds.linear_demo_mode;
                LinearLayout linearDemoMode = (LinearLayout) view.findViewById(id);
                if (linearDemoMode == null) break missing;

                id = ViewIds.linear_deviation;
                LinearLayout linearDeviation = (LinearLayout) view.findViewById(id);
                if (linearDeviation == null) break missing;

                id = ViewIds.linear_endpoint;
                LinearLayout linearEndpoint = (LinearLayout) view.findViewById(id);
                if (linearEndpoint == null) break missing;

                id = ViewIds.linear_endpoint_input;
                LinearLayout linearEndpointInput = (LinearLayout) view.findViewById(id);
                if (linearEndpointInput == null) break missing;

                id = ViewIds.linear_force_shuttle;
                LinearLayout linearForceShuttle = (LinearLayout) view.findViewById(id);
                if (linearForceShuttle == null) break missing;

                id = ViewIds.linear_prefers;
                LinearLayout linearPrefers = (LinearLayout) view.findViewById(id);
                if (linearPrefers == null) break missing;

                id = ViewIds.linear_roles;
                LinearLayout linearRoles = (LinearLayout) view.findViewById(id);
                if (linearRoles == null) break missing;

                id = ViewIds.linear_roles2;
                LinearLayout linearRoles2 = (LinearLayout) view.findViewById(id);
                if (linearRoles2 == null) break missing;

                id = ViewIds.linear_settings1;
                LinearLayout linearSettings1 = (LinearLayout) view.findViewById(id);
                if (linearSettings1 == null) break missing;

                id = ViewIds.linear_show_original_point;
                LinearLayout linearShowOriginalPoint = (LinearLayout) view.findViewById(id);
                if (linearShowOriginalPoint == null) break missing;

                id = ViewIds.linear_shuttle_stops;
                LinearLayout linearShuttleStops = (LinearLayout) view.findViewById(id);
                if (linearShuttleStops == null) break missing;

                id = ViewIds.macro_mounted_distance;
                View macroMountedDistanceView = view.findViewById(id);
                if (macroMountedDistanceView == null) break missing;
                EditDeviationBinding macroMountedDistance = EditDeviationBinding.bind(macroMountedDistanceView);

                id = ViewIds.macro_mounted_time;
                View macroMountedTimeView = view.findViewById(id);
                if (macroMountedTimeView == null) break missing;
                EditDeviationBinding macroMountedTime = EditDeviationBinding.bind(macroMountedTimeView);

                id = ViewIds.macro_walk_distance;
                View macroWalkDistanceView = view.findViewById(id);
                if (macroWalkDistanceView == null) break missing;
                EditDeviationBinding macroWalkDistance = EditDeviationBinding.bind(macroWalkDistanceView);

                id = ViewIds.macro_walk_time;
                View macroWalkTimeView = view.findViewById(id);
                if (macroWalkTimeView == null) break missing;
                EditDeviationBinding macroWalkTime = EditDeviationBinding.bind(macroWalkTimeView);

                id = ViewIds.switch_demo;
                SwitchMaterial switchDemo = (SwitchMaterial) view.findViewById(id);
                if (switchDemo == null) break missing;

                id = ViewIds.switch_force_shuttle;
                SwitchMaterial switchForceShuttle = (SwitchMaterial) view.findViewById(id);
                if (switchForceShuttle == null) break missing;

                id = ViewIds.switch_show_original_point;
                SwitchMaterial switchShowOriginalPoint = (SwitchMaterial) view.findViewById(id);
                if (switchShowOriginalPoint == null) break missing;

                id = ViewIds.switch_shuttle_stops;
                SwitchMaterial switchShuttleStops = (SwitchMaterial) view.findViewById(id);
                if (switchShuttleStops == null) break missing;

                id = ViewIds.txt_arrival;
                TextView txtArrival = (TextView) view.findViewById(id);
                if (txtArrival == null) break missing;

                id = ViewIds.txt_cancel;
                TextView txtCancel = (TextView) view.findViewById(id);
                if (txtCancel == null) break missing;

                id = ViewIds.txt_date;
                TextView txtDate = (TextView) view.findViewById(id);
                if (txtDate == null) break missing;

                id = ViewIds.txt_demo_mode;
                TextView txtDemoMode = (TextView) view.findViewById(id);
                if (txtDemoMode == null) break missing;

                id = ViewIds.txt_done;
                TextView txtDone = (TextView) view.findViewById(id);
                if (txtDone == null) break missing;

                id = ViewIds.txt_force_shuttle;
                TextView txtForceShuttle = (TextView) view.findViewById(id);
                if (txtForceShuttle == null) break missing;

                id = ViewIds.txt_show_original_point;
                TextView txtShowOriginalPoint = (TextView) view.findViewById(id);
                if (txtShowOriginalPoint == null) break missing;

                id = ViewIds.txt_shuttle_stops;
                TextView txtShuttleStops = (TextView) view.findViewById(id);
                if (txtShuttleStops == null) break missing;

                id = ViewIds.txt_title;
                TextView txtTitle = (TextView) view.findViewById(id);
                if (txtTitle == null) break missing;

                // The constructor arguments follow the order of the lookups. The result is kept in
                // the binding field so that later onCreateView calls can return it.
                binding = new NavigationOptionsBinding((CoordinatorLayout) view, autoPointDistance,
                        autoPointTime, campusMountedDistance, campusMountedTime, campusWalkDistance,
                        campusWalkTime, chipGroupArrival, chipGroupDeparture, ediEndpoint, gpsError,
                        lblEndpoint, lblPrefer, lblRoles, lblTime, linearArrival, linearBlueDot,
                        linearDate, linearDebug, linearDemoMode, linearDeviation, linearEndpoint,
                        linearEndpointInput, linearForceShuttle, linearPrefers, linearRoles,
                        linearRoles2, linearSettings1, linearShowOriginalPoint, linearShuttleStops,
                        macroMountedDistance, macroMountedTime, macroWalkDistance, macroWalkTime,
                        switchDemo, switchForceShuttle, switchShowOriginalPoint, switchShuttleStops,
                        txtArrival, txtCancel, txtDate, txtDemoMode, txtDone, txtForceShuttle,
                        txtShowOriginalPoint, txtShuttleStops, txtTitle);
                return binding.rootLayout;
            }
            // Reached only through a break, because a successful pass returns inside the block.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reuse path: initialized is true, so the binding built on the first call is returned
        // unchanged.
        return binding.rootLayout;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!initialized) {
            // Set before populatePreferRows and populateRoles run, because populateRoles returns
            // early while initialized is false.
            initialized = true;

            preferences = getContext().getSharedPreferences(
                    "InjustCPSS", Context.MODE_PRIVATE);
            // Must come after preferences is assigned, because the new model is built from it and
            // populatePreferRows reads option states from the same file.
            navigationModel = new AccessibilityPreferences(preferences);
            populatePreferRows();
            populateRoles();

            // Rebuilds the blue-dot radio rows from blueDotOptions, removing any earlier rows
            // first.
            if (initialized) {
                binding.blueDotLayout.removeAllViews();

                // The same array is handed to every row's SingleSelectClickListener. It is fully
                // filled before the loop ends, so no tap can see an empty slot.
                RoleItemBinding[] rows = new RoleItemBinding[blueDotOptions.length];
                String selectedOption = preferences.getString("blue-dot-option", null);

                for (int i = 0; i < blueDotOptions.length; i++) {
                    RoleItemBinding row = RoleItemBinding.inflate(getLayoutInflater(),
                            binding.rootLayout, false);
                    rows[i] = row;
                    row.txtTitle.setText(blueDotOptions[i]);
                    // The radio is tagged with its index into blueDotOptions, for example 2 for
                    // "Auto Location".
                    row.radio.setTag(i);
                    row.img.setImageResource(DrawableResources.ic_menu_positioning);
                    row.radio.setOnCheckedChangeListener(new TravelTypeCheckListener(this));
                    // The radio itself ignores taps, so a selection goes through the row's click
                    // listener.
                    row.radio.setClickable(false);
                    row.root.setOnClickListener(new SingleSelectClickListener(this, rows, row));
                    binding.blueDotLayout.addView(row.root);
                    // With nothing saved, the first option is checked and recorded. A saved value
                    // that matches no label checks no row and leaves blueDotOption null, so
                    // saveSettings then writes no blue-dot key.
                    if (selectedOption == null && i == 0) {
                        blueDotOption = blueDotOptions[0];
                        row.radio.setChecked(true);
                    } else if (selectedOption != null && selectedOption.equals(blueDotOptions[i])) {
                        blueDotOption = blueDotOptions[i];
                        row.radio.setChecked(true);
                    }
                }
            }

            showNowChip();
            // An exception anywhere in this block, such as a number parse or a preference of an
            // unexpected type, skips the rest of the block. The listeners below are still
            // attached.
            try {
                if (preferences != null) {
                    boolean isGuidanceDemo = preferences.getBoolean("use-default-navigation-theme", false);
                    binding.demoSwitch.setChecked(isGuidanceDemo);
                }
                if (preferences != null) {
                    boolean isGuidanceForceShuttle = preferences.getBoolean("navigation-force-shuttle", false);
                    binding.forceShuttleSwitch.setChecked(isGuidanceForceShuttle);
                }

                if (preferences != null) {
                    boolean isShowOriginalPoint = preferences.getBoolean("navigation-show-original-point", false);
                    binding.showOriginalPointSwitch.setChecked(isShowOriginalPoint);
                }

                if (preferences != null) {
                    // Shuttle stops default to on when nothing is saved, while the other three
                    // switches default to off.
                    boolean isShuttleStops = preferences.getBoolean("navigation-shuttle-stops", true);
                    binding.shuttleStopsSwitch.setChecked(isShuttleStops);
                }

                if (preferences != null) {
                    String endpoint = preferences.getString("navigation-endpoint", null);
                    // A missing or empty saved endpoint leaves whatever text the layout already
                    // had.
                    if (endpoint != null && !endpoint.isEmpty()) {
                        binding.edittextEndpoint.setText(endpoint);
                    }
                }

                // Hints and labels are set first. loadCoefficients then fills the editors with the
                // saved numbers, or with the defaults.
                setCoefficientHints();
                loadCoefficients();
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // These handlers are attached only on the first pass. Because onCreateView returns the
            // same root later, the views keep them.
            binding.txtArrival.setOnClickListener(new ShowOptionsClickListener(this));
            binding.txtCancel.setOnClickListener(new ClearOptionsClickListener(this));
            binding.rootLayout.setOnClickListener(new EmptyOptionsClickListener(this));
            binding.txtDate.setOnClickListener(new RouteOptionClickListener(this));
            binding.txtDone.setOnClickListener(new ApplyOptionsClickListener(this));
        }
    }

    /**
     * Writes each saved coefficient into its editor as text, using the default when the key is
     * absent. For example, with no "cmd" entry the campus mounted distance shows "10", and the
     * time coefficient shows "0.7".
     */
    public final void loadCoefficients() {
        if (preferences != null) {
            binding.campusWalkT.ediDeviation.setText("" + preferences.getInt("cwt", 6));
            binding.campusWalkD.ediDeviation.setText("" + preferences.getInt("cwd", 8));
            binding.campusMountedT.ediDeviation.setText("" + preferences.getInt("cmt", 4));
            binding.campusMountedD.ediDeviation.setText("" + preferences.getInt("cmd", 10));
            binding.macroWalkT.ediDeviation.setText("" + preferences.getInt("mwt", 6));
            binding.macroWalkD.ediDeviation.setText("" + preferences.getInt("mwd", 8));
            binding.macroMountedT.ediDeviation.setText("" + preferences.getInt("mmt", 4));
            binding.macroMountedD.ediDeviation.setText("" + preferences.getInt("mmd", 10));
            binding.timeCoeff.ediDeviation.setText("" + preferences.getFloat("DEVIATION_TIME_COEFFICIENT",
                    0.7F));
            binding.distanceCoeff.ediDeviation.setText("" + preferences.getFloat("DEVIATION_DISTANCE_COEFFICIENT",
                    0.7F));
            binding.gpsErrorCoeff.ediDeviation.setText("" + preferences.getFloat("DEVIATION_GPS_ERROR_COEFFICIENT",
                    1.0F));
        }
    }

    /**
     * Reads each editor and stages only non-empty values, so clearing a field keeps the previously
     * stored number. Nothing is written until the single commit at the end.
     */
    public final void saveCoefficients() {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            String cwt = binding.campusWalkT.ediDeviation.getText().toString();

            if (cwt != null && !cwt.equals("")) {
                // Text such as "12" is stored as 12. Non-numeric text throws NumberFormatException
                // before the commit, so none of the staged coefficient changes are written.
                editor.putInt("cwt", Integer.parseInt(cwt));
            }

            String cwd = binding.campusWalkD.ediDeviation.getText().toString();

            if (cwd != null && !cwd.equals("")) {
                editor.putInt("cwd", Integer.parseInt(cwd));
            }

            String cmt = binding.campusMountedT.ediDeviation.getText().toString();

            if (cmt != null && !cmt.equals("")) {
                editor.putInt("cmt", Integer.parseInt(cmt));
            }

            String cmd = binding.campusMountedD.ediDeviation.getText().toString();

            if (cmd != null && !cmd.equals("")) {
                editor.putInt("cmd", Integer.parseInt(cmd));
            }

            String mwt = binding.macroWalkT.ediDeviation.getText().toString();

            if (mwt != null && !mwt.equals("")) {
                editor.putInt("mwt", Integer.parseInt(mwt));
            }

            String mwd = binding.macroWalkD.ediDeviation.getText().toString();

            if (mwd != null && !mwd.equals("")) {
                editor.putInt("mwd", Integer.parseInt(mwd));
            }

            String mmt = binding.macroMountedT.ediDeviation.getText().toString();

            if (mmt != null && !mmt.equals("")) {
                editor.putInt("mmt", Integer.parseInt(mmt));
            }

            String mmd = binding.macroMountedD.ediDeviation.getText().toString();

            if (mmd != null && !mmd.equals("")) {
                editor.putInt("mmd", Integer.parseInt(mmd));
            }

            String timeCoeff = binding.timeCoeff.ediDeviation.getText().toString();

            if (timeCoeff != null && !timeCoeff.equals("")) {
                // Float keys take decimal text such as "0.5". Although the hint says "From 0 to
                // 1", this code does not check the range.
                editor.putFloat("DEVIATION_TIME_COEFFICIENT", Float.parseFloat(timeCoeff));
            }

            String distanceCoeff = binding.distanceCoeff.ediDeviation.getText().toString();

            if (distanceCoeff != null && !distanceCoeff.equals("")) {
                editor.putFloat("DEVIATION_DISTANCE_COEFFICIENT",
                        Float.parseFloat(distanceCoeff));
            }

            String gpsErrorCoeff = binding.gpsErrorCoeff.ediDeviation.getText().toString();

            if (gpsErrorCoeff != null && !gpsErrorCoeff.equals("")) {
                editor.putFloat("DEVIATION_GPS_ERROR_COEFFICIENT",
                        Float.parseFloat(gpsErrorCoeff));
            }

            // commit writes synchronously on the calling thread and returns whether the write
            // succeeded.
            editor.commit();
        }
    }

    /**
     * Gives each deviation editor a label and a matching hint, with units: s for times and m for
     * distances. The three coefficients share the hint "From 0 to 1".
     */
    public final void setCoefficientHints() {
        binding.campusWalkT.lbl.setText("Campus Walk Time(s)");
        binding.campusWalkT.ediDeviation.setHint("Campus Walk Time(s)");
        binding.campusWalkD.lbl.setText("Campus Walk Distance(m)");
        binding.campusWalkD.ediDeviation.setHint("Campus Walk Distance(m)");
        binding.campusMountedT.lbl.setText("Campus Mounted Time(s)");
        binding.campusMountedT.ediDeviation.setHint("Campus Mounted Time(s)");
        binding.campusMountedD.lbl.setText("Campus Mounted Distance(m)");
        binding.campusMountedD.ediDeviation.setHint("Campus Mounted Distance(m)");
        binding.macroWalkT.lbl.setText("Macro Walk Time(s)");
        binding.macroWalkT.ediDeviation.setHint("Macro Walk Time(s)");
        binding.macroWalkD.lbl.setText("Macro Walk Distance(m)");
        binding.macroWalkD.ediDeviation.setHint("Macro Walk Distance(m)");
        binding.macroMountedT.lbl.setText("Macro Mounted Time(s)");
        binding.macroMountedT.ediDeviation.setHint("Macro Mounted Time(s)");
        binding.macroMountedD.lbl.setText("Macro Mounted Distance(m)");
        binding.macroMountedD.ediDeviation.setHint("Macro Mounted Distance(m)");
        binding.timeCoeff.lbl.setText("Time Threshold Coefficient");
        binding.timeCoeff.ediDeviation.setHint("From 0 to 1");
        binding.distanceCoeff.lbl.setText("Distance Threshold Coefficient");
        binding.distanceCoeff.ediDeviation.setHint("From 0 to 1");
        binding.gpsErrorCoeff.lbl.setText("GPS Error Coefficient");
        binding.gpsErrorCoeff.ediDeviation.setHint("From 0 to 1");
    }

    /**
     * Replaces any chip in both groups with a single non-closable "Now" chip. The chip always goes
     * into the arrival group, whatever isArrival says.
     */
    public final void showNowChip() {
        binding.chipGroupArrival.removeAllViews();
        binding.chipGroupDeparture.removeAllViews();
        // A tap on the chip opens the date picker through showDatePicker.
        final Chip chip = new Chip(getContext(), null);
        chip.setText("Now");
        chip.setChipBackgroundColorResource(ColorRes.light_gray);
        chip.setCloseIconVisible(false);
        chip.setTextColor(getResources().getColor(ColorRes.black));
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(NavigationOptionsFragment.this);
            }
        });
        binding.chipGroupArrival.addView(chip);
    }

    /**
     * Replaces any existing chip with one titled by the endpoint. The chip has a close icon and is
     * placed according to isArrival.
     */
    public final void addEndpointChip(String title) {
        binding.chipGroupArrival.removeAllViews();
        binding.chipGroupDeparture.removeAllViews();
        final Chip chip = new Chip(getContext(), null);
        chip.setText(title);
        chip.setChipBackgroundColorResource(ColorRes.light_gray);
        chip.setCloseIconVisible(true);
        chip.setTextColor(getResources().getColor(ColorRes.black));
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(NavigationOptionsFragment.this);
            }
        });
        // Closing the chip clears the chosen place and empties both groups. The "Now" chip is not
        // put back.
        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPlace = null;
                selectedPlaceId = null;
                binding.chipGroupArrival.removeAllViews();
                binding.chipGroupDeparture.removeAllViews();
            }
        });

        if (isArrival) {
            binding.chipGroupArrival.addView(chip);
        } else {
            binding.chipGroupDeparture.addView(chip);
        }
    }

    /**
     * Builds one radio row per role and selects a saved or default role. It needs preferences and
     * binding to be ready, which the initialized check ensures when it is called from
     * onViewCreated.
     */
    public final void populateRoles() {
        if (roles != null) {
            if (!initialized) {
                return;
            }

            binding.linearRoles.removeAllViews();

            // Shared by every row's click handler, which needs the full set of rows to uncheck the
            // others.
            RoleItemBinding[] rows = new RoleItemBinding[roles.size()];

            // This local String shadows the selectedRole field. The field is reached through
            // this.selectedRole below.
            String selectedRole = preferences.getString("role", null);

            for (int i = 0; i < roles.size(); i++) {
                RoleItemBinding row = RoleItemBinding.inflate(getLayoutInflater(),
                        binding.rootLayout, false);
                rows[i] = row;
                row.txtTitle.setText(roles.get(i).hotkey.name);
                row.radio.setTag(roles.get(i));
                // Only a check event updates the field. Unchecking fires with b false and is
                // ignored, and the tag is the CompassHotkey set just above.
                row.radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton,
                                                 boolean b) {
                        if (b) {
                            try {
                                CompassHotkey compassHotkey = (CompassHotkey)
                                        compoundButton.getTag();
                                NavigationOptionsFragment.this.selectedRole = compassHotkey;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });
                row.radio.setClickable(false);
                // Unchecks every row and then checks this one, so the check listener sets
                // selectedRole to this row's role. This happens even if the row was already
                // checked.
                row.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (int j = 0; j < rows.length; j++) {
                            if (rows[j] != null) {
                                rows[j].radio.setChecked(false);
                            }
                        }
                        row.radio.setChecked(true);
                    }
                });
                this.binding.linearRoles.addView(row.root);

                // With nothing saved, the first role is chosen. If several roles share the saved
                // name, each matching row is checked and the field keeps the last of them.
                if ((selectedRole == null && i == 0) || (selectedRole != null &&
                        selectedRole.equals(roles.get(i).hotkey.name))) {
                    this.selectedRole = roles.get(i);
                    row.radio.setChecked(true);
                }
            }
        }
    }


    /**
     * Inflates one switch row per accessibility option and sets each switch from the saved
     * preference. It does nothing before the binding exists.
     */
    public final void populatePreferRows() {
        if (binding != null) {
            binding.linearPrefers.removeAllViews();

            // Sized to the option count, so each index i lines up with
            // navigationModel.options.get(i).
            preferRows = new SwitchItemBinding[navigationModel.options.size()];

            for (int i = 0; i < navigationModel.options.size(); i++) {
                AccessibilityOption option = navigationModel.options.get(i);
                View view = getLayoutInflater().inflate(LayoutIds.prefer_layout,
                        binding.rootLayout, false);
                // id tracks the current lookup, just as in onCreateView. If img, switch_prefer or
                // txt_title is missing, the error names that view.
                int id = ViewIds.img;
                ImageView icon = (ImageView) view.findViewById(id);
                if (icon != null) {
                    LinearLayout layout = (LinearLayout) view;
                    id = ViewIds.switch_prefer;
                    SwitchMaterial toggle = (SwitchMaterial) view.findViewById(id);
                    if (toggle != null) {
                        id = ViewIds.txt_title;
                        TextView title = (TextView) view.findViewById(id);
                        if (title != null) {
                            // The inflated root, cast to LinearLayout, is passed both as the row
                            // root and as its layout.
                            SwitchItemBinding row = new SwitchItemBinding(layout, icon, layout, toggle, title);
                            preferRows[i] = row;
                            // Missing keys read as false. The state is stored on the option object
                            // as well as shown on the switch.
                            option.enabled = preferences.getBoolean(option.key, false);
                            row.title.setText(option.label);
                            row.toggle.setChecked(option.enabled);
                            row.icon.setImageResource(option.iconResId);
                            // The tag lets saveSettings find the option, and its key, from the
                            // toggle alone.
                            row.toggle.setTag(option);
                            binding.linearPrefers.addView(row.root);
                            continue;
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    /**
     * Persists the role, each option toggle, the blue-dot choice, the endpoint and the four
     * switches in one commit, and then calls saveCoefficients. Any exception, such as a null
     * preferences object before onViewCreated, is printed and stops the rest of the save.
     */
    public static void saveSettings(NavigationOptionsFragment navigationOptionsFragment) {
        try {
            SharedPreferences.Editor editor =
                    navigationOptionsFragment.preferences.edit();

            if (navigationOptionsFragment.selectedRole != null) {
                editor.putString("role",
                        navigationOptionsFragment.selectedRole.hotkey.name);
            }

            // Each toggle's state is copied back into its tagged option before being written under
            // that option's key.
            if (navigationOptionsFragment.preferRows != null) {
                for (int i = 0; i < navigationOptionsFragment.preferRows.length; i++) {
                    AccessibilityOption option = (AccessibilityOption)
                            navigationOptionsFragment.preferRows[i].toggle.getTag();
                    option.enabled = navigationOptionsFragment.preferRows[i].toggle.isChecked();
                    editor.putBoolean(option.key, option.enabled);
                }
            }

            if (navigationOptionsFragment.blueDotOption != null) {
                editor.putString("blue-dot-option", navigationOptionsFragment.blueDotOption);
            }

            String endpoint = navigationOptionsFragment.binding.edittextEndpoint.getText().toString();

            if (endpoint != null && !endpoint.isEmpty()) {
                editor.putString("navigation-endpoint", endpoint);
            } else {
                // Putting a null String removes the key, so the next load leaves the endpoint
                // field as the layout set it.
                editor.putString("navigation-endpoint", null);
            }

            editor.putBoolean("use-default-navigation-theme",
                    navigationOptionsFragment.binding.demoSwitch.isChecked());
            editor.putBoolean("navigation-force-shuttle",
                    navigationOptionsFragment.binding.forceShuttleSwitch.isChecked());
            editor.putBoolean("navigation-shuttle-stops",
                    navigationOptionsFragment.binding.shuttleStopsSwitch.isChecked());
            editor.putBoolean("navigation-show-original-point",
                    navigationOptionsFragment.binding.showOriginalPointSwitch.isChecked());
            // These values are committed before saveCoefficients runs, so a bad coefficient entry
            // does not undo them.
            editor.commit();
            navigationOptionsFragment.saveCoefficients();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Shows the picker in the child fragment manager under the tag "DatePicker". An
     * OptionsDateSetListener built around this fragment receives the chosen date.
     */
    public static void showDatePicker(NavigationOptionsFragment navigationOptionsFragment) {
        DatePickerDialog dialog = new DatePickerDialog(
                new OptionsDateSetListener(navigationOptionsFragment));
        dialog.show(navigationOptionsFragment.getChildFragmentManager(), "DatePicker");
    }

    /**
     * Declares no methods. The fragment only stores the instance passed to its constructor and
     * calls nothing on it here.
     */
    public interface NavigationListener {
    }
}
