/*
 * Supplies floor names to an Android adapter view, one row per entry of the floors list, each row
 * inflated from text_view_floor. getView reuses recycled rows through the FloorViewHolder kept in
 * each row's tag, so findViewById runs once per inflated row. The list is held by reference and
 * getCount reads its size live, so it must be non-null and later changes show after the adapter is
 * told the data changed.
 */
package app.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.R;

import com.aldelia.injustcpss.data.entities.Floor;

import java.util.List;

public class FloorAdapter extends BaseAdapter {

    public Context context;
    public List<Floor> floors;

    public FloorAdapter(Context context, List<Floor> floors) {
        this.context = context;
        this.floors = floors;
    }

    @Override
    public int getCount() {
        return floors.size();
    }

    /**
     * Hands back the position index rather than the Floor, so callers look the floor up in floors
     * themselves.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Any exception while binding, such as a position past the list end, is printed, and
        // whatever view holds at that point is returned.
        try {
            Floor floor = floors.get(position);
            FloorViewHolder h;
            // A null view means no recycled row: inflate without attaching so the parent adds it,
            // and store the holder in the tag for later reuse.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.text_view_floor, parent, false);
                h = new FloorViewHolder(view);
                view.setTag(h);
            } else {
                h = (FloorViewHolder) view.getTag();
            }

            h.title.setText(floor.name);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    public class FloorViewHolder {
        public TextView title;

        public FloorViewHolder(View itemView) {
            // Without a view, title stays null.
            if (itemView != null) {
                title = (TextView) itemView.findViewById(R.id.txt_floor);
            }
        }
    }
}
