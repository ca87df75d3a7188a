/*
 * RecyclerView adapter that lists place-type styles by name and, on a tap, ends the category
 * activity with the tapped style as its result. The row count comes from itemCount, not from the
 * list size, so callers collapse or expand the list by changing that field and notifying the
 * adapter. Each row's layout direction is fixed from the direction given to the constructor.
 */
package app.search.category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.model.compass.MapOverlayStyle;
import app.swipe.LanguageManager;

import com.aldelia.injustcpss.ui.search.category.SearchCategoryFragment;
import com.aldelia.injustcpss.utils.Language;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<MapOverlayStyle> items;
    public CategoryAdapter.CategoryClickListener listener;
    /**
     * 1 makes rows right-to-left; any other value makes them left-to-right.
     */
    public int layoutDirection = 0;
    /**
     * Row count reported to the RecyclerView. It must not exceed items.size(), or
     * onBindViewHolder's items.get throws IndexOutOfBoundsException.
     */
    public int itemCount = 0;

    /**
     * Marker interface with no methods; the click code below casts the listener to
     * CategoryItemListener to reach its fragment.
     */
    public interface CategoryClickListener {

    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public View itemView;

        public CategoryViewHolder(View view) {
            super(view);

            this.itemView = view;

            ImageView img = (ImageView) view.findViewById(ViewIds.img);
            this.titleView = (TextView) view.findViewById(ViewIds.txt_title);

            // Direction is read from the enclosing adapter when the holder is created, so changing
            // layoutDirection later affects only rows created afterwards.
            if(CategoryAdapter.this.layoutDirection == 1) {
                this.itemView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                this.itemView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
    }

    public CategoryAdapter(Context context, ArrayList<MapOverlayStyle> items, int direction, int count, CategoryAdapter.CategoryClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.layoutDirection = direction;
        this.itemCount = count;

        Language locale = LanguageManager.getInstance(context).language;
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.row_simple_list, parent, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int listPosition) {
        CategoryViewHolder vh = (CategoryViewHolder) holder;

        final MapOverlayStyle style = items.get(listPosition);

        vh.titleView.setText(items.get(listPosition).name);

        if (vh.itemView != null) {
            // A fresh listener is set on every bind, so a recycled row always reports the style it
            // currently shows.
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener must be a CategoryItemListener and the fragment's selection
                    // listener a CategoryResultListener, or these casts throw ClassCastException.
                    CategoryAdapter.CategoryClickListener clickListener = CategoryAdapter.this.listener;
                    SearchCategoryFragment.CategorySelectionListener selectionListener =
                            ((CategoryItemListener) clickListener).fragment.selectionListener;
                    // With no selection listener on the fragment, a tap does nothing.
                    if (selectionListener != null) {
                        CategoryResultListener resultListener = (CategoryResultListener) selectionListener;
                        Intent resultIntent = new Intent();
                        // The "placeType" tag tells this result apart from a category result,
                        // which CategoryResultListener sends with "category" under the same key.
                        resultIntent.putExtra("type", "placeType");
                        resultIntent.putExtra("result", style);
                        // setResult comes before finish, so the caller receives RESULT_OK together
                        // with the style extra.
                        resultListener.activity.setResult(Activity.RESULT_OK, resultIntent);
                        resultListener.activity.finish();
                    }
                }
            });
        }
    }
}
