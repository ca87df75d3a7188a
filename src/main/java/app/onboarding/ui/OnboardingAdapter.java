/*
 * Binds a flat list of SpaceSelection rows to a RecyclerView that uses a single row type. Each row
 * is indented by its position level, and the indent is mirrored for right-to-left text. Rows whose
 * isSelected is true show a filled, unclickable icon. The other rows reflect isChecked and get a
 * FollowToggleListener that edits the same items list the adapter reads.
 */
package app.onboarding.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.utils.Language;

import app.injection.DrawableResources;

import app.injection.LayoutIds;

import app.injection.ViewIds;

import app.model.space.SpaceSelection;

import app.swipe.LanguageManager;

import java.util.ArrayList;

public class OnboardingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read once in the constructor from LanguageManager. Its direction decides the row layout
     * direction and which side gets the indent.
     */
    public Language language;
    public ArrayList<SpaceSelection> items;
    public int iconPadding;

    public OnboardingAdapter(Context context, ArrayList<SpaceSelection> items) {
        this.items = items;
        this.language = LanguageManager.getInstance(context).language;
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 16dp to pixels, rounding to nearest. At density 2.0, 16 * 2 + 0.5 = 32.5, which
        // the int cast truncates to 32.
        this.iconPadding = (int)(16 * density + 0.5f);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView icon;
        public View divider;

        public ItemViewHolder(View view) {
            super(view);

            icon = (ImageView) view.findViewById(ViewIds.img);
            title = (TextView) view.findViewById(ViewIds.txt_title);
            divider = view.findViewById(ViewIds.line);

            // Only ltr forces both containers to left-to-right. Other directions keep the inflated
            // layout's own direction.
            if(language.direction.equals("ltr")) {
                LinearLayout linear1 = (LinearLayout) view.findViewById(ViewIds.linear1);
                LinearLayout linear2 = (LinearLayout) view.findViewById(ViewIds.linear2);

                linear1.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                linear2.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Every row shares view type 0, so onCreateViewHolder always inflates onboarding_item.
        return 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.onboarding_item, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpaceSelection selection = items.get(position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        // Indent nested rows by their level
        int padding;

        // Level 2 indents one step and level 3 two steps, which is 32 and 64 pixels at density
        // 2.0. Level 1, or any other value, gets no indent.
        if(items.get(position).position==2) {
            padding = this.iconPadding;
        } else if(items.get(position).position==3) {
            padding = this.iconPadding * 2;
        } else {
            padding = 0;
        }

        if(language.direction.equals("rtl")) {
            viewHolder.title.setPadding(0, 0, padding, 0);
        } else {
            viewHolder.title.setPadding(padding, 0, 0, 0);
        }

        viewHolder.title.setText(items.get(position).name);

        // A null isSelected counts as false, so such rows fall through to the isChecked branch.
        if (items.get(position).isSelected!=null && items.get(position).isSelected) {
            viewHolder.icon.setImageResource(DrawableResources.ic_follow_fill);
            viewHolder.icon.setTag(true);
            viewHolder.icon.setClickable(false);
        } else {
            if (items.get(position).isChecked) {
                viewHolder.icon.setImageResource(DrawableResources.ic_follow_fill);
                viewHolder.icon.setTag(true);
            } else {
                viewHolder.icon.setImageResource(DrawableResources.ic_follow);
                viewHolder.icon.setTag(false);

            }

            // The listener captures this position and holder. Toggling writes through to items, so
            // a later rebind shows the same state.
            viewHolder.icon.setOnClickListener(new FollowToggleListener(this, position, viewHolder));
        }

        // Hides the divider under the last row only. With 5 items, position 4 hides it and
        // positions 0 to 3 show it.
        int divider = items.size()-1;
        if(position==divider) {
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
