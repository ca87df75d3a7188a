/*
 * Injection contract through which the dependency graph fills in a SearchCategoryFragment.
 */
package app.search.category;

import com.aldelia.injustcpss.ui.search.category.SearchCategoryFragment;

public interface CategoryFragmentInjector {
    void injectFragment(SearchCategoryFragment fragment);
}
