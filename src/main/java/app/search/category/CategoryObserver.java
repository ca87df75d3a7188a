/*
 * Observer that fills the category screen from a CompassData. It stores the data on the fragment,
 * shows the place types in a collapsible list and the category tree in an expandable list, then
 * wires the group and child clicks. A null value is ignored and the screen stays as it was.
 */
package app.search.category;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aldelia.injustcpss.ui.search.category.SearchCategoryFragment;

import app.feed.cards.ExpandableItemAdapter;
import app.model.compass.CompassData;
import app.model.compass.MapOverlayStyle;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class CategoryObserver implements Observer {
    public final SearchCategoryFragment fragment;

    public CategoryObserver(final SearchCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        CompassData listItem = (CompassData) o;
        if(listItem != null) {
            SearchCategoryFragment fragment = this.fragment;
            fragment.categoryData = listItem;

            // A new LinearLayoutManager is set on every update, before the adapter is attached.
            fragment.binding.placeTypeList.setLayoutManager(new LinearLayoutManager(fragment.getContext()));

            if (fragment.categoryData != null && fragment.categoryData.overlays != null) {
                ArrayList<MapOverlayStyle> overlays = fragment.categoryData.overlays;
                // The show-more button is shown when at least one place type exists and is never
                // hidden here, so an empty update leaves it as it was.
                if (overlays.size() > 0) {
                    fragment.binding.showMoreButton.setVisibility(View.VISIBLE);
                }
                // The adapter starts collapsed to getCollapsedCount() rows in right-to-left layout
                // (direction 1); SelectAllClickListener later changes that count.
                fragment.placeTypeAdapter = new CategoryAdapter(fragment.getContext(), overlays, 1, fragment.getCollapsedCount(), new CategoryItemListener(fragment));
                fragment.binding.placeTypeList.setAdapter(fragment.placeTypeAdapter);
            }

            fragment = this.fragment;
            // Without nodes, the expandable list keeps its previous adapter, while the click
            // listeners below still take this update's data.
            if (listItem.nodes != null) {
                ExpandableItemAdapter expandableAdapter;
                if (fragment.language != null && fragment.language.direction != null
                        && fragment.language.direction.equals("ltr")) {
                    expandableAdapter = new ExpandableItemAdapter(fragment.getContext(), listItem.nodes, 0);
                } else {
                    expandableAdapter = new ExpandableItemAdapter(fragment.getContext(), listItem.nodes, 0);
                }
                fragment.binding.categoryList.setAdapter(expandableAdapter);
            }

            // Both click listeners capture this listItem, so clicks resolve against the data of
            // the latest update.
            fragment.binding.categoryList.setOnChildClickListener(new ChildClickListener(fragment, listItem));
            fragment.binding.categoryList.setOnGroupClickListener(new GroupClickListener(fragment, listItem));
        }
    }
}
