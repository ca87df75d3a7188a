/*
 * RecyclerView adapter that lists transit stops by name in the transit details item layout. Each
 * row shows the stop name, or an empty string when the point or its name is null, and the
 * connecting line is hidden only on the final row.
 */
package app.navigation.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.utils.Language;
import com.aldelia.maplibrary.data.entities.navigation.Point;

import app.swipe.SessionState;
import app.ui.binding2.TransitDetailsItemBinding;

import java.util.List;

public class StopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Callback {
    }

    /**
     * Kept by reference; getItemCount and the last-row check in onBindViewHolder read its current
     * size.
     */
    public List<Point> stops;


    public StopAdapter(Context context, List<Point> stops, StopAdapter.Callback listener) {
        this.stops = stops;
        Language language = SessionState.getInstance().language;
    }

    @Override
    public int getItemCount() {
        return stops.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Point item = stops.get(position);

        // Empty default so a row recycled from a named stop never keeps the old name.
        String title = "";

        if (item != null && item.getStopName() != null) {
            title = item.getStopName();
        }

        StopAdapter.StopViewHolder vh = (StopAdapter.StopViewHolder) holder;

        vh.binding.title.setText(title);

        int size = stops.size();
        int idx = size - 1;
        // Example: with 4 stops idx is 3, so the line is hidden at position 3 and shown at 0 to 2;
        // the VISIBLE branch is needed because a recycled holder may still have it hidden.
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
        return new StopAdapter.StopViewHolder(binding);
    }

    public class StopViewHolder extends RecyclerView.ViewHolder {

        public TransitDetailsItemBinding binding;

        public StopViewHolder(final TransitDetailsItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
