/*
 * Inflates the wall_event_item layout and binds an event info container, a nested
 * ActionIconsBinding and five text views for date, full date, location, series and title. inflate
 * resolves eight ids in a fixed order and hands the toolbar subtree to ActionIconsBinding.bind. It
 * returns the binding only when every lookup succeeds; otherwise it throws, naming the first
 * missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.injection.LayoutIds;
import app.injection.ViewIds;

public final class WallEventItemBinding {

    @NonNull public final LinearLayout rootView;

    @NonNull public final LinearLayout linearEventInfo;

    @NonNull public final ActionIconsBinding eventToolbar;

    @NonNull public final TextView txtDate;

    @NonNull public final TextView txtDateFull;

    @NonNull public final TextView txtLocation;

    @NonNull public final TextView txtSeries;

    @NonNull public final TextView txtTitle;

    /**
     * Returns a fully populated binding or throws. When attachToParent is true, the inflated view
     * is already attached to parent before any lookup can fail.
     */
    @NonNull public static WallEventItemBinding inflate(
            @NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but the view is not attached here. Attachment happens
        // below only when asked, so a null parent is accepted when attachToParent is false.
        View root = inflater.inflate(LayoutIds.wall_event_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        missingId:
        {
            // Two ids are involved: event_toolbar must resolve to a FrameLayout, while the
            // separate toolbar id below is the one handed to ActionIconsBinding.
            id = ViewIds.event_toolbar;
            FrameLayout eventToolbar = root.findViewById(id);
            if (eventToolbar != null) {
                id = ViewIds.linear_event_info;
                LinearLayout linearEventInfo = root.findViewById(id);
                if (linearEventInfo != null) {
                    id = ViewIds.toolbar;
                    View viewtoolbar = root.findViewById(id);
                    if (viewtoolbar != null) {
                        // Runs before the text lookups, so any exception it raises surfaces even
                        // when later text views are also missing.
                        ActionIconsBinding eventToolbar1 = ActionIconsBinding.bind(viewtoolbar);
                        id = ViewIds.txt_date;
                        TextView txtDate = root.findViewById(id);
                        if (txtDate != null) {
                            id = ViewIds.txt_date_full;
                            TextView txtDateFull = root.findViewById(id);
                            if (txtDateFull != null) {
                                id = ViewIds.txt_location;
                                TextView txtLocation = root.findViewById(id);
                                if (txtLocation != null) {
                                    id = ViewIds.txt_series;
                                    TextView txtSeries = root.findViewById(id);
                                    if (txtSeries != null) {
                                        id = ViewIds.txt_title;
                                        TextView txtTitle = root.findViewById(id);
                                        if (txtTitle != null) {
                                            // Throws ClassCastException unless the inflated root
                                            // is a LinearLayout. The casts on the already-typed
                                            // locals change nothing.
                                            return new WallEventItemBinding(
                                                    (LinearLayout) root,
                                                    (FrameLayout) eventToolbar,
                                                    (LinearLayout) linearEventInfo,
                                                    eventToolbar1,
                                                    (TextView) txtDate,
                                                    (TextView) txtDateFull,
                                                    (TextView) txtLocation,
                                                    (TextView) txtSeries,
                                                    (TextView) txtTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the last id searched, for example ViewIds.txt_series when date, full date and
        // location were found but series was not.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * The eventToolbar field receives the ActionIconsBinding argument, not the FrameLayout found
     * under event_toolbar, which arrives as eventToolbarLayout.
     */
    public WallEventItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout eventToolbarLayout,
            @NonNull LinearLayout linearEventInfo,
            @NonNull ActionIconsBinding eventToolbar,
            @NonNull TextView txtDate,
            @NonNull TextView txtDateFull,
            @NonNull TextView txtLocation,
            @NonNull TextView txtSeries,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.linearEventInfo = linearEventInfo;
        this.eventToolbar = eventToolbar;
        this.txtDate = txtDate;
        this.txtDateFull = txtDateFull;
        this.txtLocation = txtLocation;
        this.txtSeries = txtSeries;
        this.txtTitle = txtTitle;
    }
}
