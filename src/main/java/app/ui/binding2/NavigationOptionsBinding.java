/*
 * Holds the views of the route options sheet that the caller passes in, one per final field, with
 * no lookup or inflation here. The 47 fields are one root CoordinatorLayout, eleven
 * EditDeviationBinding rows, two ChipGroups, one EditText, fifteen LinearLayouts, four
 * SwitchMaterial toggles and thirteen TextViews. The constructor copies each argument to the field
 * of the same name in declaration order, so the parameter list, the field list and the assignments
 * must be kept in step.
 */
package app.ui.binding2;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the views of fragment_navigation_options (the route options sheet), in the order of
 * their ids (EditDeviation rows: auto_point_distance_coefficient, auto_point_time_coefficient,
 * campus_*, gps_error_coefficient, macro_*; linear_blue_dot is blueDotLayout).
 */
public final class NavigationOptionsBinding {

    public final CoordinatorLayout rootLayout;
    /**
     * EditDeviationBinding fields are held as whole objects, and their inner views are reached
     * through them rather than through fields of this class.
     */
    public final EditDeviationBinding distanceCoeff;
    public final EditDeviationBinding timeCoeff;
    public final EditDeviationBinding campusMountedD;
    public final EditDeviationBinding campusMountedT;
    public final EditDeviationBinding campusWalkD;
    public final EditDeviationBinding campusWalkT;
    /**
     * The arrival and departure chip groups share a type and sit next to each other in the
     * parameters, so passing them swapped still compiles.
     */
    public final ChipGroup chipGroupArrival;
    public final ChipGroup chipGroupDeparture;
    /**
     * edittextEndpoint is the only EditText, so its argument cannot be mistaken by type.
     */
    public final EditText edittextEndpoint;
    public final EditDeviationBinding gpsErrorCoeff;
    public final TextView lblEndpoint;
    public final TextView lblPrefer;
    public final TextView lblRoles;
    public final TextView lblTime;
    /**
     * Fifteen LinearLayout fields run from here to linearShuttleStops, and only their order tells
     * them apart at the call site.
     */
    public final LinearLayout linearArrival;
    public final LinearLayout blueDotLayout;
    public final LinearLayout linearDate;
    public final LinearLayout linearDebug;
    public final LinearLayout linearDemoMode;
    public final LinearLayout linearDeviation;
    public final LinearLayout linearEndpoint;
    public final LinearLayout linearEndpointInput;
    public final LinearLayout linearForceShuttle;
    public final LinearLayout linearPrefers;
    public final LinearLayout linearRoles;
    public final LinearLayout linearRoles2;
    public final LinearLayout linearSettings1;
    public final LinearLayout linearShowOriginalPoint;
    public final LinearLayout linearShuttleStops;
    /**
     * The layouts separate the macro rows from the campus rows, so a caller that builds rows in
     * pairs must insert these after linearShuttleStops.
     */
    public final EditDeviationBinding macroMountedD;
    public final EditDeviationBinding macroMountedT;
    public final EditDeviationBinding macroWalkD;
    public final EditDeviationBinding macroWalkT;
    /**
     * Whoever uses the binding reads the four switches' checked states off these fields; nothing
     * here sets or observes them.
     */
    public final SwitchMaterial demoSwitch;
    public final SwitchMaterial forceShuttleSwitch;
    public final SwitchMaterial showOriginalPointSwitch;
    public final SwitchMaterial shuttleStopsSwitch;
    /**
     * Nine TextViews end the list, txtArrival through txtTitle, and again only position tells them
     * apart.
     */
    public final TextView txtArrival;
    public final TextView txtCancel;
    public final TextView txtDate;
    public final TextView txtDemoMode;
    public final TextView txtDone;
    public final TextView txtForceShuttle;
    public final TextView txtShowOriginalPoint;
    public final TextView txtShuttleStops;
    public final TextView txtTitle;

    /**
     * With 47 parameters and long same-type runs, a shifted argument compiles and binds the wrong
     * view; add a view by inserting it at the same place in the fields, the parameters and the
     * assignments.
     */
    public NavigationOptionsBinding(CoordinatorLayout rootLayout,
            EditDeviationBinding distanceCoeff,
            EditDeviationBinding timeCoeff,
            EditDeviationBinding campusMountedD,
            EditDeviationBinding campusMountedT,
            EditDeviationBinding campusWalkD,
            EditDeviationBinding campusWalkT,
            ChipGroup chipGroupArrival,
            ChipGroup chipGroupDeparture,
            EditText edittextEndpoint,
            EditDeviationBinding gpsErrorCoeff,
            TextView lblEndpoint,
            TextView lblPrefer,
            TextView lblRoles,
            TextView lblTime,
            LinearLayout linearArrival,
            LinearLayout blueDotLayout,
            LinearLayout linearDate,
            LinearLayout linearDebug,
            LinearLayout linearDemoMode,
            LinearLayout linearDeviation,
            LinearLayout linearEndpoint,
            LinearLayout linearEndpointInput,
            LinearLayout linearForceShuttle,
            LinearLayout linearPrefers,
            LinearLayout linearRoles,
            LinearLayout linearRoles2,
            LinearLayout linearSettings1,
            LinearLayout linearShowOriginalPoint,
            LinearLayout linearShuttleStops,
            EditDeviationBinding macroMountedD,
            EditDeviationBinding macroMountedT,
            EditDeviationBinding macroWalkD,
            EditDeviationBinding macroWalkT,
            SwitchMaterial demoSwitch,
            SwitchMaterial forceShuttleSwitch,
            SwitchMaterial showOriginalPointSwitch,
            SwitchMaterial shuttleStopsSwitch,
            TextView txtArrival,
            TextView txtCancel,
            TextView txtDate,
            TextView txtDemoMode,
            TextView txtDone,
            TextView txtForceShuttle,
            TextView txtShowOriginalPoint,
            TextView txtShuttleStops,
            TextView txtTitle) {
        // No argument is null-checked, so a null view is stored and fails with
        // NullPointerException only when a caller uses that field.
        this.rootLayout = rootLayout;
        this.distanceCoeff = distanceCoeff;
        this.timeCoeff = timeCoeff;
        this.campusMountedD = campusMountedD;
        this.campusMountedT = campusMountedT;
        this.campusWalkD = campusWalkD;
        this.campusWalkT = campusWalkT;
        this.chipGroupArrival = chipGroupArrival;
        this.chipGroupDeparture = chipGroupDeparture;
        this.edittextEndpoint = edittextEndpoint;
        this.gpsErrorCoeff = gpsErrorCoeff;
        this.lblEndpoint = lblEndpoint;
        this.lblPrefer = lblPrefer;
        this.lblRoles = lblRoles;
        this.lblTime = lblTime;
        this.linearArrival = linearArrival;
        this.blueDotLayout = blueDotLayout;
        this.linearDate = linearDate;
        this.linearDebug = linearDebug;
        this.linearDemoMode = linearDemoMode;
        this.linearDeviation = linearDeviation;
        this.linearEndpoint = linearEndpoint;
        this.linearEndpointInput = linearEndpointInput;
        this.linearForceShuttle = linearForceShuttle;
        this.linearPrefers = linearPrefers;
        this.linearRoles = linearRoles;
        this.linearRoles2 = linearRoles2;
        this.linearSettings1 = linearSettings1;
        this.linearShowOriginalPoint = linearShowOriginalPoint;
        this.linearShuttleStops = linearShuttleStops;
        this.macroMountedD = macroMountedD;
        this.macroMountedT = macroMountedT;
        this.macroWalkD = macroWalkD;
        this.macroWalkT = macroWalkT;
        this.demoSwitch = demoSwitch;
        this.forceShuttleSwitch = forceShuttleSwitch;
        this.showOriginalPointSwitch = showOriginalPointSwitch;
        this.shuttleStopsSwitch = shuttleStopsSwitch;
        this.txtArrival = txtArrival;
        this.txtCancel = txtCancel;
        this.txtDate = txtDate;
        this.txtDemoMode = txtDemoMode;
        this.txtDone = txtDone;
        this.txtForceShuttle = txtForceShuttle;
        this.txtShowOriginalPoint = txtShowOriginalPoint;
        this.txtShuttleStops = txtShuttleStops;
        // Each final field must be assigned exactly once in this constructor or the class does not
        // compile, so a field added above needs its line here.
        this.txtTitle = txtTitle;
    }
}
