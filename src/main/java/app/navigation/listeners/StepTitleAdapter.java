/*
 * RecyclerView adapter that renders a list of route steps as title rows in the transit details
 * item layout. onCreateViewHolder inflates that binding into a StepViewHolder, and
 * onBindViewHolder picks a title for each step, turns it from HTML into plain text and hides the
 * connecting line on the last row. The list is kept by reference, so edits to it appear once the
 * adapter is notified.
 */
package app.navigation.listeners;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.utils.Language;

import i.g.a.u.a.navigation.RouteStep;
import app.swipe.SessionState;
import app.ui.binding2.TransitDetailsItemBinding;

import java.util.ArrayList;

public class StepTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Callback {
    }

    /**
     * Backing list; getItemCount and the last-row check in onBindViewHolder both read its current
     * size.
     */
    public ArrayList<RouteStep> items;


    public StepTitleAdapter(Context context, ArrayList<RouteStep> items, Callback listener) {
        this.items = items;
        Language language = SessionState.getInstance().language;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RouteStep item = items.get(position);

        String maneuver = null;
        String distance = "";
        // Placeholder title shown when the step is null, or is not a "google-step" and has no
        // campusStep.
        String title = "Step Title";

        if (item != null) {
            // A "google-step" with transit details shows its headsign; one without shows its HTML
            // instructions.
            if (item.type.equals("google-step")) {
                if (item.googleStep.getTransitDetails() != null) {
                    title = item.googleStep.getTransitDetails().getHeadsign();
                } else {
                    title = item.googleStep.getHtmlInstructions();
                }

                maneuver = item.googleStep.getManeuver();


                if (item.googleStep.getDistance() != null && item.googleStep.getDistance().getText() != null) {
                    distance = item.googleStep.getDistance().getText();
                }

            } else if (item != null && item.campusStep != null) {
                title = item.campusStep.getHtmlInstructions();
                maneuver = item.campusStep.getManeuver();
                if (item.campusStep.getDistance() != null && item.campusStep.getDistance().getText() != null) {
                    distance = item.campusStep.getDistance().getText();
                }
            }
        }
        StepViewHolder vh = (StepViewHolder) holder;

        // A null title becomes an empty string before parsing; Html.fromHtml strips the markup and
        // String.valueOf turns the resulting Spanned into plain text.
        String transitTitle = String.valueOf(Html.fromHtml(title == null ? "" : title, Html.FROM_HTML_MODE_COMPACT));
        vh.binding.title.setText(transitTitle);

        int size = items.size();
        int idx = size - 1;
        // Example: with 3 items idx is 2, so only position 2 hides the line, and a single-item
        // list hides it on its only row; both branches set visibility because a recycled holder
        // may carry the other state.
        if (position == idx) {
            vh.binding.line.setVisibility(View.GONE);
        } else {
            vh.binding.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TransitDetailsItemBinding binding = TransitDetailsItemBinding.inflate(inflater, parent, false);
        return new StepViewHolder(binding);
    }

    public class StepViewHolder extends RecyclerView.ViewHolder {

        public TransitDetailsItemBinding binding;

        public StepViewHolder(final TransitDetailsItemBinding binding) {
            super(binding.root);
            this.binding = binding;

        }
    }
}
