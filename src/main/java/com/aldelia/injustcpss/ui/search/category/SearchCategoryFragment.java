package com.aldelia.injustcpss.ui.search.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.aldelia.injustcpss.R;

import app.model.compass.CompassData;
import app.search.category.CategoryAdapter;
import app.search.category.CategoryObserver;
import app.search.category.SelectAllClickListener;

/**
 * The category picker: place types (a short list that "show more" opens up) and the category tree.
 * A pick goes to the selectionListener, which returns it to the search page.
 */
public class SearchCategoryFragment extends Hilt_SearchCategoryFragment {

    /** Where a pick goes (a CategoryResultListener). */
    public interface CategorySelectionListener {
    }

    /** The views the picker fills. */
    public static final class Binding {
        public final View root;
        public final RecyclerView placeTypeList;
        public final TextView showMoreButton;
        public final NonScrollExpandableListView categoryList;

        public Binding(View root, RecyclerView placeTypeList, TextView showMoreButton, NonScrollExpandableListView categoryList) {
            this.root = root;
            this.placeTypeList = placeTypeList;
            this.showMoreButton = showMoreButton;
            this.categoryList = categoryList;
        }
    }

    /** Place types shown before "show more". */
    public static final int COLLAPSED_COUNT = 5;

    public CategorySelectionListener selectionListener;
    public Binding binding;
    public CompassData categoryData;
    public CategoryAdapter placeTypeAdapter;
    public SearchCategoriesViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_category, container, false);
        binding = new Binding(root, root.findViewById(R.id.place_type_list), root.findViewById(R.id.btn_show_more),
                root.findViewById(R.id.category_list));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.showMoreButton.setTag(Boolean.FALSE);
        binding.showMoreButton.setVisibility(View.GONE);
        if (language != null) {
            binding.showMoreButton.setText(language.appTexts.showMoreText);
        }
        binding.showMoreButton.setOnClickListener(new SelectAllClickListener(this));
        viewModel = new ViewModelProvider(this).get(SearchCategoriesViewModel.class);
        viewModel.categories.observe(getViewLifecycleOwner(), new CategoryObserver(this));
        viewModel.loadCategories();
    }

    /** How many place types show while the list is collapsed. */
    public int getCollapsedCount() {
        if (categoryData == null || categoryData.overlays == null) {
            return 0;
        }
        return Math.min(COLLAPSED_COUNT, categoryData.overlays.size());
    }
}
