/*
 * RecyclerView adapter that renders route steps as turn-by-turn rows with a maneuver icon, a
 * plain-text title and a distance label. onCreateViewHolder inflates the row layout and builds a
 * FeedItemBinding by hand after finding each required child view, failing fast when one is absent.
 * onBindViewHolder takes title, maneuver and distance from either the step's "google-step" data or
 * its campus data, maps the maneuver to an icon resource through h_2.d2 and hides the icon when no
 * resource comes back.
 */
package app.navigation.listeners;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.utils.Language;

import app.injection.LayoutIds;
import app.injection.ViewIds;
import i.g.a.u.a.navigation.RouteStep;
import app.swipe.SessionState;
import app.ui.binding2.FeedItemBinding;
import i.e.a.b.h.b.h_2;

import java.util.ArrayList;

public class TurnByTurnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Callback {
        void onRouteStepClicked(int index);
    }

    public ArrayList<RouteStep> items;


    public TurnByTurnAdapter(Context context, ArrayList<RouteStep> items, Callback listener) {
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

        // These defaults apply when the item is null, so the row shows "Campus Step" as its title
        // and the icon lookup receives "Campus Step".
        String maneuver = "Campus Step";
        String distance = "";
        String title = "Campus Step";


        if (item != null) {
            if (item.type.equals("google-step")) {
                if (item.googleStep.getTransitDetails() != null) {
                    title = item.googleStep.getTransitDetails().getHeadsign();
                } else {
                    title = item.googleStep.getHtmlInstructions();
                }
                // Null title and maneuver become empty strings, so Html.fromHtml and h_2.d2 never
                // receive null on this path.
                if (title == null) {
                    title = "";
                }

                maneuver = item.googleStep.getManeuver();

                if (maneuver == null) {
                    maneuver = "";
                }

                if (item.googleStep.getDistance() != null && item.googleStep.getDistance().getText() != null) {
                    // Two trailing spaces are appended, e.g. "350 m" becomes "350 m  "; with no
                    // distance text the label stays empty.
                    distance = item.googleStep.getDistance().getText() + "  ";
                }

            } else {
                // Any type other than "google-step" is treated as a campus step; each field is
                // reset to its default and overwritten only by non-null campus values, so a null
                // campusStep gives title and maneuver "Campus Step" and an empty distance.
                maneuver = "Campus Step";
                distance = "";
                title = "Campus Step";
                if (item.campusStep != null) {
                    if (item.campusStep.getHtmlInstructions() != null) {
                        title = item.campusStep.getHtmlInstructions();
                    }
                    maneuver = "Campus Step";
                    if (item.campusStep.getManeuver() != null) {
                        maneuver = item.campusStep.getManeuver();
                    }

                    if (item.campusStep.getDistance() != null && item.campusStep.getDistance().getText() != null) {
                        distance = item.campusStep.getDistance().getText() + "  ";
                    }
                }

            }
        }
        TurnByTurnViewHolder vh = (TurnByTurnViewHolder) holder;

        String transitTitle = String.valueOf(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));

        // A null resource id hides the icon with INVISIBLE rather than GONE, so the row keeps the
        // icon's space, and the title is logged under the "turn-by-turn" tag.
        Integer resourceId = h_2.d2(maneuver);
        if (resourceId != null) {
            vh.binding.image.setVisibility(View.VISIBLE);
            vh.binding.image.setImageResource(resourceId);
        } else {
            Log.i("turn-by-turn", transitTitle);
            vh.binding.image.setVisibility(View.INVISIBLE);
        }

        // Both labels are set on every bind, so a recycled row never keeps the previous step's
        // text.
        vh.binding.content.setText(transitTitle);
        vh.binding.author.setText(distance);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_turn_by_turn_transit, parent, false);
        // Tracks the id of the view currently looked up, for the error message
        int viewId = ViewIds.icon;
        // Each lookup runs only if the previous view was found, so viewId ends as the id of the
        // first missing view; e.g. if line is absent, the error names line.
        ImageView icon = view.findViewById(viewId);
        if (icon != null) {
            viewId = ViewIds.line;
            View line = view.findViewById(viewId);
            if (line != null) {
                viewId = ViewIds.txt_distance;
                TextView txtDistance = view.findViewById(viewId);
                if (txtDistance != null) {
                    viewId = ViewIds.txt_title;
                    TextView txtTitle = view.findViewById(viewId);
                    if (txtTitle != null) {
                        // The root view is cast to LinearLayout, so the row layout's root must be
                        // a LinearLayout or this throws ClassCastException.
                        FeedItemBinding binding = new FeedItemBinding((LinearLayout) view, icon, line, txtDistance, txtTitle);
                        return new TurnByTurnViewHolder(binding);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        // Fails fast with the resource name of the missing view instead of returning a holder with
        // null children.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public class TurnByTurnViewHolder extends RecyclerView.ViewHolder {

        public FeedItemBinding binding;

        public TurnByTurnViewHolder(final FeedItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            // The icon is tinted black once per holder, so every image set later in
            // onBindViewHolder is drawn black.
            binding.image.setColorFilter(Color.BLACK);

        }
    }
}
