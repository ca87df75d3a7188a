package app.search.category;

import com.aldelia.injustcpss.ui.search.category.SearchCategoryActivity;

/**
 * Fills a SearchCategoryActivity's dependencies; InjectingActivity calls it before super.onCreate.
 */
public interface CategoryActivityInjector {
    void injectActivity(SearchCategoryActivity activity);
}
