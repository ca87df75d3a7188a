/*
 * Adapter that shows one row per Floor, inflating text_view_floor and putting the floor's name in
 * its txt_floor view. A new row stores a FloorViewHolder in its tag and recycled rows read it
 * back, so findViewById runs once per inflated row.
 */
package app.mapdata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.aldelia.maplibrary.R;
import com.aldelia.maplibrary.data.entities.campusmap.Floor;

import java.util.List;

public class FloorListAdapter extends BaseAdapter {
    public List<Floor> floors;
    public Context context;

    public FloorListAdapter(Context context, List<Floor> floors) {
        this.context = context;
        this.floors = floors;
    }

    @Override
    public int getCount() {
        // floors must be non-null.
        return floors.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position rather than the Floor, the same value getItemId gives.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FloorViewHolder holder;
        // Any exception, such as one from an out-of-range position, is printed and the view is
        // returned as it stands.
        try {
            Floor floor = floors.get(i);
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.text_view_floor, viewGroup, false);
                holder = new FloorViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (FloorViewHolder) view.getTag();
            }

            holder.floorText.setText(floor.getName());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    public class FloorViewHolder {
        public TextView floorText;

        public FloorViewHolder(View v) {
            // A null view leaves floorText null.
            if (v == null) return;
            floorText = v.findViewById(R.id.txt_floor);
        }
    }
}
