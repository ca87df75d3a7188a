/*
 * Binds a flat list of SimpleListItem entries to a RecyclerView, one row_simple_list row each,
 * with an optional tinted icon and a title. A tap on a row hands its item to the
 * OnItemClickListener given to the constructor. Layout direction is set once per view holder from
 * the direction field, where 1 means right to left, the opposite of the value the expandable
 * adapters use.
 */
package app.feed.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.injection.LayoutIds;
import app.injection.ViewIds;

import com.aldelia.injustcpss.data.entities.SimpleListItem;

import java.util.ArrayList;

public class SimpleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<SimpleListItem> items;
    /**
     * Read when a view holder is created, so a change reaches only rows created afterwards; the
     * constructor sets 0, giving left to right.
     */
    public int direction= 0;
    public OnItemClickListener listener;

    // Class constructor
    public SimpleListAdapter(Context context, ArrayList<SimpleListItem> items, OnItemClickListener listener1) {
        super();
        this.items = items;
        this.listener = listener1;
        this.direction =0;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutIds.row_simple_list, parent, false);
        ItemViewHolder vh = new ItemViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder vh = (ItemViewHolder) viewHolder;
        SimpleListItem item = items.get(position);
        if(items.get(position).icon!=null)
        {
            // The icon is a drawable resource id, shown and made visible only on rows that have
            // one.
            Integer iconResId = items.get(position).icon;
            vh.iconView.setImageResource(iconResId);
            vh.iconView.setVisibility(View.VISIBLE);
            if(item.iconColor!=null)
               vh.iconView.setColorFilter(item.iconColor);
        }
        else
        {
            vh.iconView.setVisibility(View.GONE);
        }
        if(items.get(position).title!=null)
            vh.titleView.setText(items.get(position).title);
        if (vh.rowView != null)
            vh.rowView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    listener.onItemClick(item);
                }
            });

    }

    // Holds the views of one row
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public View rowView;
        public TextView titleView;
        public ImageView iconView;


        public ItemViewHolder(View view) {
            super(view);
            rowView=view;
            iconView=rowView.findViewById(ViewIds.img);
            titleView=rowView.findViewById(ViewIds.txt_title);
            // direction 1 lays the row out right to left
            if(direction==1)
                rowView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            else
                rowView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SimpleListItem item);
    }
}
