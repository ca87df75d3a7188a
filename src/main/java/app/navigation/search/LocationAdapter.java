/*
 * RecyclerView adapter that shows RouteSearchRequest entries as rows with a single title. A tap on
 * a row becomes a LocationItemClickListener call carrying that row's entry. Each bind first clears
 * the row's text and click listener, then fills them again only for entries that have a title.
 */
package app.navigation.search;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.utils.Language;

import app.ui.binding2.SimpleListItemBinding;
import app.data.response.RouteSearchRequest;
import app.swipe.SessionState;

import java.util.ArrayList;

/**
 * Navigation Search
 */
public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Kept by reference to the caller's list, so getItemCount and binding read the caller's
     * current contents.
     */
    public ArrayList<RouteSearchRequest> items;
    /**
     * Handed to every row's LocationItemClickListener, which casts it to LocationPickerListener.
     * Any other implementation fails with a ClassCastException on the first tap.
     */
    public OnItemClickListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public LocationAdapter(Context context, ArrayList<RouteSearchRequest> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;

        final Language language = SessionState.getInstance().language;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);

        SimpleListItemBinding binding = SimpleListItemBinding.inflate(inflater, parent, false);
        // Every view type gets the same holder, since viewType is not read.
        RecyclerView.ViewHolder offersViewHolder = new LocationViewHolder(binding);

        return offersViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RouteSearchRequest loc = this.items.get(position);
        LocationViewHolder viewHolder = (LocationViewHolder)holder;
        // Cleared first because holders are reused. Without this, a null entry or a null title
        // would keep the previous row's text and still open the previous location.
        viewHolder.binding.title.setText("");
        viewHolder.binding.root.setOnClickListener(null);

        if (loc != null) {
            String title = loc.title;

            // Only entries with a title become clickable. A titled entry with no point still gets
            // a listener, and the click handler then clears the selection instead of setting one.
            if (title != null) {
                viewHolder.binding.title.setText(title);
                viewHolder.binding.root.setOnClickListener(new LocationItemClickListener(this, loc));
            }
        }
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {

        public SimpleListItemBinding binding;

        /**
         * Direction is forced to left-to-right and the title aligned left only when the session
         * direction is "ltr". Otherwise the inflated layout keeps its own direction.
         */
        public LocationViewHolder(SimpleListItemBinding binding) {
            super(binding.root);
            this.binding = binding;

            if (SessionState.getInstance().direction.equals("ltr")) {
                binding.linear.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
                binding.title.setGravity(Gravity.LEFT);
            }
        }
    }

    /**
     * Has no methods; the object passed as this type is only read back by
     * LocationItemClickListener after a cast.
     */
    public interface OnItemClickListener {
    }
}
