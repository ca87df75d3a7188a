/*
 * Holds the views of one route-leg card as final fields fixed at construction. The card carries
 * its own RecyclerView, so each card can list items of its own. The binding sets no adapter or
 * layout manager on that list, so whoever fills the card must supply them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of transit_card, one leg of a transit or shuttle route in the turn-by-turn list.
 */
public final class TransitCardBinding {

    public final ConstraintLayout rootView;
    public final View endLine;
    public final ImageView icon;
    public final ImageView imgExpand;
    public final View lineDown;
    public final View lineUpper;
    public final LinearLayout linearDetails;
    public final RecyclerView recyclerTransit;
    public final TextView txtDetails;
    public final TextView txtTitle;

    /**
     * The ten views are taken in declaration order and stored unchanged. endLine, lineDown and
     * lineUpper are all plain View, so swapping them compiles without error.
     */
    public TransitCardBinding(ConstraintLayout rootView,
            View endLine,
            ImageView icon,
            ImageView imgExpand,
            View lineDown,
            View lineUpper,
            LinearLayout linearDetails,
            RecyclerView recyclerTransit,
            TextView txtDetails,
            TextView txtTitle) {
        this.rootView = rootView;
        this.endLine = endLine;
        this.icon = icon;
        this.imgExpand = imgExpand;
        this.lineDown = lineDown;
        this.lineUpper = lineUpper;
        this.linearDetails = linearDetails;
        this.recyclerTransit = recyclerTransit;
        this.txtDetails = txtDetails;
        this.txtTitle = txtTitle;
    }
}
