/*
 * Shows a route as a vertical timeline in a RecyclerView, one card per RouteLeg, each with a
 * title, a mode icon, optional duration and distance text, and connector lines. Tapping a card's
 * end line expands it into a nested list built from the leg's sub-steps or shuttle stops. The
 * leg's selected flag records that state, so rebinding a recycled view restores it.
 * onCreateViewHolder looks up the views by hand into a TransitCardBinding, which onBindViewHolder
 * then fills in.
 */
package app.navigation.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.DrawableResources;
import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.swipe.SessionState;
import app.ui.binding2.TransitCardBinding;

import com.aldelia.injustcpss.utils.Language;
import com.aldelia.maplibrary.data.entities.navigation.GoogleStep;
import com.aldelia.maplibrary.data.entities.navigation.Step;

import i.g.a.u.a.navigation.RouteLeg;
import i.g.a.u.a.navigation.RouteStep;

import java.util.ArrayList;

public class TransitStepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the position of a tapped step.
     */
    public interface StepClickListener{
        void onStepClicked(int index);
    }

    public Context context;
    /**
     * Legs in display order, read directly on each bind, so changes need a notify call on the
     * adapter to show.
     */
    public ArrayList<RouteLeg> steps;



    public int lineColor = Color.parseColor("#729AEE");

    public TransitStepAdapter(Context context, ArrayList<RouteLeg> steps, StepClickListener listener) {
        this.context = context;
        this.steps = steps;
        Language language = SessionState.getInstance().language;
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cards; the list must not be null.
        return steps.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final RouteLeg leg = steps.get(position);
        String txt;
        final StepViewHolder viewHolder = (StepViewHolder) holder;
        // Cleared first because a recycled view may still hold the previous leg's details.
        viewHolder.binding.txtDetails.setText("");
        // Legs are split by their type string. "google-step" and "campus-step" share the icon
        // logic and differ only in the title fallback and where details come from. Any other type,
        // or a null leg, gets a fixed title and no end line.
        if (leg != null && leg.type.equals("google-step")) {
            viewHolder.binding.endLine.setVisibility(View.VISIBLE);


            // Names may carry HTML; appending an empty string turns the Spanned into a plain
            // String, so the markup is dropped.
            txt = Html.fromHtml(leg.name == null ? "" : leg.name, Html.FROM_HTML_MODE_COMPACT) + "";

            if (leg.googleStep != null || leg.campusStep != null) {
                viewHolder.binding.txtTitle.setTypeface(viewHolder.binding.txtTitle.getTypeface(), Typeface.NORMAL);

                // The checks run in order: walking before driving, and google mode names before
                // campus ones, so a leg carrying both kinds of step gets the icon of the first
                // match. With no match, the origin drawable is set but made INVISIBLE, which keeps
                // the icon's space in the row.
                if (leg.googleStep != null && leg.googleStep.getTravelMode() != null && leg.googleStep.getTravelMode().equals("WALKING")) {
                    viewHolder.binding.icon.setImageResource(DrawableResources.ic_walking);
                    viewHolder.binding.icon.setVisibility(View.VISIBLE);
                } else if (leg.campusStep != null && leg.campusStep.getMode() != null && leg.campusStep.getMode().equals("walk")) {
                    viewHolder.binding.icon.setImageResource(DrawableResources.ic_walking);
                    viewHolder.binding.icon.setVisibility(View.VISIBLE);
                } else if (leg.googleStep != null && leg.googleStep.getTravelMode() != null && leg.googleStep.getTravelMode().equals("DRIVING")) {
                    viewHolder.binding.icon.setImageResource(DrawableResources.driving_icon);
                    viewHolder.binding.icon.setVisibility(View.VISIBLE);
                } else if (leg.campusStep != null && leg.campusStep.getMode() != null && leg.campusStep.getMode().equals("drive")) {
                    viewHolder.binding.icon.setImageResource(DrawableResources.driving_icon);
                    viewHolder.binding.icon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.icon.setImageResource(DrawableResources.navigation_origin);
                    viewHolder.binding.icon.setVisibility(View.INVISIBLE);
                }
                viewHolder.binding.endLine.setVisibility(View.VISIBLE);
                if (leg.googleStep != null) {
                    // Example: a duration text of "5 mins" and a distance of "0.4 km" give "About
                    // 5 mins,0.4 km".
                    String details = "About " + leg.googleStep.getDuration().getText() + "," + leg.googleStep.getDistance().getText();
                    viewHolder.binding.txtDetails.setText(details);
                }
            } else {
                // A leg with neither kind of step is drawn as an endpoint: bold title, visible
                // origin icon and no end line, so it has no expand handle.
                viewHolder.binding.txtTitle.setTypeface(viewHolder.binding.txtTitle.getTypeface(), Typeface.BOLD);
                viewHolder.binding.icon.setImageResource(DrawableResources.navigation_origin);
                viewHolder.binding.icon.setVisibility(View.VISIBLE);
                viewHolder.binding.endLine.setVisibility(View.GONE);
            }
        }
        else if(leg != null && leg.type.equals("campus-step")){
            viewHolder.binding.endLine.setVisibility(View.VISIBLE);
             // Unlike the google branch, a missing name shows a fixed placeholder title instead of
             // an empty one.
             String leg_name = leg.name == null ? "Title is NULL" : leg.name;
            txt = Html.fromHtml(leg_name,Html.FROM_HTML_MODE_COMPACT) + "";

            if (leg.googleStep != null || leg.campusStep != null) {
                viewHolder.binding.txtTitle.setTypeface(viewHolder.binding.txtTitle.getTypeface(), Typeface.NORMAL);

                if (leg.googleStep != null && leg.googleStep.getTravelMode() != null && leg.googleStep.getTravelMode().equals("WALKING")) {
                    viewHolder.binding.icon.setImageResource(DrawableResources.ic_walking);
                    viewHolder.binding.icon.setVisibility(View.VISIBLE);
                } else if (leg.campusStep != null && leg.campusStep.getMode() != null && leg.campusStep.getMode().equals("walk")) {
                    viewHolder.binding.icon.setImageResource(DrawableResources.ic_walking);
                    viewHolder.binding.icon.setVisibility(View.VISIBLE);
                } else if (leg.googleStep != null && leg.googleStep.getTravelMode() != null && leg.googleStep.getTravelMode().equals("DRIVING")) {
                    viewHolder.binding.icon.setImageResource(DrawableResources.driving_icon);
                    viewHolder.binding.icon.setVisibility(View.VISIBLE);
                } else if (leg.campusStep != null && leg.campusStep.getMode() != null && leg.campusStep.getMode().equals("drive")) {
                    viewHolder.binding.icon.setImageResource(DrawableResources.driving_icon);
                    viewHolder.binding.icon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.icon.setImageResource(DrawableResources.navigation_origin);
                    viewHolder.binding.icon.setVisibility(View.INVISIBLE);
                }
                viewHolder.binding.endLine.setVisibility(View.VISIBLE);

                // Details appear only when duration, distance and both of their texts exist;
                // otherwise txtDetails stays empty from the reset above.
                if( leg.campusStep != null && leg.campusStep.getDistance() != null && leg.campusStep.getDistance().getText() != null && leg.campusStep.getDuration() != null && leg.campusStep.getDuration().getText() != null){
                String details = "About " + leg.campusStep.getDuration().getText() + "," + leg.campusStep.getDistance().getText();
                viewHolder.binding.txtDetails.setText(details);
                }
            } else {
                viewHolder.binding.txtTitle.setTypeface(viewHolder.binding.txtTitle.getTypeface(), Typeface.BOLD);
                viewHolder.binding.icon.setImageResource(DrawableResources.navigation_origin);
                viewHolder.binding.icon.setVisibility(View.VISIBLE);
                viewHolder.binding.endLine.setVisibility(View.GONE);
            }

        } else {
            viewHolder.binding.endLine.setVisibility(View.GONE);
            txt = "Campus Step";
        }
        viewHolder.binding.txtTitle.setText(txt);

        // Expanded legs get the session theme color multiplied over the icon, and the icon is
        // forced visible even if the mode logic hid it; otherwise any tint left on a recycled view
        // is removed.
        if (leg != null && leg.expanded) {
            viewHolder.binding.icon.setColorFilter(SessionState.getInstance().themeColor, PorterDuff.Mode.MULTIPLY);
            viewHolder.binding.icon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.icon.clearColorFilter();
        }

        View lineUpper = viewHolder.binding.lineUpper;
        // The first card hides its upper connector and the last hides its lower one, so the line
        // runs only between cards; a single-leg list hides both.
        if(position == 0) {

            lineUpper.setVisibility(View.INVISIBLE);

        } else {
            lineUpper.setVisibility(View.VISIBLE);
        }

        if(position == (steps.size()-1)) {

            viewHolder.binding.lineDown.setVisibility(View.INVISIBLE);

        } else {
            viewHolder.binding.lineDown.setVisibility(View.VISIBLE);
        }


        // The upper connector takes outlineColor and the lower takes fillColor, each only when
        // set.
        if(leg != null && leg.outlineColor != null) {
            viewHolder.binding.lineUpper.setBackgroundColor(leg.outlineColor.argb);
        }

        if(leg != null && leg.fillColor != null) {
            viewHolder.binding.lineDown.setBackgroundColor(leg.fillColor.argb);
        }

        // Set on every bind and capturing this leg and holder, so it always toggles the leg the
        // card currently shows.
        viewHolder.binding.endLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding builds a new nested adapter each time. Google steps become RouteSteps
                // paired with the leg's googleLeg, a campus step of type "shuttle" lists its stop
                // points, and other campus steps map their sub-steps. A leg matching none of these
                // gets no new adapter but is still marked selected.
                if (!leg.selected) {
                    viewHolder.binding.imgExpand.setImageResource(DrawableResources.expand_less);
                    viewHolder.binding.recyclerTransit.setLayoutManager(new LinearLayoutManager(context));
                    viewHolder.binding.recyclerTransit.setVisibility(View.VISIBLE);
                    if (leg.googleStep != null) {
                        ArrayList<RouteStep> routeSteps = new ArrayList<>();
                        if (leg.googleStep.getSteps() != null) {
                            for (GoogleStep step : leg.googleStep.getSteps()) {
                                routeSteps.add(new RouteStep(step, leg.googleLeg));
                            }
                        }
                        viewHolder.binding.recyclerTransit.setAdapter(new StepTitleAdapter(context, routeSteps, new StepTitleAdapter.Callback() {

                        }));
                    } else if (leg.campusStep != null && leg.campusStep.getType() != null && leg.campusStep.getType().equals("shuttle")) {
                        viewHolder.binding.recyclerTransit.setAdapter(new StopAdapter(context, leg.campusStep.getPoints(), new StopAdapter.Callback() {
                        }));
                    }
                    else if(leg.campusStep != null && leg.campusStep.getSteps() != null ) {
                        ArrayList<RouteStep> routeSteps = new ArrayList<>();
                        if (leg.campusStep.getSteps() != null) {
                            for (Step step : leg.campusStep.getSteps()) {
                                routeSteps.add(new RouteStep(step));
                            }
                        }
                        viewHolder.binding.recyclerTransit.setAdapter(new StepTitleAdapter(context, routeSteps, new StepTitleAdapter.Callback() {
                        }));
                    }
                    leg.selected = true;
                } else {
                    // Collapsing only hides the nested list; its adapter stays attached until the
                    // next expand replaces it.
                    viewHolder.binding.imgExpand.setImageResource(DrawableResources.expand_more);
                    viewHolder.binding.recyclerTransit.setVisibility(View.GONE);
                    leg.selected = false;
                }
            }
        });

        if (leg != null && leg.selected) {
            // Rebuilds this leg's nested list through the click path.
            leg.selected = false;
            viewHolder.binding.endLine.callOnClick();
            viewHolder.binding.recyclerTransit.setVisibility(View.VISIBLE);
            viewHolder.binding.imgExpand.setImageResource(DrawableResources.expand_less);
        } else {
            // Needed because a recycled view may still show another leg's expanded list and arrow.
            viewHolder.binding.recyclerTransit.setVisibility(View.GONE);
            viewHolder.binding.imgExpand.setImageResource(DrawableResources.expand_more);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View view = layoutInflater.inflate(LayoutIds.transit_card,viewGroup, false);
        int id;
        // Each required child is looked up in turn, and the first missing one breaks out of the
        // block with id still holding its resource id, which names it in the exception below. The
        // binding is built only when all nine are found.
        missingId:
        {
            id = ViewIds.end_line;
            View endLine = view.findViewById(id);
            if (endLine == null) {
                break missingId;
            }

            id = ViewIds.icon;
            ImageView icon = (ImageView) view.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.img_expand;
            ImageView imgExpand = (ImageView) view.findViewById(id);
            if (imgExpand == null) {
                break missingId;
            }

            id = ViewIds.line_down;
            View lineDown = view.findViewById(id);
            if (lineDown == null) {
                break missingId;
            }

            id = ViewIds.line_upper;
            View lineUpper = view.findViewById(id);
            if (lineUpper == null) {
                break missingId;
            }

            id = ViewIds.linear_details;
            LinearLayout linearDetails = (LinearLayout) view.findViewById(id);
            if (linearDetails == null) {
                break missingId;
            }

            id = ViewIds.recycler_transit;
            RecyclerView recyclerTransit = (RecyclerView) view.findViewById(id);
            if (recyclerTransit == null) {
                break missingId;
            }

            id = ViewIds.txt_details;
            TextView txtDetails = (TextView) view.findViewById(id);
            if (txtDetails == null) {
                break missingId;
            }

            id = ViewIds.txt_title;
            TextView txtTitle = (TextView) view.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top element must be one.
            TransitCardBinding binding = new TransitCardBinding((ConstraintLayout) view, endLine, icon, imgExpand, lineDown,
                    lineUpper, linearDetails, recyclerTransit, txtDetails, txtTitle);

            return new StepViewHolder(binding);
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public class StepViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views of one card, kept for reuse across rebinds.
         */
        public TransitCardBinding binding;

        public StepViewHolder(TransitCardBinding stepBinding) {
            super(stepBinding.rootView);
            binding = stepBinding;
        }

    }
}
