/*
 * RecyclerView adapter that shows CompassHotkey entries as icon-and-title cells and lets one of
 * them be toggled as the expanded selection. A holders array, sized to the item count at
 * construction, maps each position to the holder currently showing it. That lets a click move the
 * marker between visible rows without a rebind. Selecting a row stores it and reports it to the
 * SuggestionSelectListener. Tapping the expanded row again clears the selection, the page's
 * compassHotkey and the result list. The listener passed in must be a SuggestionSelectListener,
 * because clicks cast it to that type.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.ui.search.SearchListResultFragment;

import app.injection.DrawableResources;
import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.model.compass.CompassHotkey;
import app.swipe.SessionState;

import i.e.a.b.h.b.h_2;

import java.util.ArrayList;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Marker interface with no methods; the adapter casts it to SuggestionSelectListener before
     * any use.
     */
    public interface ItemSelectListener {}

    /**
     * Both -1 when nothing is selected; this class always sets selectedIndex and expandedIndex
     * together.
     */
    public int selectedIndex =-1;
    public int expandedIndex = -1;
    public ItemSelectListener itemListener;
    /**
     * The holders array is sized from this list once, in the constructor.
     */
    public ArrayList<CompassHotkey> items;
    public CompassHotkey selectedItem;
    public Context context;
    /**
     * Indexed by adapter position; a slot is nulled when its holder moves to another position and
     * is filled again at the end of binding.
     */
    public ResultViewHolder[] holders;

    public class ResultViewHolder extends RecyclerView.ViewHolder {
        public ImageView catImage;
        public ImageView markerImage;
        public TextView titleText;
        public View itemView;

        public ResultViewHolder(View itemView) {
            super(itemView);
            this.itemView =itemView;
            catImage = itemView.findViewById(ViewIds.img_cat);
            markerImage = itemView.findViewById(ViewIds.img_marker);
            titleText = itemView.findViewById(ViewIds.txt_title);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.filter_grid_item, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder Iholder, int position) {
        if (position < this.items.size()) {
            ResultViewHolder holder = (ResultViewHolder) Iholder;
            // A recycled holder may still be recorded under its old position, so every slot
            // pointing to it is cleared first, keeping at most one slot per holder.
            for (int i = 0; i < holders.length; i++) {
                if (holders[i] == holder) {
                    holders[i] = null;
                }
            }
            // The marker is visible only on the expanded row, so rebinding after a scroll restores
            // the correct marker.
            holder.markerImage.setVisibility(position == expandedIndex ? View.VISIBLE : View.INVISIBLE);
            // Built as baseUrl + "/v2" + icon; for example, a baseUrl B and an icon "/i.png" give
            // "B/v2/i.png".
            String img = SessionState.getInstance().baseUrl+"/v2"+items.get(position).icon;
            h_2.v5(this.context).x(img).P().q(DrawableResources.mall).H(holder.catImage);
            holder.titleText.setText(items.get(position).name);
            // The handler captures the position from this bind, so a click acts on the position
            // the row had when it was last bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A second click on the expanded row deselects it: the three state fields
                        // reset, the page's compassHotkey is cleared, the result list is emptied
                        // and the page icon is hidden, and the listener hears of no selection.
                        if (expandedIndex == position) {
                            selectedItem = null;
                            expandedIndex = -1;
                            selectedIndex = -1;
                            ((SuggestionSelectListener) itemListener).fragment.compassHotkey = null;
                            holders[position].markerImage.setVisibility(View.INVISIBLE);
                            SuggestionSelectListener listener = (SuggestionSelectListener) itemListener;
                            SearchListResultFragment resultFragment = listener.fragment.searchListFragment;
                            if (resultFragment != null) {
                                resultFragment.setResults(new ArrayList<>());
                            }
                            listener.fragment.binding.icon.setVisibility(View.INVISIBLE);
                            return;
                        }
                        selectedItem = items.get(position);
                        expandedIndex = position;
                        selectedIndex = position;
                        // Only holders recorded in the array are touched; null slots belong to
                        // positions with no current holder and are skipped when hiding the other
                        // markers.
                        if (holders != null && (position < holders.length)) {
                            holders[position].markerImage.setVisibility(View.VISIBLE);
                            for (int i = 0; i < holders.length; i++) {
                                if (holders[i] != null) {
                                    if (i != position) {
                                        holders[i].markerImage.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                        ((SuggestionSelectListener) itemListener).onItemSelected(position, selectedItem);
                    } catch (Exception ex) {
                        // Any exception, including a failed cast of itemListener, is printed;
                        // whatever steps already ran stay applied.
                        ex.printStackTrace();
                    }
                }
            });
            // Recorded last so that click handlers can find this holder by its position.
            holders[position] = holder;
        }
    }

    public SearchResultAdapter(Context context, ArrayList<CompassHotkey> data, ItemSelectListener listener) {
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.itemListener = listener;
        this.items = data;
        // The array length equals the item count at construction, which limits the positions a
        // holder can be recorded under.
        this.holders = new ResultViewHolder[items.size()];
    }
}
