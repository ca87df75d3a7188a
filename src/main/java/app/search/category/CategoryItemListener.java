/*
 * Holds the category fragment so that CategoryAdapter's row click, after casting its listener to
 * this type, can reach the fragment's selection listener.
 */
package app.search.category;

import com.aldelia.injustcpss.ui.search.category.SearchCategoryFragment;

public class CategoryItemListener implements CategoryAdapter.CategoryClickListener {
    public final SearchCategoryFragment fragment;

    public CategoryItemListener(final SearchCategoryFragment fragment) {
        this.fragment = fragment;
    }
}
