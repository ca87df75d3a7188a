/*
 * Puts a SearchCategoryFragment in the category container and gives it a CategoryResultListener
 * that receives the pick.
 */
package com.aldelia.injustcpss.ui.search.category;

import android.os.Bundle;

import com.aldelia.injustcpss.R;

import app.search.category.CategoryResultListener;
import app.search.category.InjectingActivity;

/**
 * Hosts the category picker; finishes with RESULT_OK and the extras "type" ("placeType" or
 * "category") and "result" once something is picked.
 */
public class SearchCategoryActivity extends InjectingActivity {

    public SearchCategoryFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_category);
        findViewById(R.id.ic_back).setOnClickListener(v -> finish());
        // On a first creation the fragment is added with commitNow so it is attached at once.
        // After recreation the FragmentManager has already restored it, so it is looked up rather
        // than added a second time. The listener is set in both cases because it is a plain field
        // that is not restored.
        if (savedInstanceState == null) {
            fragment = new SearchCategoryFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.category_container, fragment).commitNow();
        } else {
            fragment = (SearchCategoryFragment) getSupportFragmentManager().findFragmentById(R.id.category_container);
        }
        fragment.selectionListener = new CategoryResultListener(this);
    }
}
